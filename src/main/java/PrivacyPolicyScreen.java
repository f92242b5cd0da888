/**
 * 
 * PrivacyPolicyScreen is a java class contains implementaion for explanation  of "Privacy policy"
 * in the app user interface.
 */

public final class PrivacyPolicyScreen extends BaseForm{
	//creates a command object for storing commands
	private Command backCommand = new PrivacyMainMenuCommand(this, "Back");

	/**
	 * Builds a read-only screen of three paragraphs under a single back command.
	 */
	public  PrivacyPolicyScreen(){
		//Set the Base Form name  as "Privacy Policy"
		super("Privacy Policy");
		//Uses a row-column layout
		setLayout(new RowColumnLayout(2));
		//Sets a transition lasting 700 milli seconds
		setTransitionIn(Transition.fade(700));
		
	    // One plain system font is shared by the normal and selected styles of all three
	    // paragraphs.
	    Font fontColour = Font.create(0, 0, 0);
	    //multiLineField-Class  provides text display capabilities with line breaking
	    final MultiLineField paragraphOne = new MultiLineField();
	    // Read-only, and growing with its content, so each paragraph shows all its text rather
	    // than scrolling inside the field.
	    paragraphOne.setEditable(false);   
	    paragraphOne.setGrowByContent(true);
	    // Clears the normal style's background only.
	    paragraphOne.getStyle().setBackground(null);
	    paragraphOne.getStyle().setFont(fontColour);
	    // The selected style gets the same setting, so focusing a paragraph leaves its text
	    // looking the same.
	    paragraphOne.getSelectedStyle().setFont(fontColour);
	    paragraphOne.setText("Brightleaf Apps is committed to protect your privacy. ");
	    
	    final MultiLineField paragraphTwo = new MultiLineField();
	    paragraphTwo.setEditable(false);   
	    paragraphTwo.setGrowByContent(true);
	    paragraphTwo.getStyle().setBackground(null);
	    paragraphTwo.getStyle().setFont(fontColour);
	    paragraphTwo.getSelectedStyle().setFont(fontColour);
	    paragraphTwo.setText("The stored details by you are never transferred from your phone by network or by any other means. ");
	    
	    final MultiLineField paragraphThree = new MultiLineField();
	    paragraphThree.setEditable(false);   
	    paragraphThree.setGrowByContent(true);
	    paragraphThree.getStyle().setBackground(null);
	    paragraphThree.getStyle().setFont(fontColour);
	    paragraphThree.getSelectedStyle().setFont(fontColour);
	    paragraphThree.setText("It is soley stored in the secure access of phone's application storage for user's facility and later access.");
	    
		// Paragraphs appear in the order they are added.
		addCommand(backCommand);
		add(paragraphOne);
		add(paragraphTwo);
		add(paragraphThree);
	}
}
