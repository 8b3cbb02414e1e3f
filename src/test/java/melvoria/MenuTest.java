/*
 * Drives the menu by keys and taps, and checks the game start, the banner URLs and Exit.
 */
package melvoria;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

    @Test
    public void playStartsAFreshGame() throws Exception {
        Emu.menu();
        MyGameCanvas.score = 30;
        Emu.key(-5);
        assertSame(Midlet.instance.GC, Emu.current());
        assertEquals(1, MyGameCanvas.score);
        assertTrue(Midlet.instance.GC.boolready);
        assertTrue(MyGameCanvas.beginGame);
    }

    @Test
    public void bannersOpenTheirUrlsByKeyAndByTap() throws Exception {
        System.setProperty("adnetwork.url", "http://localhost:8123/top");
        Emu.menu();
        // One step back from Play lands on slot 0, the top banner.
        Emu.key(-1);
        Emu.key(-5);
        assertEquals("http://localhost:8123/top", Emu.openedUrl());
        // Both banners share one URL, so the bottom one is changed so the two can be told apart. y
        // 315 lies in the bottom banner.
        Hello.MenuCanvas.addURL1 = "http://localhost:8123/bottom";
        Emu.urls.removeAllElements();
        Emu.tap(120, 315);
        assertEquals("http://localhost:8123/bottom", Emu.openedUrl());
    }

    @Test
    public void tapOnExitEndsTheMidlet() throws Exception {
        Emu.menu();
        // (120, 175) lies in Exit's box, y 160..189. A press alone acts, and the loop waits up to
        // 2 s for the MIDlet to end.
        Emu.display().pointerPressed(120, 175);
        for (int i = 0; i < 40 && MIDletBridge.getCurrentMIDlet() == Midlet.instance; i++) {
            Thread.sleep(50);
        }
        assertNotSame(Midlet.instance, MIDletBridge.getCurrentMIDlet());
    }
}
