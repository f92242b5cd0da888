/**
 * Collects a name and a value for one extra field, stores it under DebitCardInfoForm.heading, and
 * returns to EditDebitCardScreen. On Save, the two texts go into the public statics fieldName and
 * fieldValue. An empty name sets DeleteConfirmScreen.fieldNameMissingError and shows that screen
 * instead, while an empty value becomes "Not Specified". RecordStorage then saves and reloads by
 * that heading before the edit screen is shown with its prefilled flag set. Cancel reaches the
 * same screen with the same flag but stores nothing.
 */
public final class AddFieldScreen extends BaseForm implements ActionListener {

    private Button cancelButton;
    private Button saveButton;
    private TextField nameField;
    private TextField valueField;

    /**
     * Assigned from the text fields before validation, so after an empty-name rejection they still
     * hold the rejected input.
     */
    public static String fieldName;
    public static String fieldValue;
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


    public AddFieldScreen() {
        super("Add Field");
        setLayout(new RowColumnLayout(2));
        setTransitionOutAnimator(Transition.fade(700));
        AddFieldScreen screen = this;


        Panel fieldsPanel = new Panel(new RowColumnLayout(2));
        fieldsPanel.getStyle().setMargin(30, 0, 0, 0);
        screen.nameField = new TextField();
        screen.valueField = new TextField();
        fieldsPanel.addComponent(screen.nameField);
        fieldsPanel.addComponent(screen.valueField);

        Panel labelPanel = new Panel(new RowColumnLayout(2));
        labelPanel.getStyle().setMargin(30, 0, 0, 0);
        Label label1 = new Label("Name");
        label1.getStyle().setMargin(5, 0, 0, 0);
        Label label2 = new Label("Value");
        label2.getStyle().setMargin(5, 0, 0, 0);
        labelPanel.addComponent(label1);
        labelPanel.addComponent(label2);

        Panel dialogPanel = new Panel(new RowColumnLayout(1));
        dialogPanel.addComponent(labelPanel);
        dialogPanel.addComponent(fieldsPanel);

        Panel buttonPanel = new Panel(new GridLayout(1, 2));
        buttonPanel.getStyle().setMargin(10, 0, 10, 10);


        screen.cancelButton = new Button("Cancel");
        screen.cancelButton.setAlignment(4);
        screen.cancelButton.addActionListener(screen);

        screen.saveButton = new Button("Save");
        screen.saveButton.setAlignment(4);
        screen.saveButton.addActionListener(screen);
        buttonPanel.addComponent(screen.saveButton);
        buttonPanel.addComponent(screen.cancelButton);


        screen.addComponent(dialogPanel);
        screen.addComponent(buttonPanel);
    }

    public final void onCommand(UiEvent ev) {
        if (ev.getSource().equals(this.cancelButton)) {

            // Cancel sets the same prefilled flag as a successful save, so the edit screen is
            // opened the same way on both paths.
            EditDebitCardScreen.prefilled = true;
            new EditDebitCardScreen().show();
        }
        if (ev.getSource().equals(this.saveButton)) {

            fieldName = this.nameField.getText();
            fieldValue = this.valueField.getText();
            if (fieldName.equals("")) {
                DeleteConfirmScreen.fieldNameMissingError = true;
                new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
                return;
            }
            if (fieldValue.equals("")) {
                fieldValue = "Not Specified";
            }


            // The save runs before the reload, and both use the same heading; swapping them would
            // reload before anything is written.
            RecordStorage.saveIndexedFour(DebitCardInfoForm.heading);

            RecordStorage.loadEntryThree(DebitCardInfoForm.heading);

            EditDebitCardScreen.prefilled = true;
            new EditDebitCardScreen().show();
        }
    }


}
