/*
 * Draws the main menu and turns keys and taps into one selected slot, then acts on it in
 * HandelOKKey. The constructor fixes the reachable slots from isAsdOn: with both banners on they
 * run 0..3, and stepping past either end wraps to the other. Banner images and URLs are static, so
 * WrapperAd shows the same top banner.
 */
package Hello;

import melvoria.Midlet;
import melvoria.MyGameCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu: Play and Exit between the top and bottom banner ads. Slot 0 is the top banner,
 * slots 1..MaxMenuItem the items and MaxMenuItem + 1 the bottom banner.
 */
public class MenuCanvas extends Canvas {

    public static Image addImg, addImg1;
    public static String addURL, addURL1;
    Midlet AppMidlet;
    String[] items = {"Play", "Exit"};
    int MaxMenuItem = items.length;
    int selectedMenu = 1;
    int selectedMenuMinValue, selectedMenuMaxValue;
    public boolean[] isAsdOn = {true, true};
    int ScreenW = Constants.CANVAS_WIDTH, ScreenH = Constants.CANVAS_HEIGHT;
    int itemH = 30;
    Font MenuFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

    public MenuCanvas(Midlet m) {
        setFullScreenMode(true);
        AppMidlet = m;
        selectedMenuMinMaxValue();
    }

    private void selectedMenuMinMaxValue() {
        // With isAsdOn = {true, false} the range is 0..2, so neither a key nor a tap reaches slot
        // 3.
        selectedMenuMinValue = isAsdOn[0] ? 0 : 1;
        selectedMenuMaxValue = isAsdOn[1] ? MaxMenuItem + 1 : MaxMenuItem;
    }

    int itemY(int item) {
        // With ScreenH 320, two items and itemH 30, Play spans y 100..129 and Exit 160..189. Each
        // item is followed by a gap of its own height.
        return ScreenH / 2 - MaxMenuItem * itemH + (item - 1) * 2 * itemH;
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(MenuFont);
        for (int i = 1; i <= MaxMenuItem; i++) {
            g.setColor(selectedMenu == i ? 0xF6EA2E : 0x505050);
            g.fillRect(ScreenW / 4, itemY(i), ScreenW / 2, itemH);
            g.setColor(selectedMenu == i ? 0x000000 : 0xFFFFFF);
            g.drawString(items[i - 1], ScreenW / 2, itemY(i) + (itemH - MenuFont.getHeight()) / 2,
                    Graphics.TOP | Graphics.HCENTER);
        }
        // The banners are drawn after the items, so they cover them where they overlap. The shift
        // moves the top banner up and the bottom one down by the same amount.
        int shift = MyGameCanvas.AdsHeightDisplacement;
        g.setColor(246, 234, 46);
        if (addImg != null) {
            if (selectedMenu == 0) {
                // This highlight is 2 px taller than the banner and is drawn first, so only a
                // yellow strip shows as the selection mark.
                g.fillRect(0, -shift, addImg.getWidth(), addImg.getHeight() + 2);
            }
            g.drawImage(addImg, 0, -shift, 0);
        }
        if (addImg1 != null) {
            if (selectedMenu == MaxMenuItem + 1) {
                g.fillRect(0, ScreenH - addImg1.getHeight() - 2 + shift, addImg1.getWidth(), addImg1.getHeight());
            }
            g.drawImage(addImg1, 0, ScreenH - addImg1.getHeight() + shift, 0);
        }
    }

    protected void keyPressed(int keyCode) {
        // Each step runs only when its key matched, because && stops at the first false test. From
        // slot 1, one back step lands on 0, the top banner.
        if (keyCode == -1 && --selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        } else if (keyCode == -2 && ++selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        } else if (keyCode == -5) {
            HandelOKKey();
        }
        repaint();
    }

    /**
     * A tap selects the slot under it and acts as OK on it.
     */
    protected void pointerPressed(int x, int y) {
        int shift = MyGameCanvas.AdsHeightDisplacement;
        int slot = -1;
        if (addImg != null && y < addImg.getHeight() - shift) {
            slot = 0;
        } else if (addImg1 != null && y >= ScreenH - addImg1.getHeight() + shift) {
            slot = MaxMenuItem + 1;
        } else if (x >= ScreenW / 4 && x < ScreenW * 3 / 4) {
            for (int i = 1; i <= MaxMenuItem; i++) {
                if (y >= itemY(i) && y < itemY(i) + itemH) {
                    slot = i;
                }
            }
        }
        // A tap that misses everything leaves slot at -1, below any minimum, so nothing happens. A
        // banner slot outside the range is ignored the same way.
        if (slot >= selectedMenuMinValue && slot <= selectedMenuMaxValue) {
            selectedMenu = slot;
            HandelOKKey();
            repaint();
        }
    }

    private void HandelOKKey() {
        if (selectedMenu == 0) {
            AppMidlet.iOpenUrl(addURL);
        } else if (selectedMenu == MaxMenuItem + 1) {
            AppMidlet.iOpenUrl(addURL1);
        } else if (selectedMenu == 1) {
            AppMidlet.StartGameScreen();
        } else {
            // Any slot that is neither a banner nor 1 stops the MIDlet; with two items that slot
            // is Exit.
            AppMidlet.midpStop();
        }
    }
}
