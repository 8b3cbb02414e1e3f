package melvoria;

import java.util.TimerTask;

class AnimationBird extends TimerTask {

    Pig lc;

    public AnimationBird(Pig lc) {
        this.lc = lc;
    }
    private int index;

    public void run() {

        lc.spritePig.nextFrame();
        // Only one level's movement runs per tick; the first level flag wins over the later ones.
        if (MyGameCanvas.boolfirstlevel) {

            lc.accelerate_1();
        } else if (MyGameCanvas.boolsecondLevel) {

            lc.accelerate_2();
        } else if (MyGameCanvas.boolThirdLevel) {

            lc.accelerate_3();
        }

    }
}
