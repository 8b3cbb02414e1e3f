/*
 * Stand-in for the ad network's client library: not the real network. It answers at once with a
 * blank banner whose click URL is a setting on this machine (system property adnetwork.url,
 * http://localhost/ by default), or with an error when no app id is given.
 */
package adnetwork;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class AdNetwork {

    public static final int ERROR_NO_APP_ID = 1;

    public static void requestBanner(String appId, AdListener listener) {
        if (appId == null || appId.length() == 0) {
            listener.adsReceivedError(ERROR_NO_APP_ID);
            return;
        }
        int[] rgb = new int[240 * 40];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = 0xDDDDDD;
        }
        Vector vector = new Vector();
        vector.addElement(Image.createRGBImage(rgb, 240, 40, false));
        String url = System.getProperty("adnetwork.url");
        vector.addElement(url != null ? url : "http://localhost/");
        listener.adsReceived(vector);
    }
}
