/*
 * Checks the launch path and image scaling against AdNetwork. With an App_ID, the network's banner
 * and URL fill both menu banners; without one, a house banner and URL take their place.
 */
package melvoria;

import static org.junit.Assert.*;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;
import Hello.WrapperAd;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LaunchTest {

    @Test
    public void launchAdShowsTheNetworksBannerThenLoadingThenMenu() throws Exception {
        // AdNetwork reads this property as the click URL of its banner.
        System.setProperty("adnetwork.url", "http://localhost:8123/click");
        Emu.start(true);
        assertTrue(Emu.current() instanceof WrapperAd);
        assertEquals(240, MenuCanvas.addImg.getWidth());
        assertSame(MenuCanvas.addImg, MenuCanvas.addImg1);
        assertEquals("http://localhost:8123/click", MenuCanvas.addURL);
        assertEquals("http://localhost:8123/click", MenuCanvas.addURL1);
        assertTrue(Emu.menu() instanceof MenuCanvas);
    }

    @Test
    public void withoutAppIdTheHouseBannerStandsInAndTheGameDraws() throws Exception {
        Emu.start(false);
        assertNotNull(MenuCanvas.addImg);
        assertSame(MenuCanvas.addImg, MenuCanvas.addImg1);
        assertEquals("http://www.studio.example/", MenuCanvas.addURL);
        assertEquals("http://www.studio.example/", MenuCanvas.addURL1);
        // The frame's pixel at y 5 matches the banner's pixel at y 20, so the game draws the
        // banner 15 px above the top.
        Midlet.instance.StartGameScreen();
        Emu.current();
        // the top banner is drawn last, so it shows only when the whole frame was drawn
        assertEquals(Emu.pixel(MenuCanvas.addImg, 5, 20), Emu.pixel(Emu.frame(), 5, 5));
    }

    @Test
    public void scaleImageGivesTheSizeAndKeepsTransparency() {
        Emu.start(false);
        // Scaling this 2 × 2 image to 6 × 4: destination (5, 0) takes source (1, 0), which is
        // transparent, and (5, 3) takes source (1, 1), which is green.
        Image src = Image.createRGBImage(new int[] {0xFFFF0000, 0x00000000, 0x00000000, 0xFF00FF00}, 2, 2, true);
        Image scaled = LoadingCanvas.scaleImage(src, 6, 4);
        assertEquals(6, scaled.getWidth());
        assertEquals(4, scaled.getHeight());
        int[] rgb = new int[24];
        scaled.getRGB(rgb, 0, 6, 0, 0, 6, 4);
        assertEquals(0xFFFF0000, rgb[0]);
        assertEquals(0, rgb[5] >>> 24);
        assertEquals(0xFF00FF00, rgb[23]);
    }
}
