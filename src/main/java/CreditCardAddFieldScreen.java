/**
 * "Add Field" for a credit card: adds one name/value pair to the card being edited, then goes
 * back to CardEditForm, which refills its fields from the stash below. AccountAddFieldScreen does the same
 * for a net banking account by overriding save and back.
 */
public class CreditCardAddFieldScreen extends BaseForm implements ActionListener {

    private Button cancelButton;
    private Button saveButton;
    private TextField nameField;
    private TextField valueField;

    // What CardEditForm had in its fields when Add Field was pressed.
    public static String cardNumber, cardType, bankName, accountNumber, nameOnCard, validTill;
    public static String cvv, pin, secureCode, dueDate, dueAmount, comment;
    // The new field, read by RecordStorage.saveIndexedTwo.
    public static String fieldName;
    public static String fieldValue;

    public CreditCardAddFieldScreen() {
        super("Add Field");
        setLayout(new RowColumnLayout(2));
        setTransition(Transition.fade(700));

        Panel labelPanel = new Panel(new RowColumnLayout(2));
        labelPanel.getStyle().setMargin(30, 0, 0, 0);
        Label nameLabel = new Label("Name");
        nameLabel.getStyle().setMargin(5, 0, 0, 0);
        Label valueLabel = new Label("Value");
        valueLabel.getStyle().setMargin(5, 0, 0, 0);
        labelPanel.addComponent(nameLabel);
        labelPanel.addComponent(valueLabel);

        Panel fieldsPanel = new Panel(new RowColumnLayout(2));
        fieldsPanel.getStyle().setMargin(30, 0, 0, 0);
        nameField = new TextField();
        valueField = new TextField();
        fieldsPanel.addComponent(nameField);
        fieldsPanel.addComponent(valueField);

        Panel dialogPanel = new Panel(new RowColumnLayout(1));
        dialogPanel.addComponent(labelPanel);
        dialogPanel.addComponent(fieldsPanel);

        Panel buttonPanel = new Panel(new GridLayout(1, 2));
        buttonPanel.getStyle().setMargin(10, 0, 10, 10);
        saveButton = new Button("Save");
        saveButton.setAlignment(4);
        saveButton.addActionListener(this);
        cancelButton = new Button("Cancel");
        cancelButton.setAlignment(4);
        cancelButton.addActionListener(this);
        buttonPanel.addComponent(saveButton);
        buttonPanel.addComponent(cancelButton);

        addComponent(dialogPanel);
        addComponent(buttonPanel);
    }

    public final void onCommand(final UiEvent e) {
        if (e.getSource().equals(saveButton)) {
            if (nameField.getText().equals("")) {
                DeleteConfirmScreen.fieldNameMissingError = true;
                new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
                return;
            }
            save(nameField.getText(), valueField.getText().equals("") ? "Not Specified" : valueField.getText());
        }
        back();
    }

    /** Stores the new field with the card and reloads it. */
    void save(String name, String value) {
        fieldName = name;
        fieldValue = value;
        RecordStorage.saveIndexedTwo(CreditCardInfoFrame.cardTitle);
        RecordStorage.loadEntryOne(CreditCardInfoFrame.cardTitle);
    }

    /** Back to the edit screen, filled from the stash. */
    void back() {
        CardEditForm.fromAddField = true;
        new CardEditForm().show();
    }
}
