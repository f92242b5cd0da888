/**
 * 
 * DebitCardHelpScreen class contains implementation for help screen
 * explaining use of debit cards.
 */

public final class DebitCardHelpScreen extends BaseForm {
	//creates a command object for storing commands
	private Command backCommand = new DebitCardHelpBackCommand(this, "Back");
	
	/**
	 * Builds a read-only help page: twenty-one text fields are created with identical settings,
	 * each holding one piece of the help text, and then the back command and the fields are
	 * attached to the form in reading order. The backCommand field is already set when this body
	 * runs, because field initializers run right after the super call. Its command ignores the
	 * form passed to it and opens CardHelpScreen when pressed.
	 */
	public  DebitCardHelpScreen(){
		// The string becomes the form's title, and this call must come first because Java runs the
		// superclass constructor before anything else.
		super("Debit Card Help");
		//Uses a row-column layout
		setLayout(new RowColumnLayout(2));
		//Specifies transition type to pass from one form screen to another
		setTransitionIn(Transition.fade(700));
		
		// One plain system font shared by every paragraph's normal and selected styles.
		Font fontColour = Font.create(0, 0, 0);
		
		// Every field below repeats the same settings. It is made non-editable so the user cannot
		// change the help text, asked to grow with its content, and given a null background. It
		// also gets the shared font in both its normal and selected styles, so the text keeps one
		// look when the field is selected.
		final MultiLineField paragraphOne = new MultiLineField();
		paragraphOne.setEditable(false);   
	    paragraphOne.setGrowByContent(true);
	    paragraphOne.getStyle().setBackground(null);
	    paragraphOne.getStyle().setFont(fontColour);
	    paragraphOne.getSelectedStyle().setFont(fontColour);
	    // The text starts with a heading and two line breaks, leaving a blank line before step 1.
	    // Steps are numbered in the text itself, from '1,' to '6,'. A field whose text ends in a
	    // line break closes its step, and any other field continues the same step; step 1 spans
	    // this field and the next one.
	    paragraphOne.setText("How to use the Debit Card section?\n\n1, In the 'Debit Cards Menu' page when you click 'Store Card Details' button you will be guided to the 'Store Card Details' page. ");
	      
	    final MultiLineField paragraphTwo = new MultiLineField();
	    paragraphTwo.setEditable(false);   
	    paragraphTwo.setGrowByContent(true);
	    paragraphTwo.getStyle().setBackground(null);
	    paragraphTwo.getStyle().setFont(fontColour);
	    paragraphTwo.getSelectedStyle().setFont(fontColour);
	    // Ends step 1 with a line break. The 'View Cards' button it describes is the one in
	    // DebitCardsMenu that opens DebitCardListScreen.
	    paragraphTwo.setText("And when you click 'View Cards' button you will be guided to the 'Debit Cards' page, where you will be able to see the list of debit Cards that you have stored.\n");
	    
	    final MultiLineField paragraphThree = new MultiLineField();
	    paragraphThree.setEditable(false);   
	    paragraphThree.setGrowByContent(true);
	    paragraphThree.getStyle().setBackground(null);
	    paragraphThree.getStyle().setFont(fontColour);
	    paragraphThree.getSelectedStyle().setFont(fontColour);
	    // Step 2 starts here and runs through the twelfth field, naming the card form's fields one
	    // after another.
	    paragraphThree.setText("2, In the 'Store Card Details' page, you will be asked to enter the details about your card. Of these details, the 'Card Number' field is mendatory. ");
	    
	    final MultiLineField paragraphFour = new MultiLineField();
	    paragraphFour.setEditable(false);   
	    paragraphFour.setGrowByContent(true);
	    paragraphFour.getStyle().setBackground(null);
	    paragraphFour.getStyle().setFont(fontColour);
	    paragraphFour.getSelectedStyle().setFont(fontColour);
	    // Names the 'Card Type' and 'Bank Name' fields. Nothing links this wording to the card
	    // form, so if those fields are renamed, this text must be changed by hand.
	    paragraphFour.setText("In 'Card Type' field you must enter the type of card you are using, like Visa, MasterCard, etc. In 'Bank Name' field you can enter the Bank name, which issued the card. ");

	    final MultiLineField paragraphFive = new MultiLineField();
	    paragraphFive.setEditable(false);   
	    paragraphFive.setGrowByContent(true);
	    paragraphFive.getStyle().setBackground(null);
	    paragraphFive.getStyle().setFont(fontColour);
	    paragraphFive.getSelectedStyle().setFont(fontColour);
	    paragraphFive.setText("In 'Account Number' field you should enter the bank account number.Under the 'Name on Card' field, the name of the person should come to whom the card was issued. ");

	   
	    final MultiLineField paragraphSix = new MultiLineField();
	    paragraphSix.setEditable(false);   
	    paragraphSix.setGrowByContent(true);
	    paragraphSix.getStyle().setBackground(null);
	    paragraphSix.getStyle().setFont(fontColour);
	    paragraphSix.getSelectedStyle().setFont(fontColour);
	    // The text says the CVV2/CVC2 code has three digits. This screen only displays that
	    // statement and checks nothing.
	    paragraphSix.setText("In 'Valid Till' field you should write the date, till which the card is valid. In the 'CVV2/CVC2' field you must enter the three digit code present on back side of your card. ");
	    
	    final MultiLineField paragraphSeven = new MultiLineField();
	    paragraphSeven.setEditable(false);   
	    paragraphSeven.setGrowByContent(true);
	    paragraphSeven.getStyle().setBackground(null);
	    paragraphSeven.getStyle().setFont(fontColour);
	    paragraphSeven.getSelectedStyle().setFont(fontColour);
	    // Mentions the PIN used for ATM use. Like every field here, it is plain display text with
	    // no link to the card form.
	    paragraphSeven.setText("Inside the 'PIN' field you must enter the PIN number for the card, when you use the card as an ATM Card. ");
	    
	    final MultiLineField paragraphEight = new MultiLineField();
	    paragraphEight.setEditable(false);   
	    paragraphEight.setGrowByContent(true);
	    paragraphEight.getStyle().setBackground(null);
	    paragraphEight.getStyle().setFont(fontColour);
	    paragraphEight.getSelectedStyle().setFont(fontColour);
	    paragraphEight.setText("In the 'Secure Code' field you should enter the password, which is required for online usage of the card. ");

	    final MultiLineField paragraphNine = new MultiLineField();
	    paragraphNine.setEditable(false);   
	    paragraphNine.setGrowByContent(true);
	    paragraphNine.getStyle().setBackground(null);
	    paragraphNine.getStyle().setFont(fontColour);
	    paragraphNine.getSelectedStyle().setFont(fontColour);
	    // Describes the 'Comment' field as opening a separate page. The help text and that
	    // behaviour are kept in step only by hand.
	    paragraphNine.setText("The last field is the 'Comment' field, when you click this field a seperate page will open up where you can write some comment about the card. ");
	    
	    final MultiLineField paragraphTen = new MultiLineField();
	    paragraphTen.setEditable(false);   
	    paragraphTen.setGrowByContent(true);
	    paragraphTen.getStyle().setBackground(null);
	    paragraphTen.getStyle().setFont(fontColour);
	    paragraphTen.getSelectedStyle().setFont(fontColour);
	    paragraphTen.setText("This field is for the customisation purpose and you can write anything relevent to the card here. ");
	    
	    final MultiLineField paragraphEleven = new MultiLineField();
	    paragraphEleven.setEditable(false);   
	    paragraphEleven.setGrowByContent(true);
	    paragraphEleven.getStyle().setBackground(null);
	    paragraphEleven.getStyle().setFont(fontColour);
	    paragraphEleven.getSelectedStyle().setFont(fontColour);
	    // Describes the save step. This field and the next one finish step 2, and the next one
	    // ends with a line break.
	    paragraphEleven.setText("Finally after entering the details, press the 'Save' button and your card details are saved. ");
	    
	    final MultiLineField paragraphTwelve = new MultiLineField();
	    paragraphTwelve.setEditable(false);   
	    paragraphTwelve.setGrowByContent(true);
	    paragraphTwelve.getStyle().setBackground(null);
	    paragraphTwelve.getStyle().setFont(fontColour);
	    paragraphTwelve.getSelectedStyle().setFont(fontColour);
	    paragraphTwelve.setText("Then you will be guided to the 'Debit Cards' page, where you will be able to see the list of debit Cards that you have stored.\n");
	    
	    final MultiLineField paragraphThirteen = new MultiLineField();
	    paragraphThirteen.setEditable(false);   
	    paragraphThirteen.setGrowByContent(true);
	    paragraphThirteen.getStyle().setBackground(null);
	    paragraphThirteen.getStyle().setFont(fontColour);
	    paragraphThirteen.getSelectedStyle().setFont(fontColour);
	    // Step 3 fits in one field, so its text carries both the number and the closing line
	    // break.
	    paragraphThirteen.setText("3, In the 'Debit Cards' page, when you click at any of the cards. The 'Debit Card Info' page comes up, which displays the details of that perticular card.\n");
	    
	    final MultiLineField paragraphFourteen = new MultiLineField();
	    paragraphFourteen.setEditable(false);   
	    paragraphFourteen.setGrowByContent(true);
	    paragraphFourteen.getStyle().setBackground(null);
	    paragraphFourteen.getStyle().setFont(fontColour);
	    paragraphFourteen.getSelectedStyle().setFont(fontColour);
	    // Step 4 spans this field and the next one, and the second of them ends it with a line
	    // break.
	    paragraphFourteen.setText("4, In the 'Debit Card Info' page, if you press the 'delete' button then the respective card will be deleted. ");
	    
	    final MultiLineField paragraphFifteen = new MultiLineField();
	    paragraphFifteen.setEditable(false);   
	    paragraphFifteen.setGrowByContent(true);
	    paragraphFifteen.getStyle().setBackground(null);
	    paragraphFifteen.getStyle().setFont(fontColour);
	    paragraphFifteen.getSelectedStyle().setFont(fontColour);
	    paragraphFifteen.setText("When you press the 'Edit' button, you will be guided to the 'Edit Debit Card Info' page.\n");
	    
	    final MultiLineField paragraphSixteen = new MultiLineField();
	    paragraphSixteen.setEditable(false);   
	    paragraphSixteen.setGrowByContent(true);
	    paragraphSixteen.getStyle().setBackground(null);
	    paragraphSixteen.getStyle().setFont(fontColour);
	    paragraphSixteen.getSelectedStyle().setFont(fontColour);
	    // Step 5 spans this field and the next one, and it introduces the two buttons of the edit
	    // page.
	    paragraphSixteen.setText("5, In the 'Edit Debit Card Info' page you can edit the card details. There are two buttons available in this page, 'Save' and 'Add field'. ");
	    
	    final MultiLineField paragraphSeventeen = new MultiLineField();
	    paragraphSeventeen.setEditable(false);   
	    paragraphSeventeen.setGrowByContent(true);
	    paragraphSeventeen.getStyle().setBackground(null);
	    paragraphSeventeen.getStyle().setFont(fontColour);
	    paragraphSeventeen.getSelectedStyle().setFont(fontColour);
	    paragraphSeventeen.setText("When you click the 'Save' button, all the changes made by you are saved. When you click the 'Add Field' button, you will be guided to the 'Add Field' page.\n");
	    
	    final MultiLineField paragraphEighteen = new MultiLineField();
	    paragraphEighteen.setEditable(false);   
	    paragraphEighteen.setGrowByContent(true);
	    paragraphEighteen.getStyle().setBackground(null);
	    paragraphEighteen.getStyle().setFont(fontColour);
	    paragraphEighteen.getSelectedStyle().setFont(fontColour);
	    // Step 6, the last, spans this field and the three after it. None of them ends in a line
	    // break, so the page ends without a trailing blank line.
	    paragraphEighteen.setText("6, In the 'Add Field' page you can create your own field, by entering the name and value for the field. And when you press the 'Save' button, this field will be added to the respective card. ");

	    final MultiLineField paragraphNineteen = new MultiLineField();
	    paragraphNineteen.setEditable(false);   
	    paragraphNineteen.setGrowByContent(true);
	    paragraphNineteen.getStyle().setBackground(null);
	    paragraphNineteen.getStyle().setFont(fontColour);
	    paragraphNineteen.getSelectedStyle().setFont(fontColour);
	    paragraphNineteen.setText("This Add Field mechanish is provided to grant you the customisation power. ");
	    
	    final MultiLineField paragraphTwenty = new MultiLineField();
	    paragraphTwenty.setEditable(false);   
	    paragraphTwenty.setGrowByContent(true);
	    paragraphTwenty.getStyle().setBackground(null);
	    paragraphTwenty.getStyle().setFont(fontColour);
	    paragraphTwenty.getSelectedStyle().setFont(fontColour);
	    paragraphTwenty.setText("So that you can add the fields of your choice, like you can add a field named 'Balance' and store the available balance for that card. ");
	    
	    final MultiLineField paragraphTwentyOne = new MultiLineField();
	    paragraphTwentyOne.setEditable(false);   
	    paragraphTwentyOne.setGrowByContent(true);
	    paragraphTwentyOne.getStyle().setBackground(null);
	    paragraphTwentyOne.getStyle().setFont(fontColour);
	    paragraphTwentyOne.getSelectedStyle().setFont(fontColour);
	    // States a limit of five custom fields per card. This screen does not enforce it, so the
	    // figure must be kept matching by hand.
	    paragraphTwentyOne.setText("Or you can create a field called 'Limit', which can contain the expenditure limit or the widthdraw limit of your card. You can add upto five fields for each card.");
	    
	    // The back command is added before the fields. The fields are then added in the order they
	    // were built, which sets their order on screen, so a new paragraph must be added here as
	    // well as created above, or it will not appear.
	    addCommand(backCommand);
	    add(paragraphOne);
		add(paragraphTwo);
		add(paragraphThree);
		add(paragraphFour);
		add(paragraphFive);
		add(paragraphSix);
		add(paragraphSeven);
		add(paragraphEight);
		add(paragraphNine);
		add(paragraphTen);
		add(paragraphEleven);
		add(paragraphTwelve);
		add(paragraphThirteen);
		add(paragraphFourteen);
		add(paragraphFifteen);
		add(paragraphSixteen);
		add(paragraphSeventeen);
		add(paragraphEighteen);
		add(paragraphNineteen);
		add(paragraphTwenty);
		add(paragraphTwentyOne);
	}
}
