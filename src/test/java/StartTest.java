/*
 * Drives the MIDlet through the Phone helper from start-up to the Main Menu. On a wiped start it
 * must ask for a new password, and too-short or mismatched entries bring up a dialog whose Ok
 * returns to the same screen. A later start asks for the stored password instead. Each Main Menu
 * button must open its screen, and the left soft key must come back. The helpers fill fields by
 * index and press buttons by their label.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The MIDlet starts: first-run password, login, and the Main Menu's screens. */
public class StartTest {
    /**
     * The Main Menu's texts in screen order, each followed by "|", matching what Phone.texts()
     * returns for the whole screen.
     */
    static final String MENU = "Credit Card|Debit Card|Net Banking|Change Password|Help|Information|Privacy Policy|";
    /**
     * The "|" in SHORT splits the dialog text into its two pieces as Phone.texts() reports them.
     */
    static final String SHORT = "Please Enter Atleast 6|Characters for Password.", MISMATCH = "Password Mismatch";

    /** The dialog shows the text; Ok returns to the screen under it. */
    static void dialogOk(String text, Class under) throws Exception {
        // Both dialogs are DeleteConfirmScreen instances, so the type check alone cannot tell them
        // apart; the text check below does.
        assertTrue(Phone.screen() instanceof DeleteConfirmScreen);
        // The message argument prints every text on the screen if the dialog's text is missing.
        assertTrue(Phone.texts(), Phone.texts().contains(text));
        Phone.press("Ok");
        assertEquals(under, Phone.screen().getClass());
    }

    static void setPassword(String first, String second) throws Exception {
        // Field 0 takes the password and field 1 its repeat; both go through the same Save
        // Password press.
        Phone.fill(0, first);
        Phone.fill(1, second);
        Phone.press("Save Password");
    }

    static void login(String password) throws Exception {
        Phone.fill(0, password);
        Phone.press("Enter Password");
    }

    @Test
    public void firstRunSetsThePassword() throws Exception {
        Phone.wipe();
        Phone.start();
        assertEquals(NewPasswordScreen.class, Phone.screen().getClass());
        // "abc" has 3 characters, fewer than 6, so the length check fails before the two entries
        // are compared.
        setPassword("abc", "abc");
        dialogOk(SHORT, NewPasswordScreen.class);
        // Both entries have 7 characters and pass the length check, but they differ, so the
        // mismatch dialog follows.
        setPassword("secret1", "secret2");
        dialogOk(MISMATCH, NewPasswordScreen.class);
        setPassword("secret1", "secret1");
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
        assertEquals(MENU, Phone.texts());
    }

    @Test
    public void laterStartAsksForTheStoredPassword() throws Exception {
        Phone.mainMenu();
        Phone.start();
        assertEquals(PasswordScreen.class, Phone.screen().getClass());
        assertTrue(Phone.texts().contains("|Enter Password|"));
        // Pressing with the field left empty gives the short-password dialog, so an empty entry
        // counts as too short.
        Phone.press("Enter Password");
        dialogOk(SHORT, PasswordScreen.class);
        // "wrong12" has 7 characters, which passes the length check, so only the comparison with
        // the stored password rejects it.
        login("wrong12");
        dialogOk(MISMATCH, PasswordScreen.class);
        login("secret1");
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
    }

    @Test
    public void menuButtonsOpenTheirScreensAndBackReturns() throws Exception {
        Phone.mainMenu();
        // buttons and screens are parallel arrays: button i must open screens[i].
        String[] buttons = {"Credit Card", "Debit Card", "Net Banking", "Help", "Information", "Privacy Policy"};
        Class[] screens = {CreditCardsMenu.class, DebitCardsMenu.class, NetBankingMenu.class, CardHelpScreen.class,
                InformationForm.class, PrivacyPolicyScreen.class};
        for (int i = 0; i < buttons.length; i++) {
            Phone.press(buttons[i]);
            assertEquals(screens[i], Phone.screen().getClass());
            Phone.key(Phone.SOFT1); // Back
            // The button's label is the failure message, naming which screen's Back failed.
            assertEquals(buttons[i], MainMenuScreen.class, Phone.screen().getClass());
        }
        // Change Password and its Back: MenuTest.
    }
}
