/*
 * Entry point that builds the ad wrapper, loading, menu and game canvases once in its constructor
 * and switches the display among them. The static ScreenNo records the current screen (0 ad
 * wrapper or loading, 1 menu, 2 game), so startApp and startMainApp can return to it after a
 * pause. The static instance field gives other classes the running MIDlet.
 */
package melvoria;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;
import Hello.WrapperAd;
import adnetwork.AdNetwork;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {

    WrapperAd wrapperAd;
    LoadingCanvas lc;
    MenuCanvas MC;
    MyGameCanvas GC;
    public static int ScreenNo;
    public static Midlet instance;
    public static String App_ID = "";

    private String showAdd = "showadd";
    boolean isShowWrapper = false;
    boolean isLiveonOVI = false;
    static Hashtable configHashTable;

    public Midlet() throws IOException {
        instance = this;
        // Read before the canvases are built because the banner request below passes it.
        App_ID = getAppProperty("App_ID");
        ScreenNo = 0;
        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new MyGameCanvas(this);
        AdNetwork.requestBanner(App_ID, GC);
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void StartMenuScreen() {
        ScreenNo = 1;
        Display.getDisplay(this).setCurrent(MC);
    }

    public void StartGameScreen() {
        ScreenNo = 2;
        // Game state is reset only here; gameResume shows the game canvas without resetting it.
        GC.setInitialValues();
        Display.getDisplay(this).setCurrent(GC);
    }

    public void StartResultAnimation() {
    }

    public void iOpenUrl(String URL) {
        System.out.println("oepn URL" + URL);
        // Any failure from the platform request is caught and ignored, so a URL that cannot be
        // opened leaves the app running.
        try {
            platformRequest(URL);
        } catch (Exception e) {
        }
    }

    public void midpStop() {

        notifyDestroyed();
    }

    protected void pauseApp() {
    }

    void gameResume() {
        Display.getDisplay(this).setCurrent(GC);
    }

    protected void pauseMainApp() {
        System.out.println("This is pauseapp called");
    }

    /**
     * As in startApp, screen 2 resumes the game without resetting it; unlike startApp, any value
     * other than 1 or 2 shows the loading canvas.
     */
    public void startMainApp() {
        if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        } else {
            Display.getDisplay(this).setCurrent(lc);
        }
    }

    /**
     * ScreenNo picks the screen on each start: 0 shows the ad wrapper, 1 the menu, 2 the game,
     * which resumes where it was.
     */
    public void startApp() {
        if (ScreenNo == 0) {
            wrapperAd.AdsForm(true);
            Display.getDisplay(this).setCurrent(wrapperAd);
        } else if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        }
    }
}
