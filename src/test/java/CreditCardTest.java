/*
 * Drives the credit-card section end to end through the Phone helper. Each test reaches the Credit
 * Cards Menu from the main menu, presses buttons by their text and fills fields by index. It then
 * checks the current screen's class and the screen's texts joined with '|'. Two helpers store a
 * card from either the menu or the list, and check a dialog's text. The tests cover validation
 * dialogs, list order, info display, editing, added fields, confirmed deletion and back
 * navigation.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Credit cards: store, list, view, edit, add a field, delete, and the section's navigation. */
public class CreditCardTest {
    /**
     * Three distinct card numbers; A is reused to check duplicate rejection.
     */
    private static final String A = "4111222233334444", B = "5500111122223333", C = "6011000099998888";
    /**
     * The list's texts end with these two buttons, so list checks are the card numbers followed by
     * MENUS.
     */
    private static final String MENUS = "Credit Cards Menu|Main Menu|";

    /** From the Credit Cards Menu or the Credit Cards list: stores a card (null fields stay empty). */
    private static void store(String type, String bank, String number) throws Exception {
        // From the card list the helper returns to the Credit Cards Menu, then presses Store Card
        // Details there.
        if (Phone.screen() instanceof CardViewScreen) Phone.press("Credit Cards Menu");
        Phone.press("Store Card Details");
        if (type != null) Phone.fill(0, type);
        if (bank != null) Phone.fill(1, bank);
        // On the store form, index 0 is the type, 1 the bank and 4 the number.
        Phone.fill(4, number);
        Phone.press("Save");
    }

    private static void assertDialog(String text) {
        assertTrue(Phone.screen() instanceof DeleteConfirmScreen);
        assertTrue(Phone.texts(), Phone.texts().contains(text));
    }

    private static void creditMenu() throws Exception {
        Phone.mainMenu();
        Phone.press("Credit Card");
    }

    @Test
    public void storeListsCardsAndRejectsMissingOrDuplicateNumber() throws Exception {
        creditMenu();
        Phone.press("Store Card Details");
        // Saving an empty form shows the missing-number dialog; Ok returns to the same store
        // screen.
        Phone.press("Save");
        assertDialog("You must enter the card|number.");
        Phone.press("Ok");
        assertTrue(Phone.screen() instanceof StoreCardDetailsScreen);
        Phone.fill(0, "Visa");
        Phone.fill(1, "HDFC");
        Phone.fill(4, A);
        Phone.fill(5, "1228");
        Phone.fill(7, "1234");
        Phone.press("Save");
        assertTrue(Phone.screen() instanceof CardViewScreen);
        // After a save, the list of cards is shown at once.
        assertEquals(A + "|" + MENUS, Phone.texts());
        store(null, null, B);
        assertEquals(A + "|" + B + "|" + MENUS, Phone.texts());
        // A different type with A's number is still rejected, so duplicates are judged by number.
        store("Other", null, A);
        assertDialog("already exists");
        Phone.press("Ok");
        assertTrue(Phone.screen() instanceof StoreCardDetailsScreen);
        // Back from the store screen leads to the menu, not the list.
        Phone.key(Phone.SOFT1); // Back
        assertTrue(Phone.screen() instanceof CreditCardsMenu);
        Phone.press("View Cards");
        assertEquals(A + "|" + B + "|" + MENUS, Phone.texts());
    }

    @Test
    public void infoShowsEveryStoredFieldAndNotSpecifiedForEmptyOnes() throws Exception {
        creditMenu();
        Phone.press("Store Card Details");
        // type, bank, account, name, number, valid till, CVV, PIN, secure code, due date, due amount
        String[] v = {"Visa", "HDFC", "987654", "Ravi", A, "1228", "321", "1234", "SC9", "15", "5000"};
        for (int i = 0; i < v.length; i++) Phone.fill(i, v[i]);
        // Each multi-line focusable that is not a TextField is filled by focusing it and entering
        // text.
        for (Object o : Phone.screen().focusables()) {
            if (o instanceof MultiLineField && !(o instanceof TextField)) {
                Phone.focus((Component) o);
                Phone.enter("Gold");
            }
        }
        Phone.press("Save");
        Phone.press(A);
        assertTrue(Phone.screen() instanceof CreditCardInfoFrame);
        // values in the screen's order: type, bank, account, name, valid, CVV, PIN, secure, due date, due amount, comment
        assertTrue(Phone.texts(), Phone.texts().contains("|" + A + "|") && Phone.texts().contains(
                ":  Visa|:  HDFC|:  987654|:  Ravi|:  1228|:  321|:  1234|:  SC9|:  15|:  5000|:  Gold|"));
        Phone.press("Credit Cards");
        store(null, null, B);
        Phone.press(B);
        String none = "";
        // B has only a number, so all 11 other fields show "Not Specified" in a row.
        for (int i = 0; i < 11; i++) none += ":  Not Specified|";
        assertTrue(Phone.texts(), Phone.texts().contains(none));
    }

    @Test
    public void editSavesChangesAndRejectsAnotherCardsNumber() throws Exception {
        creditMenu();
        store("Visa", "HDFC", A);
        store(null, null, B);
        Phone.press(A);
        Phone.press("Edit");
        assertTrue(Phone.screen() instanceof CardEditForm);
        // On the edit form the number comes first, so index 2 is the bank.
        Phone.fill(2, "ICICI"); // fields: number, type, bank, ...
        Phone.press("Save");
        assertTrue(Phone.screen() instanceof CreditCardInfoFrame);
        assertTrue(Phone.texts(), Phone.texts().contains(":  Visa|:  ICICI|"));
        Phone.press("Edit");
        // Changing A to B's number is rejected, and the edit form stays open.
        Phone.fill(0, B);
        Phone.press("Save");
        assertDialog("already exists");
        Phone.press("Ok");
        assertTrue(Phone.screen() instanceof CardEditForm);
    }

    @Test
    public void addFieldNeedsANameAndShowsOnInfo() throws Exception {
        creditMenu();
        store("Visa", "HDFC", A);
        Phone.press(A);
        Phone.press("Edit");
        Phone.press("Add Field");
        assertTrue(Phone.screen() instanceof CreditCardAddFieldScreen);
        // An empty field name is rejected.
        Phone.press("Save");
        assertDialog("You must enter the Field name.");
        Phone.press("Ok");
        Phone.fill(0, "Branch");
        Phone.fill(1, "Pune");
        Phone.press("Save");
        assertTrue(Phone.screen() instanceof CardEditForm);
        // The added field shows on the edit form before saving, and on the info screen only after
        // Save.
        assertTrue(Phone.texts(), Phone.texts().contains("Branch|") && Phone.texts().contains("Pune|"));
        Phone.press("Save");
        assertTrue(Phone.screen() instanceof CreditCardInfoFrame);
        assertTrue(Phone.texts(), Phone.texts().contains("|Branch|") && Phone.texts().contains(":  Pune|"));
    }

    @Test
    public void deleteAsksThenRemovesOnlyThatCard() throws Exception {
        creditMenu();
        store("Visa", "BankA", A);
        // a card type equal to A's number: a wrong index step after A's match in deleteEntryOne would hit it
        store(A, "BankB", B);
        store(null, "BankC", C);
        Phone.press(A);
        Phone.press("Delete");
        assertDialog("Are you sure you want to|delete?");
        // No returns to the info screen and removes nothing.
        Phone.press("No");
        assertTrue(Phone.screen() instanceof CreditCardInfoFrame);
        Phone.press("Credit Cards");
        assertEquals(A + "|" + B + "|" + C + "|" + MENUS, Phone.texts());
        Phone.press(A);
        Phone.press("Delete");
        Phone.press("Yes");
        assertTrue(Phone.screen() instanceof CardViewScreen);
        // Only A is removed, and B and C keep their order.
        assertEquals(B + "|" + C + "|" + MENUS, Phone.texts());
        Phone.press(B);
        // B still shows its own bank, so the remaining entries did not pick up another card's
        // data.
        assertTrue(Phone.texts(), Phone.texts().contains(":  BankB|"));
        Phone.press("Delete");
        Phone.press("Yes");
        assertEquals(C + "|" + MENUS, Phone.texts());
        Phone.press(C);
        assertTrue(Phone.texts(), Phone.texts().contains(":  BankC|"));
        // a freed slot takes a new card
        Phone.press("Credit Cards");
        store(null, null, A);
        // Both numbers must appear; their order is not checked.
        assertTrue(Phone.texts(), Phone.texts().contains(A + "|") && Phone.texts().contains(C + "|"));
    }

    @Test
    public void noOnCreditDeleteDoesNotRedirectALaterDebitDelete() throws Exception {
        creditMenu();
        store(null, null, A);
        Phone.press("Main Menu");
        Phone.press("Debit Card");
        Phone.press("Store Card Details");
        Phone.fill(4, B);
        Phone.press("Save");
        Phone.press("Main Menu");
        Phone.press("Credit Card");
        Phone.press("View Cards");
        Phone.press(A);
        Phone.press("Delete");
        Phone.press("No");
        Phone.press("Main Menu");
        Phone.press("Debit Card");
        Phone.press("View Cards");
        Phone.press(B);
        assertTrue(Phone.screen() instanceof DebitCardInfoForm);
        Phone.press("Delete");
        Phone.press("Yes");
        assertTrue(Phone.screen() instanceof DebitCardListScreen);
        // An empty debit list shows only its two menu buttons.
        assertEquals("Debit Cards Menu|Main Menu|", Phone.texts());
        Phone.press("Main Menu");
        Phone.press("Credit Card");
        Phone.press("View Cards");
        assertEquals(A + "|" + MENUS, Phone.texts());
    }

    @Test
    public void buttonsAndBackGoWhereTheySay() throws Exception {
        creditMenu();
        // Back from the Credit Cards Menu returns to the main menu.
        Phone.key(Phone.SOFT1); // Back
        assertTrue(Phone.screen() instanceof MainMenuScreen);
        Phone.press("Credit Card");
        Phone.press("View Cards");
        Phone.press("Main Menu");
        assertTrue(Phone.screen() instanceof MainMenuScreen);
        Phone.press("Credit Card");
        store(null, null, A);
        Phone.press("Credit Cards Menu");
        assertTrue(Phone.screen() instanceof CreditCardsMenu);
        Phone.press("View Cards");
        Phone.press(A);
        Phone.press("Credit Cards");
        assertTrue(Phone.screen() instanceof CardViewScreen);
        Phone.press(A);
        Phone.press("Credit Cards Menu");
        assertTrue(Phone.screen() instanceof CreditCardsMenu);
        Phone.press("View Cards");
        Phone.press(A);
        Phone.press("Edit");
        Phone.press("Add Field");
        // Cancel on Add Field returns to the edit form.
        Phone.press("Cancel");
        assertTrue(Phone.screen() instanceof CardEditForm);
        Phone.press("Save");
        Phone.press("Main Menu");
        assertTrue(Phone.screen() instanceof MainMenuScreen);
    }
}
