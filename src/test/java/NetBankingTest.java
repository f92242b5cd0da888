/*
 * Mirrors DebitCardTest for net-banking accounts: the Phone harness fills StoreAccountScreen's
 * TextFields by index and saves, the app then shows the AccountsForm list, and pressing an
 * account's number opens AccountInfoScreen. Each test starts from mainMenu with empty record
 * stores, and the dialog, count and comment helpers come from DebitCardTest.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Storing, viewing, editing, extending and deleting net-banking accounts, driven by keys. */
public class NetBankingTest {
    /**
     * Digit-only numbers, so count's split patterns match only themselves.
     */
    static final String A = "001122334455", B = "009988776655", C = "005544332211";

    /** On StoreAccountScreen: bank ICICI, the number, user asha, password pa55word, then Save. */
    static void store(String number) throws Exception {
        // Four consecutive TextFields, 0 to 3, so none is skipped.
        Phone.fill(0, "ICICI");
        Phone.fill(1, number);
        Phone.fill(2, "asha");
        Phone.fill(3, "pa55word");
        Phone.press("Save");
    }

    /** Main Menu -> Net Banking -> Store Account Details. */
    static void openStore() throws Exception {
        Phone.mainMenu();
        Phone.press("Net Banking");
        Phone.press("Store Account Details");
    }

    /** Accounts A and B stored, then account A's info screen. */
    static void twoAccountsOpenA() throws Exception {
        openStore();
        store(A);
        Phone.press("Net Banking Menu");
        Phone.press("Store Account Details");
        store(B);
        Phone.press(A);
        assertEquals(AccountInfoScreen.class, Phone.screen().getClass());
    }

    @Test
    public void storedAccountsAreListed() throws Exception {
        openStore();
        store(A);
        assertEquals(AccountsForm.class, Phone.screen().getClass());
        assertTrue(Phone.texts().contains(A));
        Phone.press("Net Banking Menu");
        Phone.press("Store Account Details");
        store(B);
        assertTrue(Phone.texts().contains(A) && Phone.texts().contains(B));
    }

    @Test
    public void storeNeedsANewAccountNumber() throws Exception {
        openStore();
        Phone.press("Save");
        // An empty number is refused with this message and the form stays open.
        DebitCardTest.dialog("You must enter the Account number.");
        assertEquals(StoreAccountScreen.class, Phone.screen().getClass());
        store(A);
        Phone.press("Net Banking Menu");
        Phone.press("Store Account Details");
        store(A);
        // A second save of A is refused; the count below must find A once.
        DebitCardTest.dialog("already exists");
        Phone.key(Phone.SOFT1);
        Phone.press("View Accounts");
        assertEquals(1, DebitCardTest.count(Phone.texts(), A));
    }

    @Test
    public void infoShowsStoredDetails() throws Exception {
        openStore();
        // The comment is typed before store, because store ends with Save.
        Phone.focus(DebitCardTest.comment());
        Phone.enter("family account");
        store(A);
        Phone.press(A);
        String t = Phone.texts();
        // The number stands as a text of its own; the other values follow the info screen's colon
        // prefix.
        assertTrue(t, t.contains(A + "|") && t.contains(":  ICICI") && t.contains(":  asha")
                && t.contains(":  pa55word") && t.contains(":  family account"));
    }

    @Test
    public void editSavesChangesButNotAnotherAccountsNumber() throws Exception {
        twoAccountsOpenA();
        Phone.press("Edit");
        assertEquals(EditAccountScreen.class, Phone.screen().getClass());
        // Index 2 on the edit screen; the changed value must show on the info screen after Save.
        Phone.fill(2, "asha.k");
        Phone.press("Save");
        assertEquals(AccountInfoScreen.class, Phone.screen().getClass());
        assertTrue(Phone.texts(), Phone.texts().contains(":  asha.k"));
        Phone.press("Edit");
        // Field 0 of the edit screen is the number; B's number must be refused for account A.
        Phone.fill(0, B);
        Phone.press("Save");
        DebitCardTest.dialog("already exists");
        assertEquals(EditAccountScreen.class, Phone.screen().getClass());
    }

    @Test
    public void addFieldShowsOnInfo() throws Exception {
        twoAccountsOpenA();
        Phone.press("Edit");
        Phone.press("Add Field");
        assertEquals(AccountAddFieldScreen.class, Phone.screen().getClass());
        // An empty field name is refused before the field can be added.
        Phone.press("Save");
        DebitCardTest.dialog("You must enter the Field name.");
        Phone.fill(0, "Branch");
        Phone.fill(1, "Mumbai");
        Phone.press("Save");
        assertEquals(EditAccountScreen.class, Phone.screen().getClass());
        // Saving the account brings the new field onto its info screen.
        Phone.press("Save");
        assertTrue(Phone.texts(), Phone.texts().contains("Branch|") && Phone.texts().contains(":  Mumbai"));
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        twoAccountsOpenA();
        Phone.press("Delete");
        // No keeps the account and returns to its info screen.
        Phone.press("No");
        assertEquals(AccountInfoScreen.class, Phone.screen().getClass());
        Phone.press("Net Banking Menu");
        Phone.press("Store Account Details");
        Phone.fill(0, A); // a bank name equal to A's number: a wrong index step after A's match would hit it
        Phone.fill(1, C);
        Phone.press("Save");
        assertTrue(Phone.texts().contains(A));
        Phone.press(A);
        Phone.press("Delete");
        Phone.press("Yes");
        assertEquals(AccountsForm.class, Phone.screen().getClass());
        // Only A's record goes: C, whose bank text equals A's number, stays, and so does B.
        assertFalse(Phone.texts().contains(A));
        assertTrue(Phone.texts().contains(B) && Phone.texts().contains(C));
    }

    @Test
    public void buttonsAndBackGoWhereTheySay() throws Exception {
        twoAccountsOpenA();
        // Pairs of button label, or null for Back, and the expected screen class.
        Object[][] steps = {
            {"Net Banking Accounts", AccountsForm.class}, {A, AccountInfoScreen.class},
            {"Net Banking Menu", NetBankingMenu.class}, {"View Accounts", AccountsForm.class},
            {"Net Banking Menu", NetBankingMenu.class}, {"Store Account Details", StoreAccountScreen.class},
            {null, NetBankingMenu.class}, {null, MainMenuScreen.class}, {"Net Banking", NetBankingMenu.class},
            {"View Accounts", AccountsForm.class}, {"Main Menu", MainMenuScreen.class},
            {"Net Banking", NetBankingMenu.class}, {"View Accounts", AccountsForm.class},
            {A, AccountInfoScreen.class}, {"Main Menu", MainMenuScreen.class}};
        Phone.walk(steps);
    }
}
