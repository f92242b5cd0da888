/*
 * Checks the main-menu items outside the card sections through the Phone harness: changing the
 * password, the help pages, the information and privacy texts, and exiting. exit keeps the running
 * MIDlet, sends the soft key, reads MIDlet's private "destroyed" flag by reflection, then starts
 * the app afresh. The record stores are kept across that restart, so the password and cards saved
 * before an exit must still work after it. Login, password setting and dialog checks come from
 * StartTest.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** Change password, Help, Information, Privacy Policy, Exit. */
public class MenuTest {

    /** Exit by this soft key must end the MIDlet (MIDlet.notifyDestroyed sets its "destroyed"); then a new start. */
    private static void exit(int softKey) throws Exception {
        // Taken before the key, since after an exit the current MIDlet may no longer be TheVault.
        MIDlet running = MIDletBridge.getCurrentMIDlet();
        Phone.key(softKey);
        // The flag is private to MIDlet, hence setAccessible; the assert message names the screen
        // left showing.
        Field destroyed = MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        assertTrue(Phone.screen().getClass().getName(), destroyed.getBoolean(running));
        Phone.start();
    }

    private static boolean shows(Panel content, Component c) {
        // True when c lies wholly inside the visible window: with scrollY 100 and height 200, a
        // component at y 250 of height 40 ends at 290 and shows, one at y 280 ends at 320 and does
        // not.
        return c.getY() >= content.getScrollY() && c.getY() + c.getHeight() <= content.getScrollY() + content.getHeight();
    }

    @Test
    public void changePasswordChecksTheOldOneAndOnlyTheNewOneLogsIn() throws Exception {
        Phone.mainMenu();
        Phone.press("Change Password");
        assertEquals(PasswordScreen.class, Phone.screen().getClass());
        // The separators on both sides make this match a whole label, not part of another text.
        assertTrue(Phone.texts().contains("|Enter Existing Password|"));
        Phone.fill(0, "wrong12");
        Phone.press("Enter Existing Password");
        // A wrong existing password is refused and the screen stays.
        StartTest.dialogOk(StartTest.MISMATCH, PasswordScreen.class);
        Phone.fill(0, "secret1");
        Phone.press("Enter Existing Password");
        assertEquals(NewPasswordScreen.class, Phone.screen().getClass());
        StartTest.setPassword("newpass1", "newpass1");
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
        // After a restart the old password must be refused and only the new one accepted.
        Phone.start();
        StartTest.login("secret1");
        StartTest.dialogOk(StartTest.MISMATCH, PasswordScreen.class);
        StartTest.login("newpass1");
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
    }

    @Test
    public void backFromChangePasswordLeavesChangeMode() throws Exception {
        Phone.mainMenu();
        Phone.press("Change Password");
        Phone.key(Phone.SOFT1); // Back
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
        try {
            MIDletAccess app = MIDletBridge.getMIDletAccess(); // the phone pauses and resumes it: login
            app.pauseApp();
            app.startApp();
            // Lets the resumed app put up its screen before the texts are read.
            Phone.idle();
            // The plain login prompt, not the change-password one, proves the change mode was
            // left.
            assertTrue(Phone.texts(), Phone.texts().contains("|Enter Password|"));
            StartTest.login("secret1");
            assertEquals(MainMenuScreen.class, Phone.screen().getClass());
        } finally {
            PasswordScreen.changingPassword = false; // keeps later tests clear of a failure here
        }
    }

    @Test
    public void helpPagesScrollToTheirLastParagraph() throws Exception {
        Phone.mainMenu();
        Phone.press("Help");
        String[] buttons = {"Credit Card Help", "Debit Card Help", "Net Banking Help"};
        String[] first = {"Using the Credit Card section", "How to use the Debit Card section?",
                "How to use the Net Banking section?"};
        String[] last = {"A card can hold up to five extra fields.", "You can add upto five fields for each card.",
                "You can add upto five fields for each account."};
        for (int i = 0; i < buttons.length; i++) {
            Phone.press(buttons[i]);
            assertTrue(Phone.texts(), Phone.texts().startsWith(first[i]));
            if (i == 2) { // steps 4 and 5 keep their second paragraphs
                assertTrue(Phone.texts(), Phone.texts().contains("deleted. |When you press the 'Edit' button, you will "
                        + "be guided to the 'Edit Account Info' page.\n|5, ")
                        && Phone.texts().contains("'Add field'. |When you click the 'Save' button"));
            }
            // The last component of the page's content is taken as its final paragraph.
            Panel content = (Panel) Phone.screen().getContent();
            MultiLineField end = (MultiLineField) content.getComponentAt(content.getComponentCount() - 1);
            assertTrue(end.getText(), end.getText().endsWith(last[i]));
            // It starts out of view, so reaching it needs scrolling.
            assertFalse(shows(content, end));
            // At most 100 presses, so a page that never scrolls far enough fails the assert below
            // rather than looping forever.
            for (int k = 0; k < 100 && !shows(content, end); k++) {
                Phone.key(Phone.DOWN);
            }
            assertTrue(buttons[i], shows(content, end));
            Phone.key(Phone.SOFT1); // Back
            // Back from a page returns to the help menu, from where the next page is pressed.
            assertEquals(CardHelpScreen.class, Phone.screen().getClass());
        }
        Phone.key(Phone.SOFT1);
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
    }

    @Test
    public void informationAndPrivacyPolicyShowAllTheirParagraphs() throws Exception {
        Phone.mainMenu();
        Phone.press("Information");
        // Whole-text equality, so a missing, extra or reordered paragraph fails.
        assertEquals("Application : The Vault\n|Version : 1.0\n|Sample Labs\n|www.samplelabs.example\n|"
                + "Email : contact@samplelabs.example\n|All Rights Reserved.\n|DISCLAMER : The logos and names used in "
                + "this application are trade marks of there respective owners.|", Phone.texts());
        Phone.key(Phone.SOFT1);
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
        Phone.press("Privacy Policy");
        assertEquals("Brightleaf Apps is committed to protect your privacy. |The stored details by you are never "
                + "transferred from your phone by network or by any other means. |It is soley stored in the secure "
                + "access of phone's application storage for user's facility and later access.|", Phone.texts());
        Phone.key(Phone.SOFT1);
        assertEquals(MainMenuScreen.class, Phone.screen().getClass());
    }

    @Test
    public void exitEndsTheMidletOnEveryScreenAndKeepsTheData() throws Exception {
        // An empty phone with a fresh start shows the first-run password screen.
        Phone.wipe();
        Phone.start();
        exit(Phone.SOFT1); // first-run password screen
        StartTest.setPassword("secret1", "secret1");
        exit(Phone.SOFT1); // Main Menu
        exit(Phone.SOFT2); // login screen
        // paths[i] is the button sequence after login and screens[i] the class it must reach.
        String[][] paths = {{"Credit Card"}, {"Debit Card"}, {"Net Banking"}, {"Debit Card", "View Cards"},
                {"Net Banking", "View Accounts"}, {"Credit Card", "Store Card Details"}};
        Class[] screens = {CreditCardsMenu.class, DebitCardsMenu.class, NetBankingMenu.class,
                DebitCardListScreen.class, AccountsForm.class, StoreCardDetailsScreen.class};
        for (int i = 0; i < paths.length; i++) {
            // Each round logs in again, since exit started the app anew.
            StartTest.login("secret1");
            for (int k = 0; k < paths[i].length; k++) {
                Phone.press(paths[i][k]);
            }
            assertEquals(screens[i], Phone.screen().getClass());
            if (i == 5) { // stores a card, then exits its list
                Phone.fill(4, "4111222233334444");
                Phone.press("Save");
                assertEquals(CardViewScreen.class, Phone.screen().getClass());
            }
            exit(i < 3 ? Phone.SOFT2 : Phone.SOFT1); // menus: Back, Exit; lists: Exit
        }
        // The card saved before an exit is still first in the list after the restarts.
        StartTest.login("secret1");
        Phone.press("Credit Card");
        Phone.press("View Cards");
        assertTrue(Phone.texts().startsWith("4111222233334444|"));
    }
}
