package melvoria;

import Hello.MenuCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

/** Starts the MIDlet in MicroEmulator's headless mode and drives it as a player would. */
class Emu {

    static final Vector urls = new Vector();

    static {
        Message.addListener((level, title, text, t) -> {
            if (text.indexOf("URL: ") > 0) {
                urls.addElement(text.substring(text.indexOf("URL: ") + 5));
            }
        });
    }

    /** Starts the MIDlet afresh; with withAppId, the build's descriptor gives it App_ID. */
    static void start(boolean withAppId) {
        if (withAppId) {
            Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320",
                    "melvoria.Midlet", "--propertiesjad", "src/main/resources/META-INF/MANIFEST.MF"});
        } else {
            Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320",
                    "melvoria.Midlet"});
        }
        sync();
        urls.removeAllElements();
    }

    /** From the start, through the launch ad's command and the loading screen, to the menu. */
    static MenuCanvas menu() throws InterruptedException {
        start(true);
        display().commandAction(((CommandUI) display().getCurrentUI().getCommandsUI().elementAt(0)).getCommand(),
                current());
        for (int i = 0; i < 60 && !(current() instanceof MenuCanvas); i++) {
            Thread.sleep(50);
        }
        return (MenuCanvas) current();
    }

    /** From the start to a fresh game, chosen with OK on the menu's Play. */
    static MyGameCanvas play() throws InterruptedException {
        menu();
        key(-5);
        return (MyGameCanvas) current();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Runs r on the host's event thread, after every input and screen change handed on so far. */
    static void onHost(Runnable r) {
        final Object done = new Object();
        synchronized (done) {
            Display.getDisplay(Midlet.instance).callSerially(() -> {
                r.run();
                synchronized (done) {
                    done.notify();
                }
            });
            try {
                done.wait(5000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void sync() {
        onHost(() -> { });
        onHost(() -> { });
    }

    static Displayable current() {
        sync();
        return display().getCurrent();
    }

    static void key(int code) {
        display().keyPressed(code);
        display().keyReleased(code);
        sync();
    }

    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        sync();
    }

    /** Paints one frame of the current screen on the host's thread, as each repaint does. */
    static Image frame() {
        Image image = Image.createImage(240, 320);
        onHost(() -> display().paint(image.getGraphics()));
        return image;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /** Waits up to two seconds for the host to be asked to open a URL. */
    static String openedUrl() throws InterruptedException {
        for (int i = 0; i < 40 && urls.isEmpty(); i++) {
            Thread.sleep(50);
        }
        return urls.isEmpty() ? null : (String) urls.elementAt(0);
    }
}
