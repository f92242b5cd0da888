/*
 * MIDlet entry point that puts a VservManager screen, configured with ad settings, before and
 * after the application itself. Until VservManager.startMainApp is true, startApp builds the start
 * configuration and calls showAtStart, and isStartInstanceRunning makes any repeated startApp call
 * return early. Once startMainApp is true, startApp loads the theme and shows StartScreen.
 * destroyApp builds a configuration that differs only in its template name and calls showAtEnd.
 * APP_INST and themeBundle are the statics other screens use to reach the running instance and the
 * loaded theme.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class TheVault extends MIDlet {
	public static TheVault APP_INST = null;

	public static ThemeBundle themeBundle;
	public static final String recordStoreName = "RMSofTV";

	/**
	 * Record store names; EditDebitCardScreen opens rsDebit for its duplicate card-number check.
	 */
	public static final String rsCredit = "RMS1ofTV";
	public static final String rsCredit1 = "RMS2ofTV";
	public static final String rsDebit = "RMS3ofTV";
	public static final String rsDebit1 = "RMS4ofTV";
	public static final String rsNet = "RMS5ofTV";
	public static final String rsNet1 = "RMS6ofTV";

	static Hashtable configHashTable;
	static boolean isStartInstanceRunning = false;

	public void startMainApp() {
		try {
			// If loading fails, the trace is printed and StartScreen is still shown, with
			// themeBundle left as it was, which is null on first start.
			themeBundle = ThemeBundle.load("/Theme.res");
		} catch (IOException e) {
			e.printStackTrace();
		}
		new StartScreen().show();

	}

	public void pauseMainApp() {

	}

	public void destroyApp(boolean unconditional) {
		// A fresh table is built here rather than reusing the start one, because the end screen
		// needs its own template name.
		configHashTable = new Hashtable();
		configHashTable.put("cancelLabel", "Cancel");
		configHashTable.put("exitLabel", "Exit");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("showAds", "true");
		configHashTable.put("showAt", "both");
		configHashTable.put("supportedScreens",
				"352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("fetchDataMessage", "Fetching Data");
		configHashTable.put("adTitle", "Advt");
		configHashTable.put("skipLabel", "Skip Ad");

		new VservManager(this, configHashTable).showAtEnd();
	}

	/**
	 * pauseMainApp is empty, so pausing has no effect in either phase.
	 */
	public void pauseApp() {
		if (VservManager.startMainApp)
			pauseMainApp();
	}

	public void constructorMainApp() {
		// Only the first instance is kept, so later calls do not replace APP_INST.
		APP_INST = APP_INST == null ? this : APP_INST;
		DisplayController.initialize(this);
	}

	protected void startApp() {
		if (VservManager.startMainApp) {
			startMainApp();
		} else if (isStartInstanceRunning)
			return;
		else {
			// The flag is set before the manager is created, so a startApp call that arrives while
			// the start screen is showing returns at the check above.
			isStartInstanceRunning = true;
			configHashTable = new Hashtable();
			configHashTable.put("cancelLabel", "Cancel");
			configHashTable.put("exitLabel", "Exit");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("showAds", "true");
			configHashTable.put("showAt", "both");
			configHashTable.put("supportedScreens",
					"352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdTemplate", "staticAd_start.txt");
			configHashTable
					.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("fetchDataMessage", "Fetching Data");
			configHashTable.put("adTitle", "Advt");
			configHashTable.put("skipLabel", "Skip Ad");
			new VservManager(this, configHashTable).showAtStart();
		}
	}
}
