package Hello;

import melvoria.Midlet;
import melvoria.MyGameCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The full-screen ad shown between levels. OK or a tap on it opens its URL, any other key or a
 * tap on the skip hint skips it; either way play goes on and the ad is used up.
 */
public class FullScreenAd {

    public static Image addImg;
    Midlet AppMidlet;
    String addURL = "http://www.studio.example/";
    int ScreenW, ScreenH, hintH = 24;

    public FullScreenAd(Midlet m) {
        AppMidlet = m;
    }

    public void LoadImages(int w, int h) {
        ScreenW = w;
        ScreenH = h;
        try {
            addImg = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/fullscreenad.png"), w, h);
        } catch (Exception e) {
            System.out.println("Full-screen ad not loading");
        }
    }

    public void DrawFullScreenAd(Graphics g) {
        if (addImg != null) {
            g.drawImage(addImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0, 0, 0);
        g.fillRect(0, ScreenH - hintH, ScreenW, hintH);
        g.setColor(255, 255, 255);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("OK: open ad   Skip: other key, tap here", ScreenW / 2, ScreenH - hintH + 4,
                Graphics.TOP | Graphics.HCENTER);
    }

    public void keyPressed(int keyCode) {
        if (keyCode == -5) {
            AppMidlet.iOpenUrl(addURL);
        }
        MyGameCanvas.CurrentScreen = MyGameCanvas.GScreen;
        addImg = null;
    }

    public void pointerReleased(int x, int y) {
        keyPressed(y >= ScreenH - hintH ? 0 : -5);
    }
}
