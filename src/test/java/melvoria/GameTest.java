/*
 * Plays the game through Emu: each test restarts the MIDlet, reaches a fresh game, sets
 * MyGameCanvas fields by hand and checks a painted frame or the shared static flags. A changed
 * score or life is expected to take effect when the next frame is painted.
 */
package melvoria;

import static org.junit.Assert.*;

import Hello.FullScreenAd;
import Hello.MenuCanvas;


import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;

public class GameTest {

    /**
     * These are the colours expected at sample pixels of each screen, compared as 24-bit RGB
     * because Emu.pixel masks off alpha.
     */
    static final int LIFE_BAR = 0xFF0000, LEVEL_UP = 0x2846C8, LEVEL_IMAGE = 0x823CAA, FULL_AD = 0xC828A0,
            GAME_OVER = 0xA01414, PAUSE = 0xDCC828, ORIENTATION = 0x191919;

    /** Puts the pig at y = 100 and returns how far its timer moves it in one tick. */
    static int fallPerTick(Pig pig) throws InterruptedException {
        pig.Y[0] = 100;
        // Polls every 5 ms for up to about a second, so a pig that does not move in that time
        // gives 0.
        for (int i = 0; i < 200 && pig.Y[0] == 100; i++) {
            Thread.sleep(5);
        }
        return pig.Y[0] - 100;
    }

    static void resize(int w, int h) {
        ((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay()).setDisplayRectangle(new Rectangle(0, 0, w, h));
        Emu.onHost(() -> Emu.display().sizeChanged());
    }

    @Test
    public void playMovesTheTargetBlastsAPigAndLosesLife() throws Exception {
        MyGameCanvas gc = Emu.play();
        assertTrue(gc.boolready);
        for (int i = 0; i < 60 && gc.boolready; i++) {
            Thread.sleep(50);
        }
        assertFalse(gc.boolready);
        assertEquals(2, fallPerTick(gc.pig[1]));
        int x = gc.target.target_x;
        Emu.display().keyPressed(-3);
        Emu.frame();
        assertTrue(gc.target.target_x < x);
        Emu.display().keyReleased(-3);
        // Pig 0 is placed 8 px left of and 10 px above the shadow, where the test expects a hit.
        // OK then takes the score from 1 to 2 and parks the pig at x -320.
        gc.pig[0].X[0] = gc.target.shadow_x - 8;
        gc.pig[0].Y[0] = gc.target.shadow_y - 10;
        Emu.display().keyPressed(-5);
        Emu.frame();
        assertEquals(2, MyGameCanvas.score);
        assertEquals(-320, gc.pig[0].X[0]);
        int life = gc.lifeLeft;
        // At y 266 a pig counts as reaching the bottom. The next frame paints the life bar red at
        // (2, 42) and takes life.
        gc.pig[2].Y[0] = 266;
        assertEquals(LIFE_BAR, Emu.pixel(Emu.frame(), 2, 42));
        assertTrue(gc.lifeLeft < life);
    }

    @Test
    public void secondLevelShowsTheFullScreenAdThenPigsFallTwiceAsFast() throws Exception {
        MyGameCanvas gc = Emu.play();
        // 11 is the first score of level 2. One frame sets the flag, the next shows the level-up
        // screen, and frames then run until the full-screen ad is current.
        MyGameCanvas.score = 11;
        Emu.frame();
        assertTrue(MyGameCanvas.boolsecondLevel);
        assertEquals(LEVEL_UP, Emu.pixel(Emu.frame(), 120, 160));
        for (int i = 0; i < 60 && MyGameCanvas.CurrentScreen != MyGameCanvas.FSAScreen; i++) {
            Emu.frame();
        }
        assertEquals(FULL_AD, Emu.pixel(Emu.frame(), 120, 160));
        // OK on the ad opens its URL and gives back the game screen. On level 2 a pig then falls 4
        // px per tick, twice level 1's 2.
        Emu.key(-5);
        assertEquals("http://www.studio.example/", Emu.openedUrl());
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        assertEquals(LEVEL_IMAGE, Emu.pixel(Emu.frame(), 120, 160));
        assertTrue(MyGameCanvas.beginGame);
        assertEquals(4, fallPerTick(gc.pig[0]));
    }

    @Test
    public void thirdLevelShowsTheLevelImageAndOver45EndsTheGame() throws Exception {
        MyGameCanvas gc = Emu.play();
        // No key is pressed in this test, so painted frames alone must take it from the level
        // change to beginGame.
        FullScreenAd.addImg = null;
        MyGameCanvas.score = 21;
        Emu.frame();
        assertTrue(MyGameCanvas.boolThirdLevel);
        Image frame = null;
        for (int i = 0; i < 60 && !MyGameCanvas.beginGame; i++) {
            frame = Emu.frame();
        }
        assertEquals(LEVEL_IMAGE, Emu.pixel(frame, 120, 160));
        assertEquals(6, fallPerTick(gc.pig[0]));
        // 46 is past the last band: 45 still plays on, while 46 ends the game.
        MyGameCanvas.score = 46;
        Emu.frame();
        assertTrue(MyGameCanvas.boolexit);
        assertFalse(MyGameCanvas.beginGame);
    }

    @Test
    public void emptyLifeBarEndsTheGameAndBackLeadsToAFreshOne() throws Exception {
        MyGameCanvas gc = Emu.play();
        gc.lifeLeft = 0;
        assertEquals(GAME_OVER, Emu.pixel(Emu.frame(), 120, 106));
        assertTrue(MyGameCanvas.boolexit);
        assertFalse(MyGameCanvas.beginGame);
        // Key -7 leads from game over to the menu, where Play is still selected. OK then restarts
        // the same canvas with score 1 and life refilled.
        Emu.key(-7);
        assertTrue(Emu.current() instanceof MenuCanvas);
        Emu.key(-5);
        assertSame(gc, Emu.current());
        assertFalse(MyGameCanvas.boolexit);
        assertEquals(1, MyGameCanvas.score);
        assertTrue(gc.lifeLeft > 0);
    }

    @Test
    public void starPausesAndHashResumes() throws Exception {
        MyGameCanvas gc = Emu.play();
        // 42 and 35 are MIDP's KEY_STAR and KEY_POUND.
        Emu.key(42);
        assertEquals(PAUSE, Emu.pixel(Emu.frame(), 120, 160));
        assertFalse(MyGameCanvas.beginGame);
        Emu.key(35);
        assertFalse(gc.boolpause);
        assertTrue(MyGameCanvas.beginGame);
    }

    @Test
    public void hostHidesAndResumesTheGame() throws Exception {
        MyGameCanvas gc = Emu.play();
        MyGameCanvas.score = 7;
        // A Form taking the display hides the canvas and stops play. Both startMainApp and
        // startApp then give back the same canvas with its score.
        Emu.display().setCurrent(new Form("Incoming call"));
        Emu.sync();
        assertFalse(MyGameCanvas.beginGame);
        Midlet.instance.startMainApp();
        assertSame(gc, Emu.current());
        assertTrue(MyGameCanvas.beginGame);
        assertEquals(7, MyGameCanvas.score);
        Emu.display().setCurrent(new Form("Incoming call"));
        Emu.sync();
        Midlet.instance.startApp();
        assertSame(gc, Emu.current());
        assertTrue(MyGameCanvas.beginGame);
        assertEquals(7, MyGameCanvas.score);
        Midlet.instance.StartMenuScreen();
        Midlet.instance.startApp();
        assertTrue(Emu.current() instanceof MenuCanvas);
    }

    static boolean[] held(MyGameCanvas gc) {
        // Same order as zones below: right, left, fire, up, down. Left is a static field.
        return new boolean[] {gc.boolright, MyGameCanvas.boolleft, gc.boolfire, gc.boolup, gc.booldown};
    }

    @Test
    public void touchControlsBannersAndBack() throws Exception {
        MyGameCanvas gc = Emu.play();
        int[][] zones = {{230, 270}, {10, 270}, {120, 260}, {10, 220}, {230, 220}};
        for (int i = 0; i < zones.length; i++) {
            Emu.display().pointerPressed(zones[i][0], zones[i][1]);
            Emu.sync();
            assertTrue("zone " + i, held(gc)[i]);
            Emu.display().pointerReleased(zones[i][0], zones[i][1]);
            Emu.sync();
            assertFalse("zone " + i, held(gc)[i]);
        }
        // A tap on the top banner opens its URL and pauses the game. A tap at the bottom right
        // corner leads back to the menu.
        Emu.tap(120, 10);
        assertEquals(MenuCanvas.addURL, Emu.openedUrl());
        assertTrue(gc.boolpause);
        assertFalse(MyGameCanvas.beginGame);
        Emu.tap(230, 315);
        assertTrue(Emu.current() instanceof MenuCanvas);
    }

    @Test
    public void anotherCanvasSizeShowsTheOrientationMessageAndIgnoresInput() throws Exception {
        MyGameCanvas gc = Emu.play();
        try {
            // 320 × 240 differs from Constants, so the orientation message shows and key -4 is
            // ignored. The finally block restores 240 × 320 even when an assertion fails.
            resize(320, 240);
            assertEquals(ORIENTATION, Emu.pixel(Emu.frame(), 5, 300));
            Emu.display().keyPressed(-4);
            Emu.sync();
            assertFalse(gc.boolright);
        } finally {
            resize(240, 320);
        }
        Emu.display().keyPressed(-4);
        Emu.sync();
        assertTrue(gc.boolright);
    }
}
