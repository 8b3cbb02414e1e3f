/*
 * Player-moved target and its shadow, drawn as two static sprites that shift together 4 pixels per
 * move within bounds. The constructor reads the canvas size, loads and scales both images and
 * starts a timer; setInitialValues must follow before the first draw. Because the sprites are
 * static, each new Target replaces the ones every instance draws.
 */
package melvoria;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Target {

    public static Sprite TargetSprite, ShadowSprite;
    public Image imgTarget, imgshadow;
    int target_x, target_y, shadow_x, shadow_y;
    MyGameCanvas gc;
    int ScreenH, ScreenW;
    public MenuCanvas MC;
    private int Randomy;
    int maximumman = 3;
    Timer AnimationTimer;
    int value;
    private int life;
    Pig[] pig;
    public boolean bool1 = false;

    Target(MyGameCanvas GC) throws IOException {

        gc = GC;
        ScreenH = gc.getHeight();
        ScreenW = gc.getWidth();
        LoadImage();
        startTimer();
    }

    void setInitialValues() {

        // Puts the target's right edge at the horizontal centre and its bottom
        // AdsHeightDisplacement above the screen bottom.
        target_x = ScreenW / 2 - imgTarget.getWidth();
        target_y = ScreenH - MyGameCanvas.AdsHeightDisplacement - imgTarget.getHeight();
        shadow_x = target_x + imgTarget.getWidth() / 2 - imgshadow.getWidth() / 2;
        // The shadow is centred on a point 1/7.05 of the target height below its top; target
        // height 120 and shadow height 20 give target_y + 17 - 10, about 7 pixels down.
        shadow_y = (int) (target_y + imgTarget.getHeight() / 7.05 - imgshadow.getHeight() / 2);

    }

    public void LoadImage() {
        try {
            // The target scales to a quarter of the width and 3/8 of the height. Any failure only
            // prints a message and skips createSprite.
            imgTarget = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/target.png"), (int) (0.25 * ScreenW), (int) (0.375 * ScreenH));
            imgshadow = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/shadowo11.png"), (int) (0.08333333333333331 * ScreenW), (int) (0.0625 * ScreenH));
            createSprite();
        } catch (Exception e) {
            System.out.println("Exception in the hammer image");
        }
    }

    public void createSprite() {

        TargetSprite = new Sprite(imgTarget, imgTarget.getWidth(), imgTarget.getHeight());
        ShadowSprite = new Sprite(imgshadow, imgshadow.getWidth(), imgshadow.getHeight());
    }

    public void draw(Graphics g) {

        TargetSprite.setFrame(0);
        TargetSprite.setPosition(target_x, target_y);
        TargetSprite.paint(g);

        ShadowSprite.setFrame(0);
        ShadowSprite.setPosition(shadow_x, shadow_y);
        ShadowSprite.paint(g);
    }

    public void MoveRight() {
        if (target_x < ScreenW - imgTarget.getWidth()) {
            target_x += 4;
            shadow_x += 4;
        }

    }

    public void MoveLeft() {
        if (target_x > 0) {
            target_x -= 4;
            shadow_x -= 4;
        }
    }

    public void MoveUp() {
        if (target_y > 50 - MyGameCanvas.AdsHeightDisplacement) {
            target_y -= 4;
            shadow_y -= 4;
        }
    }

    public void MoveDown() {
        // Downward moves stop once target_y reaches half the screen height.
        if (target_y < ScreenH - ScreenH / 2) {
            target_y += 4;
            shadow_y += 4;
        }
    }

    /**
     * Creates at most one running timer per Target, firing every 1 ms after a 10 ms delay.
     */
    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationShip(this), 10, 1);
        }
    }

    public void endTimer() {
        // Clearing the field lets a later startTimer build a new timer, as a cancelled Timer
        // cannot be scheduled again.
        if (AnimationTimer != null) {
            AnimationTimer.cancel();
            AnimationTimer = null;
        }
    }

    static class AnimationShip extends TimerTask {

        Target target;

        public AnimationShip(Target target) {
            this.target = target;
        }

        public void run() {
        }
    }
}
