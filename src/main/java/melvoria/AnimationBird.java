/*
 * On each timer tick, advances the pig sprite frame, then moves the pigs down at the speed of the
 * first level flag that is set.
 */
package melvoria;

import java.util.TimerTask;

class AnimationBird extends TimerTask {

    Pig pig;

    public AnimationBird(Pig pig) {
        this.pig = pig;
    }
    private int index;

    public void run() {

        pig.spritePig.nextFrame();
        if (MyGameCanvas.boolfirstlevel) {

            pig.accelerate_1();
        } else if (MyGameCanvas.boolsecondLevel) {

            pig.accelerate_2();
        } else if (MyGameCanvas.boolThirdLevel) {

            pig.accelerate_3();
        }

    }
}
