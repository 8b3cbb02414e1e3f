/*
 * Shows a form with the top menu banner, when it is asked for and loaded, above a prompt, and
 * passes any command on to startMainApp.
 */
package Hello;

import melvoria.Midlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

/**
 * The launch ad: the current top banner and one command that goes on into the game.
 */
public class WrapperAd extends Form implements CommandListener {

    Midlet AppMidlet;
    Command cmdContinue = new Command("Continue", Command.OK, 1);

    public WrapperAd(Midlet m) {
        super("Melvoria");
        AppMidlet = m;
        addCommand(cmdContinue);
        setCommandListener(this);
    }

    public void AdsForm(boolean showAd) {
        // Clearing first lets AdsForm be called again without stacking items.
        deleteAll();
        if (showAd && MenuCanvas.addImg != null) {
            append(new ImageItem(null, MenuCanvas.addImg, ImageItem.LAYOUT_CENTER, "Ad"));
        }
        append("Press Continue to start");
    }

    /**
     * The command is not checked, as it is the only one added.
     */
    public void commandAction(Command c, Displayable d) {
        AppMidlet.startMainApp();
    }
}
