import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Plain stand-in for the Vserv ad SDK, which cannot be had: it shows no ads. showAtStart starts
 * the main app at once and showAtEnd ends the MIDlet; the ad config is ignored.
 */
public class VservManager {
    /** Set once the main app has been started; TheVault reads it in startApp and pauseApp. */
    public static boolean startMainApp = false;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((TheVault) midlet).constructorMainApp();
        ((TheVault) midlet).startMainApp();
    }

    /** Called from TheVault.destroyApp, so it must not call destroyApp again. */
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
