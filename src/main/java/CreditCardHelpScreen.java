/**
 * Read-only help for the credit card screens, one paragraph per entry of PARAGRAPHS, styled like
 * DebitCardHelpScreen.
 */
public final class CreditCardHelpScreen extends BaseForm {
	/**
	 * Built during field initialization, before the constructor body runs, so it already exists
	 * when addCommand registers it.
	 */
	private Command backCommand = new DebitCardHelpBackCommand(this, "Back");

	// A paragraph ending in a line break closes its step; the steps are numbered in the text.
	private static final String[] PARAGRAPHS = {
		"Using the Credit Card section\n\n1, The 'Credit Cards Menu' has two buttons. 'Store Card Details' opens a form for adding a new card. ",
		"'View Cards' opens the 'Credit Cards' page, which lists every credit card you have saved.\n",
		"2, The 'Store Card Details' form asks for Card Type, Bank Name, Account Number, Name on Card, Card Number, Valid Till, CVV2/CVC2, PIN, Secure Code, Due Date, Due Amount and a Comment. ",
		"Only the 'Card Number' must be filled in; it names the card in the list, and two cards cannot share one number. ",
		"Write the brand in 'Card Type' (for example Visa or MasterCard) so the list can show a matching icon. 'Due Date' and 'Due Amount' help you remember when the next bill is due and how much it is. ",
		"Any field you leave empty is stored as 'Not Specified'. Press 'Save' to keep the card; you are then taken to the 'Credit Cards' page.\n",
		"3, On the 'Credit Cards' page, select a card to open its 'Credit Card Info' page with all of its details.\n",
		"4, On the 'Credit Card Info' page, 'Delete' removes the card after you confirm, and 'Edit' opens the 'Edit Credit Card Info' page.\n",
		"5, On the 'Edit Credit Card Info' page you can change any detail and press 'Save' to keep the changes. 'Add Field' opens the 'Add Field' page.\n",
		"6, On the 'Add Field' page, give a name and a value and press 'Save' to attach a field of your own to the card, such as 'Credit Limit' or 'Reward Points'. ",
		"A card can hold up to five extra fields."
	};

	public CreditCardHelpScreen() {
		// The string passed up is the screen's title.
		super("Credit Card Help");
		setLayout(new RowColumnLayout(2));
		setTransition(Transition.fade(700));

		// one plain system font shared by every paragraph's normal and selected styles
		Font fontColour = Font.create(0, 0, 0);

		// The Back command is registered before any paragraph is added.
		addCommand(backCommand);
		// Adds one field per array entry, in array order, so the numbered steps read top to bottom
		// as written.
		for (int i = 0; i < PARAGRAPHS.length; i++) {
			final MultiLineField paragraph = new MultiLineField();
			// A read-only MultiLineField ignores FIRE and asks only for the width of its text,
			// capped at the wrap width, instead of the full width.
			paragraph.setEditable(false);
			// Growing by content lifts the two-line cap, so long paragraphs show in full.
			paragraph.setGrowByContent(true);
			paragraph.getStyle().setBackground(null);
			// lines() measures wrapping with the normal style's font while paintContent draws with
			// the style it is given, so both styles get the same font to keep the drawn lines
			// matching the measured ones.
			paragraph.getStyle().setFont(fontColour);
			paragraph.getSelectedStyle().setFont(fontColour);
			paragraph.setText(PARAGRAPHS[i]);
			add(paragraph);
		}
	}
}
