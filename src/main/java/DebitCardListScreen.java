/**
 * Lists the stored debit cards as CardViewScreen lists the credit cards. Pressing a card opens
 * its Debit Card Info screen.
 */
public final class DebitCardListScreen extends CardViewScreen {

    public DebitCardListScreen() {
        super("Debit Cards", "Debit Cards Menu");
    }

    String loadSlot(int i) {
        RecordStorage.loadFlagThree(i);
        return RecordStorage.hasEntryThree ? RecordStorage.entryThreeValue : null;
    }

    String imageKey(String key) {
        return RecordStorage.getCardType(key);
    }

    void open(String key) {
        DebitCardInfoForm.heading = key;
        RecordStorage.loadEntryThree(DebitCardInfoForm.heading);
        new DebitCardInfoForm().show();
    }

    void showMenu() {
        new DebitCardsMenu().show();
    }
}
