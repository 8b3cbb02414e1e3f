/*
 * Keeps the positions of the falling pigs in parallel X and Y arrays and draws them with one
 * shared sprite. setCoordinates must run before drawing or moving, because it allocates both
 * arrays sized by MyGameCanvas.MaxPig and fills them with distinct random values. An AnimationBird
 * timer calls an accelerate method every 100 ms, which moves every pig down and respawns those
 * near the bottom. drawPig paints only the pig at index i.
 */
package melvoria;

import Hello.Constants;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Pig {

    public Sprite spritePig;
    Timer AnimationTimer;
    int balloonX, balloonY, type, randomx;
    public int[] X;
    public int[] Y;
    public int dx = 3, dy = 1;
    public int i;
    public static int timeSpeed = 50;
    int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;
    public int frame = 0;
    int[] indexes = {0, 1, 2, 3, 4};
    int transform, count = 1;

    public void createSprite(Image img, int width, int height) {
        spritePig = new Sprite(MyGameCanvas.imgpig, width, height);
    }

    public void setCoordinates() {
        X = new int[MyGameCanvas.MaxPig];
        Y = new int[MyGameCanvas.MaxPig];

        ExactRandom_forX(X);
        ExactRandom_forY(Y);

        dy = 2;
        // screenH is past the respawn limit screenH - 50, so the first moving tick respawns pig 0.
        Y[0] = screenH;

        frame = 0;
        count = 1;
        transform = 0;
    }

    /**
     * Fills values in order with draws from 0 to 49, redrawing any number already present anywhere
     * in the array, until every slot is filled.
     */
    public void ExactRandom_forY(int[] values) {
        int RandomNumber;
        int i = 0;
        boolean UnfilledArray = true, Found = false;

        while (UnfilledArray) {
            RandomNumber = randam(0, 50);

            for (int j = 0; j < values.length; j++) {
                if (values[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }

            if (Found == true) {
                Found = false;
            } else {
                values[i] = RandomNumber;
                i++;
            }

            if (i > values.length - 1) {
                UnfilledArray = false;
            }
        }

    }

    /**
     * Same scheme over 2 to screenW - 21, keeping pigs off the right edge.
     */
    public void ExactRandom_forX(int[] values) {
        int RandomNumber;
        int i = 0;
        boolean UnfilledArray = true, Found = false;

        while (UnfilledArray) {
            RandomNumber = randam(2, (screenW - 20));
            for (int j = 0; j < values.length; j++) {
                if (values[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }

            if (Found == true) {
                Found = false;
            } else {
                values[i] = RandomNumber;
                i++;
            }

            if (i > values.length - 1) {
                UnfilledArray = false;
            }
        }
    }

    /**
     * Returns st to end - 1: for st 0, end 50, a draw of 123 gives 0 + 123 % 50 = 23.
     */
    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + (no % (end - st));
    }

    public void drawPig(Graphics g) {

        // the transform changes every two draws, giving a wobble effect
        if (count > 0 && count < 3) {
            spritePig.setTransform(Sprite.TRANS_NONE);
            spritePig.setFrame(frame);
            spritePig.setPosition(X[i], Y[i]);
            spritePig.paint(g);
            count++;
        } else if (count > 2 && count < 5) {
            spritePig.setTransform(Sprite.TRANS_MIRROR_ROT270);
            spritePig.setFrame(frame);
            spritePig.setPosition(X[i], Y[i]);
            spritePig.paint(g);
            count++;
        } else if (count > 4 && count < 7) {
            spritePig.setTransform(Sprite.TRANS_NONE);
            spritePig.setFrame(frame);
            spritePig.setPosition(X[i], Y[i]);
            spritePig.paint(g);
            count++;
        } else if (count > 6 && count < 9) {
            spritePig.setTransform(Sprite.TRANS_MIRROR_ROT90);
            spritePig.setFrame(frame);
            spritePig.setPosition(X[i], Y[i]);
            spritePig.paint(g);
            count++;
        } else if (count == 9) {
            spritePig.setTransform(Sprite.TRANS_NONE);
            spritePig.setFrame(frame);
            spritePig.setPosition(X[i], Y[i]);
            spritePig.paint(g);
            // Count 9 draws unrotated and restarts at 1, so one cycle spans nine draws.
            count = 1;
        }

        // The frame picked here shows on the next draw; higher pigs get lower frames. For screenH
        // 320, Y 60 lies between 53 and 64, giving frame 1. At screenH/2 or lower the frame stays
        // as last set.
        if (Y[i] < screenH / 6) {
            frame = 0;
        } else if (Y[i] > screenH / 6 && Y[i] < screenH / 5) {
            frame = 1;
        } else if (Y[i] > screenH / 5 && Y[i] < screenH / 4) {
            frame = 2;
        } else if (Y[i] > screenH / 4 && Y[i] < screenH / 3) {
            frame = 3;
        } else if (Y[i] > screenH / 3 && Y[i] < screenH / 2) {
            frame = 4;
        }
    }

    /**
     * Respawns pig i: a one-slot array takes a fresh Y, then a fresh X; the x and y parameters are
     * not read.
     */
    void set(int x[], int y[], int i) {
        int[] a = new int[1];
        ExactRandom_forY(a);
        Y[i] = a[0];
        ExactRandom_forX(a);
        X[i] = a[0];
    }

    /**
     * The null check stops repeated calls from starting a second timer.
     */
    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBird(this), 100, 100);
        }
    }

    void accelerate_1() {
        // Nothing moves until beginGame is set; with dy 2 each tick adds 2 pixels.
        if (MyGameCanvas.beginGame) {
            for (int i = 0; i < MyGameCanvas.MaxPig; i++) {

                Y[i] = Y[i] + dy;
                if (Y[i] > screenH - 50) {
                    set(X, Y, i);
                }
            }

        }

    }

    void accelerate_2() {
        if (MyGameCanvas.beginGame) {

            for (int i = 0; i < MyGameCanvas.MaxPig; i++) {
                // Twice the level-one step, 4 pixels per tick with dy 2.
                Y[i] = Y[i] + 2 * dy;

                if (Y[i] > screenH - 50) {
                    set(X, Y, i);
                }
            }

        }

    }

    void accelerate_3() {

        if (MyGameCanvas.beginGame) {
            for (int i = 0; i < MyGameCanvas.MaxPig; i++) {
                // Three times the level-one step, 6 pixels per tick with dy 2.
                Y[i] = Y[i] + 3 * dy;

                if (Y[i] > screenH - 50) {
                    set(X, Y, i);
                }
            }

        }

    }
}
