/*
 * Drives the debit-card screens through the Phone harness as a user would: TextFields are filled
 * by their index among the focusables, buttons are pressed by label, and each step is checked by
 * the screen class or by the texts Phone.texts joins with "|". Every test starts from mainMenu,
 * which empties the record stores and sets a first password, so no test sees another's cards. The
 * helpers must run in order: openStore reaches the form that store fills, and after a save the
 * list screen's menu button leads back to the form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Storing, viewing, editing, extending and deleting debit cards, driven by keys. */
public class DebitCardTest {
    /**
     * Digits only, so count can hand them to String.split as patterns that match just themselves.
     */
    static final String A = "6011000011112222", B = "6011000033334444", C = "6011000055556666";

    /** On StoreCardForm: type Maestro, bank SBI, the number, PIN 4321, then Save. */
    static void store(String number) throws Exception {
        // fill counts TextFields alone, from 0, so fields 2, 3, 5 and 6 stay empty.
        Phone.fill(0, "Maestro");
        Phone.fill(1, "SBI");
        Phone.fill(4, number);
        Phone.fill(7, "4321");
        Phone.press("Save");
    }

    /** Main Menu -> Debit Card -> Store Card Details. */
    static void openStore() throws Exception {
        Phone.mainMenu();
        Phone.press("Debit Card");
        Phone.press("Store Card Details");
    }

    /** Cards A and B stored, then card A's info screen. */
    static void twoCardsOpenA() throws Exception {
        openStore();
        store(A);
        Phone.press("Debit Cards Menu");
        Phone.press("Store Card Details");
        store(B);
        Phone.press(A);
        assertEquals(DebitCardInfoForm.class, Phone.screen().getClass());
    }

    static int count(String s, String part) {
        // split with limit -1 keeps trailing empty pieces, so pieces minus one is the number of
        // matches: "x|A" split on A gives "x|" and "", so 1, while the default limit drops the
        // empty end and would give 0.
        return s.split(part, -1).length - 1;
    }

    /** Presses the dialog's Ok after checking its text. */
    static void dialog(String text) throws Exception {
        // Messages share DeleteConfirmScreen with the delete question.
        assertEquals(DeleteConfirmScreen.class, Phone.screen().getClass());
        // Labels are joined by "|", so turning it into spaces lets a message spread over several
        // labels match as one phrase.
        assertTrue(Phone.texts(), Phone.texts().replace("|", " ").contains(text));
        Phone.press("Ok");
    }

    @Test
    public void storedCardsAreListed() throws Exception {
        openStore();
        store(A);
        assertEquals(DebitCardListScreen.class, Phone.screen().getClass());
        assertTrue(Phone.texts().contains(A));
        Phone.press("Debit Cards Menu");
        Phone.press("Store Card Details");
        store(B);
        assertTrue(Phone.texts().contains(A) && Phone.texts().contains(B));
    }

    @Test
    public void storeNeedsANewCardNumber() throws Exception {
        openStore();
        Phone.press("Save");
        dialog("You must enter the card number.");
        assertEquals(StoreCardForm.class, Phone.screen().getClass());
        store(A);
        Phone.press("Debit Cards Menu");
        Phone.press("Store Card Details");
        store(A);
        // A number already stored is refused.
        dialog("already exists");
        Phone.key(Phone.SOFT1);
        Phone.press("View Cards");
        // One occurrence: the duplicate was not stored.
        assertEquals(1, count(Phone.texts(), A));
    }

    @Test
    public void infoShowsEveryStoredField() throws Exception {
        openStore();
        String[] values = {"Maestro", "SBI", "778899", "Asha Rao", A, "1227", "123", "4321", "sc77"};
        for (int i = 0; i < values.length; i++) {
            Phone.fill(i, values[i]);
        }
        // The comment box is no TextField, so fill cannot reach it.
        Phone.focus(comment());
        Phone.enter("salary card");
        Phone.press("Save");
        Phone.press(A);
        String t = Phone.texts();
        for (int i = 0; i < values.length; i++) {
            // Values follow a colon and two spaces on the info screen; the number, index 4, is
            // checked bare.
            assertTrue(values[i] + " in " + t, t.contains(i == 4 ? A : ":  " + values[i]));
        }
        assertTrue(t, t.contains(":  salary card"));
    }

    /** The store screen's Comment box: the focusable MultiLineField that is no TextField. */
    static Component comment() {
        // Returns the first such field, and throws when the screen has none.
        java.util.Vector f = Phone.screen().focusables();
        for (int i = 0; i < f.size(); i++) {
            if (f.elementAt(i) instanceof MultiLineField && !(f.elementAt(i) instanceof TextField)) {
                return (Component) f.elementAt(i);
            }
        }
        throw new IllegalStateException("no comment field");
    }

    @Test
    public void editSavesChangesButNotAnotherCardsNumber() throws Exception {
        twoCardsOpenA();
        Phone.press("Edit");
        assertEquals(EditDebitCardScreen.class, Phone.screen().getClass());
        Phone.fill(2, "HDFC");
        Phone.press("Save");
        assertEquals(DebitCardInfoForm.class, Phone.screen().getClass());
        assertTrue(Phone.texts(), Phone.texts().contains(":  HDFC"));
        Phone.press("Edit");
        // On the edit screen the number is field 0; B's number must be refused for card A.
        Phone.fill(0, B);
        Phone.press("Save");
        dialog("already exists");
        assertEquals(EditDebitCardScreen.class, Phone.screen().getClass());
        // Opening with false throws if the store is absent, so the store is confirmed before it is
        // deleted.
        RecordStore.openRecordStore("RMS3ofTV", false).closeRecordStore(); // the store is lost
        RecordStore.deleteRecordStore("RMS3ofTV");
        Phone.press("Save");
        // The failed write reports and keeps the edit screen.
        dialog("could not be saved");
        assertEquals(EditDebitCardScreen.class, Phone.screen().getClass());
    }

    @Test
    public void addFieldShowsOnInfo() throws Exception {
        twoCardsOpenA();
        Phone.press("Edit");
        Phone.press("Add Field");
        assertEquals(AddFieldScreen.class, Phone.screen().getClass());
        Phone.press("Save");
        dialog("You must enter the Field name.");
        Phone.fill(0, "Branch");
        Phone.fill(1, "Delhi");
        Phone.press("Save");
        assertEquals(EditDebitCardScreen.class, Phone.screen().getClass());
        Phone.press("Save");
        // The added field's name shows as a label of its own and its value after the colon prefix.
        assertTrue(Phone.texts(), Phone.texts().contains("Branch|") && Phone.texts().contains(":  Delhi"));
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        twoCardsOpenA();
        Phone.press("Delete");
        Phone.press("No");
        assertEquals(DebitCardInfoForm.class, Phone.screen().getClass());
        Phone.press("Debit Cards Menu");
        Phone.press("Store Card Details");
        Phone.fill(0, A); // a card type equal to A's number: a wrong index step after A's match would hit it
        Phone.fill(4, C);
        Phone.press("Save");
        assertTrue(Phone.texts().contains(A));
        Phone.press(A);
        Phone.press("Delete");
        Phone.press("Yes");
        assertEquals(DebitCardListScreen.class, Phone.screen().getClass());
        // Only A's record goes: C, whose type text equals A's number, stays, and so does B.
        assertFalse(Phone.texts().contains(A));
        assertTrue(Phone.texts().contains(B) && Phone.texts().contains(C));
    }

    @Test
    public void buttonsAndBackGoWhereTheySay() throws Exception {
        twoCardsOpenA();
        // Each pair: a button label, or null for the Back soft key, and the screen class expected
        // after it.
        Object[][] steps = {
            {"Debit Cards", DebitCardListScreen.class}, {A, DebitCardInfoForm.class},
            {"Debit Cards Menu", DebitCardsMenu.class}, {"View Cards", DebitCardListScreen.class},
            {"Debit Cards Menu", DebitCardsMenu.class}, {"Store Card Details", StoreCardForm.class},
            {null, DebitCardsMenu.class}, {null, MainMenuScreen.class}, {"Debit Card", DebitCardsMenu.class},
            {"View Cards", DebitCardListScreen.class}, {"Main Menu", MainMenuScreen.class},
            {"Debit Card", DebitCardsMenu.class}, {"View Cards", DebitCardListScreen.class},
            {A, DebitCardInfoForm.class}, {"Main Menu", MainMenuScreen.class}};
        Phone.walk(steps);
    }
}
