/*
 * Stand-in for the ad network's client library: not the real network. The listener that the
 * network answers with a banner or an error code.
 */
package adnetwork;

import java.util.Vector;

public interface AdListener {

    /** vector holds the banner Image at index 0 and its click URL at index 1. */
    void adsReceived(Vector vector);

    void adsReceivedError(int errCode);
}
