/*
 * Lets the user enter a new account's bank name, account number, user id, password and comment,
 * and stores it unless that account number is already present. On Save, the inputs are copied into
 * public statics. An empty account number is rejected, and any other empty input becomes "Not
 * Specified". A scan of the record store then compares the new number with the stored ones, and
 * only when none match does RecordStorage.addEntryFive run and AccountsForm open. Every rejection
 * or storage failure sets one static flag on DeleteConfirmScreen and shows that screen.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class StoreAccountScreen extends BaseForm implements ActionListener {


    private Command backCommand = new NetBankingMenuCommand(this, "Back");

    private TextField bankNameField;
    private TextField userIdField;
    private TextField accountNumberField;
    private TextField passwordField;
    private MultiLineField commentField;

    private Button saveButton;


    /**
     * Written on every Save press before any check, so after an early rejection they hold the raw
     * field text rather than the "Not Specified" defaults.
     */
    public static String accountBankName;
    public static String accountUserId;
    public static String accountNumber;
    public static String accountPassword;
    public static String accountComment;


    public StoreAccountScreen() {
        super("Store Account Details");
        setLayout(new RowColumnLayout(2));
        setTransitionOutAnimator(Transition.fade(700));
        StoreAccountScreen screen = this;


        Panel fieldLabelsPanel = new Panel(new RowColumnLayout(2));

        Label l1 = new Label("Bank Name");
        l1.getStyle().setMargin(6, 0, 0, 0);
        Label l2 = new Label("Account Number");
        l2.getStyle().setMargin(6, 0, 0, 0);
        Label l3 = new Label("User Id");
        l3.getStyle().setMargin(6, 0, 0, 0);
        Label l4 = new Label("Password");
        l4.getStyle().setMargin(6, 0, 0, 0);
        Label l5 = new Label("Comment");
        l5.getStyle().setMargin(6, 0, 0, 0);


        fieldLabelsPanel.addComponent(l1);
        fieldLabelsPanel.addComponent(l2);
        fieldLabelsPanel.addComponent(l3);
        fieldLabelsPanel.addComponent(l4);
        fieldLabelsPanel.addComponent(l5);

        Panel textFieldsPanel = new Panel(new RowColumnLayout(2));
        screen.bankNameField = new TextField();
        screen.accountNumberField = new TextField();
        screen.accountNumberField.setConstraint(2);
        String[] examples = {"123"};
        screen.accountNumberField.setInputModeOrder(examples);

        screen.userIdField = new TextField();
        screen.passwordField = new TextField();
        screen.commentField = new MultiLineField();
        screen.commentField.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
        // The normal and selected styles get the same colours and opacity, so the comment box
        // looks the same whether or not it has focus.
        screen.commentField.getStyle().setFgColor(0);
        screen.commentField.getSelectedStyle().setFgColor(0);
        screen.commentField.getStyle().setBgColor(0xCCCCCC);
        screen.commentField.getSelectedStyle().setBgColor(0xCCCCCC);
        screen.commentField.getStyle().setBgTransparency(255);
        screen.commentField.getSelectedStyle().setBgTransparency(255);

        textFieldsPanel.addComponent(screen.bankNameField);
        textFieldsPanel.addComponent(screen.accountNumberField);
        textFieldsPanel.addComponent(screen.userIdField);
        textFieldsPanel.addComponent(screen.passwordField);
        textFieldsPanel.addComponent(screen.commentField);

        Panel panel = new Panel(new RowColumnLayout(1));
        panel.getStyle().setMargin(8, 0, 0, 0);
        panel.addComponent(fieldLabelsPanel);
        panel.addComponent(textFieldsPanel);


        screen.saveButton = new Button("Save");
        screen.saveButton.setAlignment(4);
        screen.saveButton.getStyle().setPadding(5, 5, 0, 0);
        screen.saveButton.getSelectedStyle().setPadding(5, 5, 0, 0);
        screen.saveButton.getPressedStyle().setPadding(5, 5, 0, 0);
        screen.saveButton.getStyle().setMargin(10, 0, 10, 10);
        screen.saveButton.getSelectedStyle().setMargin(10, 0, 10, 10);
        screen.saveButton.getPressedStyle().setMargin(10, 0, 10, 10);
        screen.saveButton.addActionListener(screen);


        screen.addComponent(panel);
        screen.addComponent(screen.saveButton);
        screen.addCommand(screen.backCommand);
    }

    public final void onCommand(UiEvent ev) {

        if (ev.getSource().equals(this.saveButton)) {
            accountBankName = this.bankNameField.getText();
            accountNumber = this.accountNumberField.getText();
            accountUserId = this.userIdField.getText();
            accountPassword = this.passwordField.getText();
            accountComment = this.commentField.getText();
            // Only the account number is required; it is also the value the duplicate scan matches
            // against.
            if (accountNumber.equals("")) {
                DeleteConfirmScreen.accountNumberMissingError = true;
                new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
                return;
            }

            if (accountBankName.equals("")) {
                accountBankName = "Not Specified";

            }
            if (accountUserId.equals("")) {
                accountUserId = "Not Specified";

            }
            if (accountPassword.equals("")) {
                accountPassword = "Not Specified";

            }
            if (accountComment.equals("")) {
                accountComment = "Not Specified";

            }


            try {

                // The false argument means the store is not created when absent, so a missing
                // store throws a RecordStoreException subclass and lands in the save-failed branch
                // below.
                RecordStore rs = RecordStore.openRecordStore("RMS5ofTV", false);
                boolean flag = false;
                int tempIndex = 5;
                // Called before the loop, which is bounded by RecordStorage.entryCountFive.
                RecordStorage.loadCountFive();
                // each account takes six records; the account number sits at offset 5
                while (tempIndex < RecordStorage.entryCountFive) {
                    // The record bytes become a String in the platform default encoding and are
                    // compared exactly, so numbers that differ only in spacing or leading
                    // characters count as distinct.
                    String bankName = new String(rs.getRecord(tempIndex));
                    if (bankName.equals(accountNumber)) {
                        flag = true;
                    }
                    tempIndex = tempIndex + 6;
                }
                // The store is closed before either branch, so it is released before the next
                // screen opens.
                rs.closeRecordStore();
                if (flag) {
                    DeleteConfirmScreen.accountNumberExistsError = true;
                    new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
                } else {

                    // Reached only when no stored number matched; the statics it may need were all
                    // assigned above before this call.
                    RecordStorage.addEntryFive();

                    new AccountsForm().show();
                }
            } catch (RecordStoreException rsEx) {
                rsEx.printStackTrace();
                DeleteConfirmScreen.saveFailedError = true;
                new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
            }
        }
    }
}
