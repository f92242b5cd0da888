/*
 * Builds the edit form and handles its two buttons. Add Field copies the five main entries into
 * AccountAddFieldScreen's statics and shows that screen, so a later construction with fromAddField
 * set can restore them. Save rejects an empty account number, fills the other empty fields with a
 * placeholder, and scans the record store for a duplicate number. If the number is allowed, Save
 * passes the old title and the new number to RecordStorage and shows a new AccountInfoScreen. Each
 * Save failure instead sets one DeleteConfirmScreen error flag and shows that screen as a popup.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Edit form for one account. Fields start from AccountInfoScreen's values, or from AccountAddFieldScreen
 * when fromAddField is set; several fields are static so other screens can read them.
 */
public final class EditAccountScreen extends BaseForm implements ActionListener{
  private static MultiLineField commentField;
  public static TextField passwordField;
  public static TextField userIdField;
  public static TextField bankNameField;
  private Button addFieldButton;
  /**
   * Set from the length of AccountInfoScreen.extraFieldValues only when extraFieldsPresent;
   * otherwise it stays 0 and no extra rows are built.
   */
  private int fieldCount;
  /**
   * The extra label and field statics are assigned only when their pair exists, so when an account
   * has fewer pairs, the higher-numbered ones still refer to components from an earlier
   * construction.
   */
  public static Label extraLabel4;
  public static TextField extraField2;
  public static Label extraLabel3;
  public static TextField extraField3;
  public static Label extraLabel2;
  public static TextField extraField4;
  public static Label extraLabel5;
  public static TextField extraField1;
  public static Label extraLabel1;
  /**
   * The constructor resets this to false, so setting it affects only the next construction.
   */
  public static boolean fromAddField = false;
  public static TextField extraField5;
  private static TextField accountNumberField;
  private Button saveButton;
  /**
   * Written only by Save, after the number check passes; savedComment is taken after the
   * placeholder step, so it reads Not Specified when the comment was left empty.
   */
  public static String savedComment;
  public static String savedAccountNumber;
  
  public EditAccountScreen() {    
    super("Edit Account Info");
    this.setLayout(new RegionLayout());
    this.setTransition(Transition.fade(700));
    // panel holds the account number; panel2 gets the 32x32 Blank theme icon row first, then this
    // row.
    Panel panel = new Panel(new RowColumnLayout(2));
    panel.getStyle().setPadding(10, 0, 8, 0);
    panel.getSelectedStyle().setPadding(10, 0, 8, 0);
    accountNumberField = new TextField();
    accountNumberField.setAlignment(2);
    String as[] = {
      "123"
    };
    accountNumberField.setInputModes(as);
    // AccountInfoScreen.accountTitle is also what Save compares against to tell whether the number
    // was changed.
    accountNumberField.setText(AccountInfoScreen.accountTitle);
    // When fromAddField is set, values stashed in AccountAddFieldScreen replace AccountInfoScreen's.
    if(fromAddField){
    	accountNumberField.setText(AccountAddFieldScreen.accountNumber);
    	}
    
    panel.addComponent(accountNumberField);
    Panel panel1 = new Panel();
    Label label = new Label();
    label.setIcon(TheVault.themeBundle.getImage("Blank").scaled(32, 32));
    panel1.addComponent(label);
    Panel panel2 = new Panel(new RowColumnLayout(1));
    panel2.addComponent(panel1);
    panel2.addComponent(panel);
    panel2.getStyle().setPadding(5, 0, 0, 0);
    panel2.getSelectedStyle().setPadding(5, 0, 0, 0);
    Panel panel3 = new Panel(new RowColumnLayout(1));
    panel3.getStyle().setPadding(5, 0, 7, 0);
    panel3.getSelectedStyle().setPadding(5, 0, 7, 0);
    // Labels go into panel4 and fields into panel5 in the same order, so the nth label belongs to
    // the nth field.
    Panel panel4 = new Panel(new RowColumnLayout(2));
    Panel panel5 = new Panel(new RowColumnLayout(2));
    Label label1 = new Label();
    label1.setText("Bank Name");
    label1.setAlignment(1);
    label1.getStyle().setPadding(6, 0, 0, 0);
    label1.getSelectedStyle().setPadding(6, 0, 0, 0);
    bankNameField = new TextField();
    bankNameField.setText(AccountInfoScreen.bankName);
    if(fromAddField){
    	bankNameField.setText(AccountAddFieldScreen.bankName);
    }
    panel4.addComponent(label1);
    panel5.addComponent(bankNameField);
    Label label2 = new Label();
    label2.setText("User Id");
    label2.setAlignment(1);
    label2.getStyle().setPadding(6, 0, 0, 0);
    label2.getSelectedStyle().setPadding(6, 0, 0, 0);
    userIdField = new TextField();
    userIdField.setText(AccountInfoScreen.userId);
    if(fromAddField){
    	userIdField.setText(AccountAddFieldScreen.userId);
    }
    panel4.addComponent(label2);
    panel5.addComponent(userIdField);
    Label label3 = new Label();
    label3.setText("Password");
    label3.setAlignment(1);
    label3.getStyle().setPadding(6, 0, 0, 0);
    label3.getSelectedStyle().setPadding(6, 0, 0, 0);
    passwordField = new TextField();
    passwordField.setText(AccountInfoScreen.password);
    if(fromAddField){
    	passwordField.setText(AccountAddFieldScreen.password);
    }
    panel4.addComponent(label3);
    panel5.addComponent(passwordField);
    // extraFieldValues holds label/value pairs: an even index is the label text, and the next odd
    // index is that field's starting value. Each row needs a full pair, so a length of 5 builds
    // two rows from indexes 0 to 3 and leaves index 4 unused, and a length above 10 still builds
    // only five rows.
    if (AccountInfoScreen.extraFieldsPresent)
    {
      fieldCount = AccountInfoScreen.extraFieldValues.length;
      if (fieldCount >= 2)
      {
        extraLabel1 = new Label();
        extraLabel1.setText(AccountInfoScreen.extraFieldValues[0]);
        extraLabel1.setAlignment(1);
        extraLabel1.getStyle().setPadding(6, 0, 0, 0);
        extraLabel1.getSelectedStyle().setPadding(6, 0, 0, 0);
        extraField1 = new DefaultTextField(this);
        // Extra values always come from AccountInfoScreen, even when fromAddField is set, and Add
        // Field does not stash them.
        extraField1.setText(AccountInfoScreen.extraFieldValues[1]);
        panel4.addComponent(extraLabel1);
        panel5.addComponent(extraField1);
      }
      if (fieldCount >= 4)
      {
        extraLabel2 = new Label();
        extraLabel2.setText(AccountInfoScreen.extraFieldValues[2]);
        extraLabel2.setAlignment(1);
        extraLabel2.getStyle().setPadding(6, 0, 0, 0);
        extraLabel2.getSelectedStyle().setPadding(6, 0, 0, 0);
        extraField2 = new DefaultTextField(this);
        extraField2.setText(AccountInfoScreen.extraFieldValues[3]);
        panel4.addComponent(extraLabel2);
        panel5.addComponent(extraField2);
      }
      if (fieldCount >= 6)
      {
        extraLabel3 = new Label();
        extraLabel3.setText(AccountInfoScreen.extraFieldValues[4]);
        extraLabel3.setAlignment(1);
        extraLabel3.getStyle().setPadding(6, 0, 0, 0);
        extraLabel3.getSelectedStyle().setPadding(6, 0, 0, 0);
        extraField3 = new DefaultTextField(this);
        extraField3.setText(AccountInfoScreen.extraFieldValues[5]);
        panel4.addComponent(extraLabel3);
        panel5.addComponent(extraField3);
      }
      if (fieldCount >= 8)
      {
        extraLabel4 = new Label();
        extraLabel4.setText(AccountInfoScreen.extraFieldValues[6]);
        extraLabel4.setAlignment(1);
        extraLabel4.getStyle().setPadding(6, 0, 0, 0);
        extraLabel4.getSelectedStyle().setPadding(6, 0, 0, 0);
        extraField4 = new DefaultTextField(this);
        extraField4.setText(AccountInfoScreen.extraFieldValues[7]);
        panel4.addComponent(extraLabel4);
        panel5.addComponent(extraField4);
      }
      if (fieldCount >= 10)
      {
        extraLabel5 = new Label();
        extraLabel5.setText(AccountInfoScreen.extraFieldValues[8]);
        extraLabel5.setAlignment(1);
        extraLabel5.getStyle().setPadding(6, 0, 0, 0);
        extraLabel5.getSelectedStyle().setPadding(6, 0, 0, 0);
        extraField5 = new DefaultTextField(this);
        extraField5.setText(AccountInfoScreen.extraFieldValues[9]);
        panel4.addComponent(extraLabel5);
        panel5.addComponent(extraField5);
      }
    }
    Label label4 = new Label();
    label4.setText("Comment");
    label4.setAlignment(1);
    label4.getStyle().setPadding(6, 0, 0, 0);
    label4.getSelectedStyle().setPadding(6, 0, 0, 0);
    commentField = new MultiLineField();
    commentField.setText(AccountInfoScreen.comment);
    commentField.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
    commentField.getStyle().setBorderWidth(0);
    commentField.getSelectedStyle().setBorderWidth(0);
    commentField.getStyle().setBackgroundColor(0xcccccc);
    commentField.getSelectedStyle().setBackgroundColor(0xcccccc);
    commentField.getStyle().setOpacity(255);
    commentField.getSelectedStyle().setOpacity(255);
    if(fromAddField){
    	// Cleared after the last AccountAddFieldScreen read, so the next construction falls back to
    	// AccountInfoScreen's values; the print at the end therefore always shows false.
    	fromAddField = false;
    	commentField.setText(AccountAddFieldScreen.comment);
    	}
    
    
    panel4.addComponent(label4);
    panel5.addComponent(commentField);
    panel3.addComponent(panel4);
    panel3.addComponent(panel5);
    // Save and Add Field share one panel and both report to this form, so onCommand tells them
    // apart by event source.
    Panel panel6 = new Panel(new GridLayout(1, 2));
    saveButton = new Button();
saveButton.setText("Save");
saveButton.setAlignment(4);
saveButton.addActionListener(this);
    addFieldButton = new Button();
addFieldButton.setText("Add Field");
addFieldButton.setAlignment(4);
addFieldButton.addActionListener(this);
    panel6.addComponent(saveButton);
    panel6.addComponent(addFieldButton);
    Panel panel7 = new Panel(new RowColumnLayout(2));
    panel7.addComponent(panel2);
    panel7.addComponent(panel3);
    Panel panel8 = new Panel(new RowColumnLayout(2));
    panel8.getStyle().setPadding(41, 20, 10, 10);
    panel8.getSelectedStyle().setPadding(41, 20, 10, 10);
    panel8.addComponent(panel6);
// The number, labels and fields fill the Center region; the button row, padded by panel8, sits in
// South.
this.addComponent("Center", panel7);
this.addComponent("South", panel8);
System.out.println(new StringBuffer().append("FromAddField ").append(fromAddField).toString()); 
  }
  /**
   * Each branch compares the event source with one button, so events from any other source do
   * nothing here.
   */
  public final void onCommand(UiEvent command) {  
	  
	// Stashes the current entries in AccountAddFieldScreen before leaving, so they can be restored when
	// this form is rebuilt with fromAddField set.
	if(command.getSource().equals(addFieldButton)){
		  // A NullPointerException raised while copying or showing is printed and otherwise
		  // ignored.
		  try{
			  AccountAddFieldScreen.accountNumber = accountNumberField.getText();
			  AccountAddFieldScreen.bankName = bankNameField.getText();
			  AccountAddFieldScreen.userId = userIdField.getText();
			  AccountAddFieldScreen.password = passwordField.getText();
			  AccountAddFieldScreen.comment = commentField.getText();
			  new AccountAddFieldScreen().show();
		  }
		  catch(NullPointerException ex){
			  ex.printStackTrace();
		  }
	}  
	  
	if(command.getSource().equals(saveButton)){
      	// An empty account number shows the error popup and stores nothing; the flag is set before the popup
      	// is built.
      	if((accountNumberField.getText().equals(""))){
          DeleteConfirmScreen.accountNumberMissingError = true;
      		new DeleteConfirmScreen().showPopup(10, 180, 0, 0, false, false);
      		}
      else{      	  
      	// Taken before the placeholders below, so it holds the account number exactly as typed.
      	savedAccountNumber = EditAccountScreen.accountNumberField.getText();
      	// Placeholders are written into the form fields themselves, so anything that later reads
      	// these public fields gets Not Specified rather than an empty string.
      	if((bankNameField.getText()).equals("")){
      		bankNameField.setText("Not Specified");
      	}
              	if((userIdField.getText()).equals("")){
              		userIdField.setText("Not Specified");
              	}
                     	if((passwordField.getText()).equals("")){
                     		passwordField.setText("Not Specified");
                     	}
                       	if((commentField.getText()).equals("")){
                       		commentField.setText("Not Specified");
                       	}
                       	savedComment = commentField.getText();

      	try {
      		 // Opens an existing store only; if none exists a RecordStoreException is thrown,
      		 // caught below: nothing is saved and an error is shown.
      		 RecordStore recordstore = RecordStore.openRecordStore("RMS5ofTV", false);
      		   // dup records whether any scanned record equals the typed number; it only matters
      		   // when the number was changed.
      		   boolean dup = false;
      	        // Account numbers are compared at record ids 5, 11, 17 and so on below the count; a count of
      	        // 18 checks 5, 11 and 17.
      	        int i = 5;
      	        RecordStorage.loadCountFive();
      	        // The count is read right after loadCountFive and serves as an exclusive bound, so
      	        // a record id equal to it is never read.
      	        int counter = RecordStorage.entryCountFive;
      	        for(int j = i; j < counter;){
      	          // Record bytes become text through the platform default encoding before they are
      	          // compared.
      	          String exist = new String(recordstore.getRecord(j));
      	          if(exist.equals(EditAccountScreen.accountNumberField.getText())){
      	            dup = true;
      	            }
      	          j = j + 6;
      	          }
      	        recordstore.closeRecordStore();
      	        // An unchanged number skips the duplicate check, since the account's own record
      	        // would match it; this branch saves and reloads exactly as a new number does.
      	        if(AccountInfoScreen.accountTitle.equals(EditAccountScreen.accountNumberField.getText())){
      		   // Both save paths pass the old title to saveEntryFive and the current field text to
      		   // loadEntryFive, then show a new AccountInfoScreen.
      		   RecordStorage.saveEntryFive(AccountInfoScreen.accountTitle);
      		   RecordStorage.loadEntryFive(EditAccountScreen.accountNumberField.getText());
      		   new AccountInfoScreen().show();
             }
      	         else if(dup){
      	        	 // Nothing is saved on a duplicate; the placeholders filled in above stay in
      	        	 // the fields.
      	        	 DeleteConfirmScreen.accountNumberExistsError = true;
      	        		new DeleteConfirmScreen().showPopup(10, 180, 0, 0, false, false);
      	        }
      	         else{
      	        	 RecordStorage.saveEntryFive(AccountInfoScreen.accountTitle);
      	        	 RecordStorage.loadEntryFive(EditAccountScreen.accountNumberField.getText());
      	        	 new AccountInfoScreen().show();
      	         }
			} catch (RecordStoreException e) {
				// getRecord failures during the scan also land here, since
				// InvalidRecordIDException is a RecordStoreException; every case ends with
				// saveFailedError and the popup.
				e.printStackTrace();
				DeleteConfirmScreen.saveFailedError = true;
				new DeleteConfirmScreen().showPopup(10, 180, 0, 0, false, false);
			}       	
		}
	}
  }


}
