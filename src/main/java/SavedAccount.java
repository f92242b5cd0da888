/**
 * "Add Field" for a net banking account: adds one name/value pair to the account being edited,
 * then goes back to EditAccountScreen, which refills its fields from the stash below.
 */
public final class SavedAccount extends BaseForm implements ActionListener {

    private Button cancelButton;
    private Button saveButton;
    private TextField nameField;
    private TextField valueField;

    // What EditAccountScreen had in its fields when Add Field was pressed.
    public static String title, bankName, userId, password, comment;
    // The new field, read by RecordStorage.saveIndexedSix.
    public static String fieldName;
    public static String fieldValue;

    public SavedAccount() {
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
        if (e.getSource().equals(cancelButton)) {
            EditAccountScreen.fromAddField = true;
            new EditAccountScreen().show();
        }
        if (e.getSource().equals(saveButton)) {
            fieldName = nameField.getText();
            fieldValue = valueField.getText();
            if (fieldName == null || fieldName.equals("")) {
                DeleteConfirmScreen.fieldNameMissingError = true;
                new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
                return;
            }
            if (fieldValue == null || fieldValue.equals("")) {
                fieldValue = "Not Specified";
            }
            RecordStorage.saveIndexedSix(AccountInfoScreen.accountTitle);
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            EditAccountScreen.fromAddField = true;
            new EditAccountScreen().show();
        }
    }
}
