package Hello;

import melvoria.Midlet;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The loading screen: a progress bar fills on a timer, then the menu opens. It also loads the
 * back button and scales every image of the game.
 */
public class LoadingCanvas extends Canvas {

    public static Image back;
    Midlet AppMidlet;
    Timer LoadTimer;
    int progress = 0;
    int ScreenW = Constants.CANVAS_WIDTH, ScreenH = Constants.CANVAS_HEIGHT;

    public LoadingCanvas(Midlet m) throws IOException {
        setFullScreenMode(true);
        AppMidlet = m;
        back = scaleImage(Image.createImage("/res/item/decorator/back.png"), ScreenW / 6, ScreenH / 16);
    }

    /**
     * Each tick adds a tenth to the bar; the tick after it is full opens the menu.
     */
    protected void showNotify() {
        progress = 0;
        if (LoadTimer == null) {
            LoadTimer = new Timer();
            LoadTimer.schedule(new TimerTask() {
                public void run() {
                    if (progress < 10) {
                        progress++;
                        repaint();
                    } else {
                        LoadTimer.cancel();
                        LoadTimer = null;
                        AppMidlet.StartMenuScreen();
                    }
                }
            }, 100, 100);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setColor(255, 255, 255);
        g.drawString("Loading...", ScreenW / 2, ScreenH / 2 - 30, Graphics.TOP | Graphics.HCENTER);
        g.drawRect(ScreenW / 8, ScreenH / 2, ScreenW * 3 / 4, 12);
        g.setColor(246, 234, 46);
        g.fillRect(ScreenW / 8 + 2, ScreenH / 2 + 2, (ScreenW * 3 / 4 - 3) * progress / 10, 9);
    }

    /**
     * Nearest-neighbour scale of src to w x h; the alpha of each pixel is kept, so transparent
     * pixels stay transparent.
     */
    public static Image scaleImage(Image src, int w, int h) {
        int srcW = src.getWidth(), srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] dstRGB = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dstRGB[y * w + x] = srcRGB[(y * srcH / h) * srcW + x * srcW / w];
            }
        }
        return Image.createRGBImage(dstRGB, w, h, true);
    }
}
