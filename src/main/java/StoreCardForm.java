/*
 * Builds a form that collects card details, with labels in one panel and input fields in a second
 * panel filled in the same order, and handles its Save button. On Save, the field texts go into
 * public static fields. An empty card number is rejected, and other empty fields become "Not
 * Specified". The record store "RMS3ofTV" is then scanned for the same card number. A match brings
 * up an error screen, while no match hands off to RecordStorage.addEntryThree and opens the debit
 * card list. A store failure shows a save-failed screen.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class StoreCardForm extends BaseForm implements ActionListener {

    /**
     * The ten static values are overwritten on every Save press before any check runs, so a
     * rejected save still leaves them holding that attempt's text.
     */
    public static String cardType;
    public static String bankName;
    public static String nameOnCard;
    public static String cardNumber;
    public static String validTill;
    public static String cvv;
    public static String pin;
    public static String secureCode;
    public static String comment;
    public static String accountNumber;
    private Button saveButton;
    /**
     * Kept as members because onCommand reads their text after the constructor finishes.
     */
    private TextField cardTypeField, bankNameField, nameOnCardField, cardNumberField, validTillField, cvvField, pinField, secureCodeField, accountNumberField;
    private MultiLineField commentField;


    public StoreCardForm() {

        super("Store Card Details");
        setLayout(new RowColumnLayout(2));
        setTransition(Transition.fade(700));

        Panel labelPanel;	Panel fieldPanel;	Panel contentPanel;
        Label cardTypeLabel, bankNameLabel, nameOnCardLabel, cardNumberLabel, validTillLabel, cvvLabel, pinLabel, secureCodeLabel, commentLabel, accountNumberLabel;

        // Labels are added in the same order as the fields further down, so any field added or
        // moved must be mirrored here to keep each label paired with its field.
        labelPanel = new Panel(new RowColumnLayout(2));
        cardTypeLabel = new Label("Card Type");
        cardTypeLabel.getStyle().setPadding(6, 0, 0, 0);
        bankNameLabel = new Label("Bank Name");
        bankNameLabel.getStyle().setPadding(6, 0, 0, 0);
        accountNumberLabel = new Label("Account Number");
        accountNumberLabel.getStyle().setPadding(6, 0, 0, 0);
        nameOnCardLabel = new Label("Name on Card");
        nameOnCardLabel.getStyle().setPadding(6, 0, 0, 0);
        cardNumberLabel = new Label("Card Number");
        cardNumberLabel.getStyle().setPadding(6, 0, 0, 0);
        validTillLabel = new Label("Valid Till");
        validTillLabel.getStyle().setPadding(6, 0, 0, 0);
        cvvLabel = new Label("CVV2 / CVC2");
        cvvLabel.getStyle().setPadding(5, 0, 0, 0);
        pinLabel= new Label("PIN");
        pinLabel.getStyle().setPadding(6, 0, 0, 0);
        secureCodeLabel = new Label("Secure Code");
        secureCodeLabel.getStyle().setPadding(6, 0, 0, 0);
        commentLabel = new Label("Comment");
        commentLabel.getStyle().setPadding(6, 0, 0, 0);

        labelPanel.add(cardTypeLabel);			labelPanel.add(bankNameLabel);			labelPanel.add(accountNumberLabel);
        labelPanel.add(nameOnCardLabel);		labelPanel.add(cardNumberLabel);			labelPanel.add(validTillLabel);
        labelPanel.add(cvvLabel);		            labelPanel.add(pinLabel);			labelPanel.add(secureCodeLabel);
        labelPanel.add(commentLabel);



        fieldPanel = new Panel(new RowColumnLayout(2));
        cardTypeField = new TextField();
        bankNameField = new TextField();
        accountNumberField = new TextField();
        // Account number, card number, valid till, CVV and PIN get the same mode and input-mode
        // settings, while card type, bank name, name on card and secure code keep their defaults.
        accountNumberField.setMode(2);
        accountNumberField.setInputModes(new String[]{"123"});
        nameOnCardField = new TextField();
        cardNumberField = new TextField();
        cardNumberField.setMode(2);
        cardNumberField.setInputModes(new String[]{"123"});
        validTillField = new TextField();
        validTillField.setMode(2);
        validTillField.setInputModes(new String[]{"123"});
        cvvField = new TextField();
        cvvField.setMode(2);
        cvvField.setInputModes(new String[]{"123"});
        pinField = new TextField();
        pinField.setMode(2);
        pinField.setInputModes(new String[]{"123"});
        secureCodeField = new TextField();

        commentField = new MultiLineField();
        commentField.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
        // Border width, background and foreground are set the same on the normal and focused
        // styles, so focusing the comment box leaves those unchanged.
        commentField.getStyle().setBorderWidth(0);
        commentField.getFocusedStyle().setBorderWidth(0);

        commentField.getStyle().setBackgroundColor(0xcccccc);
        commentField.getFocusedStyle().setBackgroundColor(0xcccccc);

        commentField.getStyle().setForegroundColor(0xff);
        commentField.getFocusedStyle().setForegroundColor(0xff);



        fieldPanel.add(cardTypeField);		fieldPanel.add(bankNameField);		fieldPanel.add(accountNumberField);
        fieldPanel.add(nameOnCardField);	fieldPanel.add(cardNumberField);		fieldPanel.add(validTillField);
        fieldPanel.add(cvvField);                fieldPanel.add(pinField);             fieldPanel.add(secureCodeField);
        fieldPanel.add(commentField);



        contentPanel = new Panel(new RowColumnLayout(1));
        contentPanel.getStyle().setPadding(8, 0, 0, 0);
        contentPanel.add(labelPanel);
        contentPanel.add(fieldPanel);

        saveButton = new Button("Save");
        saveButton.setAlignment(4); saveButton.getStyle().setMargin(5, 5, 0, 0); saveButton.getFocusedStyle().setMargin(5, 5, 0, 0); saveButton.getPressedStyle().setMargin(5, 5, 0, 0); saveButton.getStyle().setPadding(10, 0, 10, 10); saveButton.getFocusedStyle().setPadding(10, 0, 10, 10); saveButton.getPressedStyle().setPadding(10, 0, 10, 10);

        // The form is its own listener, and onCommand tells the save button apart from other
        // sources by comparing the event source.
        saveButton.addActionListener(this);

        add(contentPanel);		add(saveButton);
        addCommand(backCommand);
    }

    /**
     * Although declared after the constructor, this initializer runs right after the super call
     * and before the constructor body, so backCommand is already set when the constructor adds it.
     */
    private Command backCommand = new DebitCardsMenuCommand(this, "Back");

    /**
     * Events from any source other than the save button fall through untouched.
     */
    public final void onCommand(UiEvent e) {
        if (e.getSource().equals(saveButton)){
            // Only card type is trimmed, and every other value, including the card number used in
            // the duplicate check, is kept exactly as typed.
            cardType = cardTypeField.getText().trim();				bankName = bankNameField.getText();							accountNumber = accountNumberField.getText();
            nameOnCard = nameOnCardField.getText();					cardNumber = cardNumberField.getText();							validTill = validTillField.getText();
            cvv = cvvField.getText();                               pin = pinField.getText();                                   secureCode = secureCodeField.getText();
            comment = commentField.getText();

            // A card number is the one required field. The static error flag is set before the
            // screen is shown, and the method returns before touching the record store.
            if (cardNumber.equals("")){
                DeleteConfirmScreen.cardNumberMissingError = true;
                DeleteConfirmScreen deleteConfirmScreen = new DeleteConfirmScreen(); deleteConfirmScreen.show(10, 180, 0, 0, false, false);
                return;
            }

            // Empty optional fields get a placeholder, so no stored value is left empty.
            if (cardType.equals(""))                            cardType = "Not Specified";
            if (bankName.equals(""))                            bankName = "Not Specified";
            if (accountNumber.equals(""))                       accountNumber = "Not Specified";
            if (nameOnCard.equals(""))                          nameOnCard = "Not Specified";
            if (validTill.equals(""))                           validTill = "Not Specified";
            if (cvv.equals(""))                                 cvv = "Not Specified";
            if (pin.equals(""))                                 pin = "Not Specified";
            if (secureCode.equals(""))                          secureCode = "Not Specified";
            if (comment.equals(""))                             comment = "Not Specified";

            RecordStore recordStore;

            try {

                // Passing false means the store is not created if absent. A missing store throws
                // RecordStoreNotFoundException, which is a RecordStoreException and so lands in
                // the catch below.
                recordStore = RecordStore.openRecordStore("RMS3ofTV", false);

                String nextCardNumber;
                boolean hasCardNumber = false;

                // The scan that follows is bounded by RecordStorage.entryCountThree.
                RecordStorage.loadCountThree();

                // Each card occupies 11 records; the card number is the 4th.
                for(int i = 4 ; i < RecordStorage.entryCountThree ; i += 11){
                    // RMS record IDs start at 1, so the IDs read are 4, 15, 26 and so on. With
                    // entryCountThree at 23, only 4 and 15 are checked. The loop keeps going after
                    // a match, and an invalid ID throws into the catch.
                    nextCardNumber = new String(recordStore.getRecord(i));

                    if (nextCardNumber.equals(cardNumber))	hasCardNumber = true;
                }

                // The store is closed before the duplicate decision, so both the error return and
                // the save path run with it closed.
                recordStore.closeRecordStore();

                if (hasCardNumber == true){
                    DeleteConfirmScreen.cardNumberExistsError = true;
                    DeleteConfirmScreen deleteConfirmScreen = new DeleteConfirmScreen(); deleteConfirmScreen.show(10, 180, 0, 0, false, false);
                    return;
                }

                // The write is left to addEntryThree and only happens when no stored card number
                // matched.
                RecordStorage.addEntryThree();

                new DebitCardListScreen().show();

            }
            catch (RecordStoreException err) {
                // Any store error during open, scan or close ends here, and the user sees a
                // save-failed message rather than the list.
                err.printStackTrace();
                DeleteConfirmScreen.saveFailedError = true;
                new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
                return;
            }
        }
    }
}
