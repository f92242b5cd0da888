/**
 * "Add Field" for a net banking account: adds one name/value pair to the account being edited,
 * then goes back to EditAccountScreen, which refills its fields from the stash below.
 */
public final class AccountAddFieldScreen extends CreditCardAddFieldScreen {
    // What EditAccountScreen had in its fields when Add Field was pressed.
    public static String accountNumber, bankName, userId, password, comment;
    // The new field, read by RecordStorage.saveIndexedSix.
    public static String fieldName;
    public static String fieldValue;

    void save(String name, String value) {
        fieldName = name;
        fieldValue = value;
        RecordStorage.saveIndexedSix(AccountInfoScreen.accountTitle);
        RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
    }

    void back() {
        EditAccountScreen.fromAddField = true;
        new EditAccountScreen().show();
    }
}
