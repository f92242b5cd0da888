/**
 * Shows one debit card record as a read-only screen. The constructor reads the static fields, so
 * they must be assigned before the form is built. It lays out a brand icon and heading, two
 * parallel columns of field names and values, and two rows of buttons. getCardBrand turns the
 * free-text card type into the theme image name used for the icon. Every button registers this
 * form as its listener, and onCommand opens a screen by checking which of the five button fields
 * is the event source.
 */
public final class DebitCardInfoForm extends BaseForm implements ActionListener
{
 	/**
 	 * When true, the constructor reads extraFields and shows up to five extra name/value pairs.
 	 * When false, extraFields is not touched at all.
 	 */
 	public static boolean hasExtraFields;
 	/**
 	 * Flat array of alternating names and values: even indexes hold names and odd indexes hold
 	 * values, so {"Branch", "North"} becomes one row reading Branch : North.
 	 */
 	public static String extraFields[]; 
 	
 	/**
 	 * Each card field is shown as ":  " plus its value, so a null field appears as the text ":
 	 * null" rather than failing. cardType is the exception, because getCardBrand calls
 	 * equalsIgnoreCase on it and needs it non-null.
 	 */
 	public static String cardType; 
 	public static String bankName;
 	public static String nameOnCard; 
 	public static String heading; 
 	public static String validTill;  
 	public static String cvv2; 
 	public static String secureCode; 
    public static String pin;
 	public static String comment;
            
 	public static String accountNumber;  
            
    /**
     * Kept as fields, not locals, because onCommand identifies the pressed button by comparing the
     * event source with these references.
     */
    private Button debitCardsMenuButton;
    private Button mainMenuButton;  
    private Button editButton;
  	private Button debitCardsButton;
  	private Button deleteButton;
  	
  	public DebitCardInfoForm()
    { 
 		super("Debit Card Info"); 
 			System.out.println("Information Constructor");

 		// The form uses region placement: the details go to "Center" and the button rows to
 		// "South" at the end of the constructor.
 		setLayout(new RegionLayout()); 
 		setTransition(Transition.fade(700));

 		// Called with the current heading before any label reads the static fields, so the labels
 		// show whatever values are present once this call returns.
 		RecordStorage.loadEntryThree(heading);
 		
 		final Panel headingPnl;
 		headingPnl = new Panel(new RowColumnLayout(2));
 		headingPnl.getStyle().setMargin(10, 0, 8, 0);
 		headingPnl.getSelectedStyle().setMargin(10, 0, 8, 0);
 		
 		final Label lblHeading;
 		lblHeading = new Label();
 		lblHeading.setText(heading);
 		lblHeading.getStyle().setFont(TheVault.themeBundle.getFont("Font 2"));
 		
 		headingPnl.add(lblHeading);
 		
 		final Panel iconAndHeadingPnl;
 		iconAndHeadingPnl = new Panel();
 		
 		final Label brandIconLbl;
 		brandIconLbl = new Label();
 		// getCardBrand returns "Blank" for any unrecognised type, so the theme bundle must hold
 		// images named "Blank", "Visa", "MasterCard", "Maestro", "AmericanExpress" and
 		// "DinersClub".
 		brandIconLbl.setIcon(TheVault.themeBundle.getImage(getCardBrand()).scaled(32,32));
 
 		iconAndHeadingPnl.add(brandIconLbl);
 		
 		final Panel iconAndHeadingCont; //adds spacing to Debit card brand and heading  
 		iconAndHeadingCont = new Panel(new RowColumnLayout(1));
 		iconAndHeadingCont.add(iconAndHeadingPnl);
 		iconAndHeadingCont.add(headingPnl);
 		iconAndHeadingCont.getStyle().setMargin(5, 0, 0, 0);
 		iconAndHeadingCont.getSelectedStyle().setMargin(5, 0, 0, 0);
 		
 		final Panel infoPnl;
 		infoPnl = new Panel(new RowColumnLayout(1));
 		infoPnl.getStyle().setMargin(5, 0, 5, 0);
 		infoPnl.getSelectedStyle().setMargin(5, 0, 5, 0);
 		
 		final Panel labelsPnl;
 		// labelsPnl and valuesPnl are filled in step, one name and one value per field, so that
 		// row n of each column describes the same field. Any add to one panel must be matched by
 		// an add to the other, or every later row is misaligned.
 		labelsPnl = new Panel(new RowColumnLayout(2));
 		
 		final Panel valuesPnl;
 		valuesPnl = new Panel(new RowColumnLayout(2));
 		
 		
 		final Label typeOfCardLbl; 
 		typeOfCardLbl = new Label();
 		typeOfCardLbl.setText("Card Type");
 		typeOfCardLbl.setAlignment(1);
 		
 		final Label lblTypeOfCardValue;
 		lblTypeOfCardValue = new Label();
 		lblTypeOfCardValue.setText(":  " + cardType);
 		lblTypeOfCardValue.setAlignment(1);
 		
 		labelsPnl.add(typeOfCardLbl);
 		valuesPnl.add(lblTypeOfCardValue);
 		
 		final Label bankLbl; 
 		bankLbl = new Label();
 		bankLbl.setText("Bank Name");
 		bankLbl.setAlignment(1);
 		
 		final Label lblBankNameValue;
 		lblBankNameValue = new Label();
 		lblBankNameValue.setText(":  " + bankName);
 		lblBankNameValue.setAlignment(1);
 		
 		labelsPnl.add(bankLbl);
 		valuesPnl.add(lblBankNameValue);
 		
 		final Label accountNumberLbl; 
 		accountNumberLbl = new Label();
 		accountNumberLbl.setText("Account Number");
 		accountNumberLbl.setAlignment(1);
 		
 		final Label lblAccountNumberValue;
 		lblAccountNumberValue = new Label();
 		lblAccountNumberValue.setText(":  " + accountNumber);
 		lblAccountNumberValue.setAlignment(1);
 		
 		labelsPnl.add(accountNumberLbl);
		valuesPnl.add(lblAccountNumberValue);
 		
 		final Label nameOnCardLbl; 
 		nameOnCardLbl = new Label();
 		nameOnCardLbl.setText("Name On Card");
 		nameOnCardLbl.setAlignment(1);
 		
 		final Label lblNameOnCardValue;
 		lblNameOnCardValue = new Label();
 		lblNameOnCardValue.setText(":  " + nameOnCard);
 		lblNameOnCardValue.setAlignment(1);
 		
 		labelsPnl.add(nameOnCardLbl);
 		valuesPnl.add(lblNameOnCardValue);
 		
 		final Label validTillLbl; 
 		validTillLbl = new Label();
 		validTillLbl.setText("Valid Till");
 		validTillLbl.setAlignment(1);
 		
 		final Label lblValidTillValue;
 		lblValidTillValue = new Label();
 		lblValidTillValue.setText(":  " + validTill);
 		lblValidTillValue.setAlignment(1);
 		
 		labelsPnl.add(validTillLbl);
 		valuesPnl.add(lblValidTillValue);
 		
 		final Label cardVerificationNoLbl; 
 		cardVerificationNoLbl = new Label();
 		cardVerificationNoLbl.setText("CVV2 / CVC2");
 		cardVerificationNoLbl.setAlignment(1);
 		
 		final Label lblCardVerificationNoValue;
 		lblCardVerificationNoValue = new Label();
 		lblCardVerificationNoValue.setText(":  " + cvv2);
 		lblCardVerificationNoValue.setAlignment(1);
 		
 		labelsPnl.add(cardVerificationNoLbl);
		valuesPnl.add(lblCardVerificationNoValue);
		
		final Label pinLbl; 
 		pinLbl = new Label();
 		pinLbl.setText("Pin");
 		pinLbl.setAlignment(1);
 		
 		final Label pinVal;
 		pinVal = new Label();
 		pinVal.setText(":  " + pin);
 		pinVal.setAlignment(1);
 		
 		labelsPnl.add(pinLbl);
		valuesPnl.add(pinVal);
 		
 		final Label lblSecureCode;
 		lblSecureCode = new Label();
 		lblSecureCode.setText("Secure Code");
 		lblSecureCode.setAlignment(1);
 		// Only this name label is set bold; the other names keep the default weight.
 		lblSecureCode.setBold(true);
 		
 		final Label lblSecureCodeValue;
 		lblSecureCodeValue = new Label();
 		lblSecureCodeValue.setText(":  " + secureCode);
 		lblSecureCodeValue.setAlignment(1);
 		
 		labelsPnl.add(lblSecureCode);
		valuesPnl.add(lblSecureCodeValue);
		
		// If hasExtraFields is true while extraFields is null, reading its length throws a
		// NullPointerException.
		if(hasExtraFields)
 		{
 			int extraFieldsLength = extraFields.length;
 			
 			// Each block shows one pair only when both its name and its value exist. For example,
 			// a length of 5 shows pairs 0–1 and 2–3 and ignores element 4, and any element past
 			// index 9 is never shown.
 			if(extraFieldsLength >= 2)
 			{
 				final Label lblExtraFieldOne;
 				lblExtraFieldOne = new Label();
 				lblExtraFieldOne.setText(extraFields[0]);
 				lblExtraFieldOne.setAlignment(1);
 				
 				final Label lblExtraFieldOneValue;
 				lblExtraFieldOneValue = new Label();
 				lblExtraFieldOneValue.setText(":  " + extraFields[1]);
 				lblExtraFieldOneValue.setAlignment(1);
 				
 				labelsPnl.add(lblExtraFieldOne);
				valuesPnl.add(lblExtraFieldOneValue);
				
 			}
 			
 			if(extraFieldsLength >= 4)
 			{
 				final Label lblExtraFieldTwo;
 				lblExtraFieldTwo = new Label();
 				lblExtraFieldTwo.setText(extraFields[2]);
 				lblExtraFieldTwo.setAlignment(1);
 				
 				final Label lblExtraFieldTwoValue;
 				lblExtraFieldTwoValue = new Label();
 				lblExtraFieldTwoValue.setText(":  " + extraFields[3]);
 				lblExtraFieldTwoValue.setAlignment(1);
 				
 				labelsPnl.add(lblExtraFieldTwo);
				valuesPnl.add(lblExtraFieldTwoValue);
				
 			}
 			
 			if(extraFieldsLength >= 6)
 			{
 				final Label lblExtraFieldThree;
 				lblExtraFieldThree = new Label();
 				lblExtraFieldThree.setText(extraFields[4]);
 				lblExtraFieldThree.setAlignment(1);
 				
 				final Label lblExtraFieldThreeValue;
 				lblExtraFieldThreeValue = new Label();
 				lblExtraFieldThreeValue.setText(":  " + extraFields[5]);
 				lblExtraFieldThreeValue.setAlignment(1);
 				
 				labelsPnl.add(lblExtraFieldThree);
				valuesPnl.add(lblExtraFieldThreeValue);
				
 			}
 			
 			if(extraFieldsLength >= 8)
 			{
 				final Label lblExtraFieldFour;
 				lblExtraFieldFour = new Label();
 				lblExtraFieldFour.setText(extraFields[6]);
 				lblExtraFieldFour.setAlignment(1);
 				
 				final Label lblExtraFieldFourValue;
 				lblExtraFieldFourValue = new Label();
 				lblExtraFieldFourValue.setText(":  " + extraFields[7]);
 				lblExtraFieldFourValue.setAlignment(1);
 				
 				labelsPnl.add(lblExtraFieldFour);
				valuesPnl.add(lblExtraFieldFourValue);
				
 			}
 			
 			if(extraFieldsLength >= 10)
 			{
 				final Label lblExtraFieldFive;
 				lblExtraFieldFive = new Label();
 				lblExtraFieldFive.setText(extraFields[8]);
 				lblExtraFieldFive.setAlignment(1);
 				
 				final Label lblExtraFieldFiveValue;
 				lblExtraFieldFiveValue = new Label();
 				lblExtraFieldFiveValue.setText(":  " + extraFields[9]);
 				lblExtraFieldFiveValue.setAlignment(1);
 				
 				labelsPnl.add(lblExtraFieldFive);
				valuesPnl.add(lblExtraFieldFiveValue);
				
 			}
 		}
 		
 		final Label lblComment;
 		lblComment = new Label();
 		lblComment.setText("Comment");
 		lblComment.setAlignment(1);
 		
 		// The comment uses a multi-line field rather than a Label, so long text wraps. It is made
 		// non-editable and non-focusable so it displays like the other values and cannot be
 		// changed here.
 		final MultiLineField lblCommentValue;
 		lblCommentValue = new MultiLineField();
 		lblCommentValue.setText(":  " + comment);
 		lblCommentValue.setEditable(false);
 		lblCommentValue.setFocusable(false);
 		lblCommentValue.getStyle().setMargin(0, 0, 0, 0);
 		lblCommentValue.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
 		
 		labelsPnl.add(lblComment);
		valuesPnl.add(lblCommentValue);
		
		infoPnl.add(labelsPnl);
		infoPnl.add(valuesPnl);
		
 		final Panel btnContain;
 		// A one-row, two-column grid gives Edit and Delete equal halves of the width, in the order
 		// they are added.
 		btnContain = new Panel(new GridLayout(1,2));
 		btnContain.getStyle().setMargin(15, 0, 10, 10);
 		btnContain.getSelectedStyle().setMargin(15, 0, 10, 10);
 		
 		deleteButton = new Button();
 		deleteButton.setText("Delete");
 		deleteButton.setAlignment(4);
 		deleteButton.getStyle().setMargin(0, 0, 3, 0);
 		deleteButton.getSelectedStyle().setMargin(0, 0, 3, 0);
 		// All five buttons use this same form as their listener, which is why onCommand must tell
 		// them apart by source.
 		deleteButton.addActionListener(this);
 		
 		editButton = new Button();
 		editButton.setText("Edit");
 		editButton.setAlignment(4);
 		editButton.getStyle().setMargin(0, 0, 0, 3);
 		editButton.getSelectedStyle().setMargin(0, 0, 0, 3);
 		editButton.addActionListener(this);
 		
 		btnContain.add(editButton);
 		btnContain.add(deleteButton);
 		
 		final Panel btnContainTwo;
 		btnContainTwo = new Panel(new RowColumnLayout(2));
 		btnContainTwo.getStyle().setMargin(5, 0, 10, 10);
 		btnContainTwo.getSelectedStyle().setMargin(5, 0, 10, 10);
 		
 		debitCardsButton = new Button();
 		debitCardsButton.setText("Debit Cards");
 		debitCardsButton.setAlignment(4);
 		debitCardsButton.getStyle().setMargin(0, 0, 0, 0);
 		debitCardsButton.getSelectedStyle().setMargin(0, 0, 0, 0);
 		debitCardsButton.addActionListener(this);
 		
 		debitCardsMenuButton = new Button("Debit Cards Menu");
 		debitCardsMenuButton.setAlignment(4);
 		debitCardsMenuButton.getStyle().setMargin(5, 0, 0, 0);
 		debitCardsMenuButton.getSelectedStyle().setMargin(5, 0, 0, 0);
 		debitCardsMenuButton.addActionListener(this);
 		
 		mainMenuButton = new Button("Main Menu");
 		mainMenuButton.setAlignment(4);
 		mainMenuButton.getStyle().setMargin(5, 0, 0, 0);
 		mainMenuButton.getSelectedStyle().setMargin(5, 0, 0, 0);
 		mainMenuButton.addActionListener(this);
 		
 		btnContainTwo.add(debitCardsButton);
 		btnContainTwo.add(debitCardsMenuButton);
 		btnContainTwo.add(mainMenuButton);
		
		final Panel mainContain;
 		// The heading block is added before the info panel, so the icon and heading appear above
 		// the field columns.
 		mainContain = new Panel(new RowColumnLayout(2));
 		mainContain.add(iconAndHeadingCont);
 		mainContain.add(infoPnl);
 		
 		final Panel mainContainTwo;
 		mainContainTwo = new Panel(new RowColumnLayout(2));
 		mainContainTwo.getStyle().setMargin(41, 20, 0, 0);
 		mainContainTwo.getSelectedStyle().setMargin(41, 20, 0, 0);
 		mainContainTwo.add(btnContain);
 		mainContainTwo.add(btnContainTwo);
 		
 		add("Center", mainContain);
 		add("South", mainContainTwo);
  	}
	

  	
  	// Maps the free-text card type to the name of its brand icon
  	public static String getCardBrand()
  	{
  		// This default is returned when no alias matches, and it doubles as the name of the
  		// placeholder icon.
  		String cardUsed = "Blank";
  		
  		// Matching ignores case but not spacing or extra words. For example, "visa debit card"
  		// gives "Visa", while "Visa  Card" with two spaces falls through to "Blank". The brands
  		// are tested in order and the first match wins.
  		if (cardType.equalsIgnoreCase("Visa") || cardType.equalsIgnoreCase("VisaCard") || cardType.equalsIgnoreCase("Visa Card") || cardType.equalsIgnoreCase("Visa Debit Card") || cardType.equalsIgnoreCase("Visa DebitCard") || cardType.equalsIgnoreCase("VisaDebitCard"))
  		{
  			cardUsed = "Visa";
  		}
  		else if (cardType.equalsIgnoreCase("Master") || cardType.equalsIgnoreCase("MasterCard") || cardType.equalsIgnoreCase("Master Card") || cardType.equalsIgnoreCase("Master Debit Card") || cardType.equalsIgnoreCase("Master DebitCard") || cardType.equalsIgnoreCase("MasterDebitCard"))
  		{
  			cardUsed = "MasterCard";
  		}
  		else if (cardType.equalsIgnoreCase("Maestro") || cardType.equalsIgnoreCase("MaestroCard") || cardType.equalsIgnoreCase("Maestro Card") || cardType.equalsIgnoreCase("Maestro Debit Card") || cardType.equalsIgnoreCase("maestro DebitCard") || cardType.equalsIgnoreCase("MaeestroDebitCard"))
  		{
  			cardUsed = "Maestro";
  		}
  		else if (cardType.equalsIgnoreCase("American Express") || cardType.equalsIgnoreCase("AmericanExpress") || cardType.equalsIgnoreCase("AmericanExpressCard") || cardType.equalsIgnoreCase("American Express Card") || cardType.equalsIgnoreCase("AmericanExpress Debit Card") || cardType.equalsIgnoreCase("American Express Debit Card") || cardType.equalsIgnoreCase("AmericanExpress DebitCard") || cardType.equalsIgnoreCase("American Express DebitCard"))
  		{
  			cardUsed = "AmericanExpress";
  		}
  		else if (cardType.equalsIgnoreCase("DinersClubInternational") || cardType.equalsIgnoreCase("Diners Club International") || cardType.equalsIgnoreCase("Diners Club") || cardType.equalsIgnoreCase("DinersClub") || cardType.equalsIgnoreCase("Diners Club International Card") || cardType.equalsIgnoreCase("Diners Club Card") || cardType.equalsIgnoreCase("Diners Club International Debit Card") || cardType.equalsIgnoreCase("Diners Club Debit Card") || cardType.equalsIgnoreCase("Diners Club International DebitCard") || cardType.equalsIgnoreCase("Diners Club DebitCard"))
  		{
  			cardUsed = "DinersClub";
  		}
  		
  		return cardUsed;
  	}
  	
	/**
	 * The checks are separate ifs, not else-ifs, but the source can equal at most one button, so
	 * at most one screen opens per event. Each press builds a new screen instance.
	 */
	public final void onCommand(final UiEvent evt)
	{
		if (evt.getSource().equals(editButton))
		{
			new EditDebitCardScreen().show();
		}
		
		if (evt.getSource().equals(deleteButton))
		{
			// Delete opens a confirmation dialog instead of removing anything directly from this
			// form.
			new DeleteConfirmScreen().showDialog(10, 180, 0, 0, false, false);
		}
		
		if (evt.getSource().equals(debitCardsButton))
		{
			new DebitCardListScreen().show();
		}
		
		if (evt.getSource().equals(debitCardsMenuButton))
		{
			new DebitCardsMenu().show();
		}
		
		if (evt.getSource().equals(mainMenuButton))
		{
			new MainMenuScreen().show();
		}
	}
	
}
