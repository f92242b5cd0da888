/**
 * 
 * DeleteConfirmScreen is a dialog that asks the user to confirm a deletion,
 * or shows a validation error message with an "Ok" button when one of the
 * error flags is set.
 */

public final class DeleteConfirmScreen extends Dialog implements ActionListener{
	//Creats DeleteConfirmScreen Objects
	public static boolean shortPasswordError = false;
	/**
	 * Static flags are shared by every dialog. They must be set before construction, because the
	 * constructor reads them only once.
	 */
	public static boolean passwordMismatchError = false;
	public static boolean cardNumberMissingError = false;
	public static boolean cardNumberExistsError = false;
	public static boolean fieldNameMissingError = false;
	public static boolean accountNumberMissingError = false;
	public static boolean accountNumberExistsError = false;
	public static boolean saveFailedError = false;
	
	/**
	 * Choose which record the Yes button deletes; each flag is cleared when it is used or when No is pressed.
	 */
	public static boolean creditPending = false;
	public static boolean netPending = false;

	//Creating Button for deleting confirmation screen
	private Button yesButton = new Button("Yes");
	private Button noButton = new Button("No");

	/**
	 * Builds either a three-line delete question with Yes and No, or an error message with a
	 * single Ok button, depending on the flags.
	 */
	public DeleteConfirmScreen(){
		//Uses a row-column layout
		setLayout(new RowColumnLayout(2));
		//Sets the transitions for showing and hiding, lasting 700 milli seconds
		setTransitionIn(Transition.slide(0, true, 700));
		setTransitionOut(Transition.slide(0, false, 700));
		//Set the Preferred width
		setPreferredWidth(240);
		//Disables scrolling
		setScrollable(false);
		//Sets the alignment
		setAlignment(2);
		//Label class draw specified string to the block
		final Label yesOrNo = new Label("Are you sure you want to");//Label heading for confirmation screen 
		final Label questionMark= new Label("delete?");
		final Label additionalError = new Label("");
		// Later checks overwrite earlier ones, so if several flags are set the last matching
		// message wins.
		if(shortPasswordError){
			yesOrNo.setText("Please Enter Atleast 6");
			questionMark.setText("Characters for Password.");
		}
		if(this.passwordMismatchError){//Password Mismatch if the user provide inncorrect password
			yesOrNo.setText("Password Mismatch. Please Try");
			questionMark.setText("Again.");
		}
		if(this.cardNumberMissingError){
			yesOrNo.setText("You must enter the card");
			questionMark.setText("number.");
		}
		if(this.cardNumberExistsError){
			yesOrNo.setText("The Card Number you entered");
			questionMark.setText("already exists. Please change");
			// Only the two "already exists" messages need the third label; otherwise it stays
			// empty.
			additionalError.setText("the Card Number.");
		}
		if(this.fieldNameMissingError){
			yesOrNo.setText("You must enter the Field name.");
			// This message fits on one line, so the second line is cleared.
			questionMark.setText("");
		}
		if(this.accountNumberMissingError){
			yesOrNo.setText("You must enter the Account");
			questionMark.setText("number.");
		}
		if(this.accountNumberExistsError){
			yesOrNo.setText("The Account Number you ");
			questionMark.setText("entered already exists. Please ");
			additionalError.setText("change the Account Number.");
		}
		if(this.saveFailedError){
			yesOrNo.setText("The details could not be");
			questionMark.setText("saved. Please try again.");
		}
		yesOrNo.getStyle().setFgColor(0);
		yesOrNo.getStyle().setFont(TheVault.themeBundle.getFont("Font 2"));
		yesOrNo.getStyle().setMargin(0, 0, 0, 0);
		questionMark.getStyle().setFgColor(0);
		questionMark.getStyle().setFont(TheVault.themeBundle.getFont("Font 2"));
		questionMark.getStyle().setMargin(0, 0, 0, 0);
		additionalError.getStyle().setFgColor(0);
		additionalError.getStyle().setFont(TheVault.themeBundle.getFont("Font 2"));
		additionalError.getStyle().setMargin(0, 0, 0, 0);
		add(yesOrNo);
		add(questionMark);
		add(additionalError);
		//Panel holding the buttons
		final Panel panel = new Panel(new GridLayout(1, 2));
		// The selected style uses a larger first margin (20) than the normal style (10).
		panel.getStyle().setMargin(10, 0, 15, 15);
		panel.getSelectedStyle().setMargin(20, 0, 15, 15);

		// Any error flag relabels Yes as Ok, and the check below then leaves out No.
		if(this.shortPasswordError || this.passwordMismatchError || this.cardNumberMissingError || this.cardNumberExistsError || this.fieldNameMissingError || this.accountNumberMissingError || this.accountNumberExistsError || this.saveFailedError)
			this.yesButton.setText("Ok");
		yesButton.setAlignment(4);
		yesButton.addActionListener(this);
		noButton.setAlignment(4);
		noButton.addActionListener(this);
		panel.add(yesButton);
		if(!this.shortPasswordError && !this.passwordMismatchError && !this.cardNumberMissingError && !this.cardNumberExistsError && !this.fieldNameMissingError && !this.accountNumberMissingError && !this.accountNumberExistsError && !this.saveFailedError)
			panel.add(noButton);
		add(panel);
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------
	public final void onCommand(final UiEvent e){
		// In error mode, Ok clears every error flag, so the next dialog opens as a delete
		// question, and then closes.
		if (e.getSource().equals(yesButton)){
			if(this.shortPasswordError || this.passwordMismatchError || this.cardNumberMissingError || this.cardNumberExistsError || this.fieldNameMissingError || this.accountNumberMissingError || this.accountNumberExistsError || this.saveFailedError){
				this.shortPasswordError = false;
				this.passwordMismatchError = false;
				this.cardNumberMissingError = false;
				this.cardNumberExistsError = false;
				this.fieldNameMissingError = false;
				this.accountNumberMissingError = false;
				this.accountNumberExistsError = false;
				this.saveFailedError = false;
				this.close();
			}
			else{
				// Credit is checked before net. If neither flag is set, the entry named by
				// DebitCardInfoForm.heading is deleted.
				if(creditPending){
					DeleteConfirmScreen.creditPending = false;
					RecordStorage.deleteEntryOne(CreditCardInfoFrame.cardTitle);
					new CardViewScreen().show();
				}
				else if(netPending){
					DeleteConfirmScreen.netPending = false;
					RecordStorage.deleteEntryFive(AccountInfoScreen.accountTitle);
					new AccountsForm().show();
				}
				else{
					//Otherwise the debit card is deleted
					RecordStorage.deleteEntryThree(DebitCardInfoForm.heading);
					new DebitCardListScreen().show();
				}
			}
		}
		// No is only present when no error flag was set at construction.
		if (e.getSource().equals(noButton)){
			DeleteConfirmScreen.creditPending = false;
			DeleteConfirmScreen.netPending = false;
			//Closes the dialog without deleting
			this.close();
		}
		
	}
}
