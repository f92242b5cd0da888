/**
 * Shows one stored credit card as a read-only screen and sends each of its five buttons to another
 * screen. The constructor first passes cardTitle to RecordStorage.loadEntryOne, then reads the
 * public static fields shared with other screens to build a header (icon and title) and two
 * matching columns of names and values. Any extra name/value pairs and the comment are added after
 * the fixed rows. cardImageKey picks the header icon from cardType. onCommand is registered on
 * every button and opens the screen that matches the pressed one.
 */
public final class CreditCardInfoFrame extends BaseForm
  implements ActionListener
{
  /**
   * Works together with extraDetails: when true, the constructor reads extraDetails.length, so
   * extraDetails must be non-null whenever this flag is set.
   */
  public static boolean hasExtraDetails = false;
  /**
   * Flat array of alternating entries: each even index holds a field name and the next odd index
   * holds that field's value.
   */
  public static String extraDetails[] = null;
  /**
   * Read by the Card Type row and by cardImageKey, which calls equalsIgnoreCase on it, so it must
   * be non-null before the frame is built.
   */
  public static String cardType = null;
  public static String bankName = null;
  public static String nameOnCard = null;
  /**
   * Has no initializer, so it must be assigned before construction; it is passed to
   * RecordStorage.loadEntryOne and shown as the header title.
   */
  public static String cardTitle;
  public static String validTill = null;
  public static String cvv = null;
  public static String secureCode = null;
  public static String pin = null;
  public static String comment = null;
  public static String dueDate = null;
  public static String dueAmount = null;
  public static String accountNumber = null;
  private Button creditCardsMenuButton;
  private Button mainMenuButton;
  private Button editButton;
  private Button creditCardsButton;
  private Button deleteButton;

  public CreditCardInfoFrame()
  {
    super("Credit Card Info");
    Label label = null;
    Label label1 = null;
    Panel panel = null;
    Panel panel1 = null;
    MultiLineField multilinefield = null;
    System.out.println("Information Constructor");
    setLayout(new RegionLayout());
    setTransition(Transition.fade(700));
    // Runs before any static field is read below, so whatever it stores into them for this entry
    // is what the labels show.
    RecordStorage.loadEntryOne(cardTitle);
    panel = new Panel(new RowColumnLayout(2));
    panel.getStyle().setMargin(10, 0, 8, 0);
    panel.getSelectedStyle().setMargin(10, 0, 8, 0);
    label = new Label();
    label.setText(cardTitle);
    label.getStyle().setFont(TheVault.themeBundle.getFont("Font 2"));
    panel.append(label);
    Panel panel2 = new Panel();
    label1 = new Label();
    // The theme image key comes from cardImageKey, and the image is scaled to 32 by 32 before it
    // is placed in its own panel.
    label1.setImage(TheVault.themeBundle.getImage(cardImageKey()).scaled(32, 32));
    panel2.append(label1);
    // The header holds the icon panel first and the title panel second.
    panel1 = new Panel(new RowColumnLayout(1));
    panel1.append(panel2);
    panel1.append(panel);
    panel1.getStyle().setMargin(5, 0, 0, 0);
    panel1.getSelectedStyle().setMargin(5, 0, 0, 0);
    Panel panel3 = new Panel(new RowColumnLayout(1));
    panel3.getStyle().setMargin(5, 0, 5, 0);
    panel3.getSelectedStyle().setMargin(5, 0, 5, 0);
    // panel4 collects the field names and panel5 the values; every append to one is paired with an
    // append to the other, so the n-th name and the n-th value correspond.
    Panel panel4 = new Panel(new RowColumnLayout(2));
    Panel panel5 = new Panel(new RowColumnLayout(2));
    Label label3 = new Label();
    label3.setText("Card Type");
    label3.setAlignment(1);
    Label label4 = new Label();
    // StringBuffer.append of a null String adds the text "null", so a field left unset shows as ":
    // null" instead of throwing.
    label4.setText((new StringBuffer()).append(":  ").append(cardType).toString());
    label4.setAlignment(1);
    panel4.append(label3);
    panel5.append(label4);
    Label label5 = new Label();
    label5.setText("Bank Name");
    label5.setAlignment(1);
    Label label6 = new Label();
    label6.setText((new StringBuffer()).append(":  ").append(bankName).toString());
    label6.setAlignment(1);
    panel4.append(label5);
    panel5.append(label6);
    Label label7 = new Label();
    label7.setText("Account Number");
    label7.setAlignment(1);
    Label label8 = new Label();
    label8.setText((new StringBuffer()).append(":  ").append(accountNumber).toString());
    label8.setAlignment(1);
    panel4.append(label7);
    panel5.append(label8);
    Label label9 = new Label();
    label9.setText("Name On Card");
    label9.setAlignment(1);
    Label label10 = new Label();
    label10.setText((new StringBuffer()).append(":  ").append(nameOnCard).toString());
    label10.setAlignment(1);
    panel4.append(label9);
    panel5.append(label10);
    Label label11 = new Label();
    label11.setText("Valid Till");
    label11.setAlignment(1);
    Label label12 = new Label();
    label12.setText((new StringBuffer()).append(":  ").append(validTill).toString());
    label12.setAlignment(1);
    panel4.append(label11);
    panel5.append(label12);
    Label label13 = new Label();
    label13.setText("CVV2 / CVC2");
    label13.setAlignment(1);
    Label label14 = new Label();
    label14.setText((new StringBuffer()).append(":  ").append(cvv).toString());
    label14.setAlignment(1);
    panel4.append(label13);
    panel5.append(label14);
    Label label15 = new Label();
    label15.setText("Pin");
    label15.setAlignment(1);
    Label label16 = new Label();
    label16.setText((new StringBuffer()).append(":  ").append(pin).toString());
    label16.setAlignment(1);
    panel4.append(label15);
    panel5.append(label16);
    Label label17 = new Label();
    label17.setText("Secure Code");
    label17.setAlignment(1);
    Label label18 = new Label();
    label18.setText((new StringBuffer()).append(":  ").append(secureCode).toString());
    label18.setAlignment(1);
    panel4.append(label17);
    panel5.append(label18);
    Label label19 = new Label();
    label19.setText("Due Date");
    label19.setAlignment(1);
    label19.setFocusable(true);
    Label label20 = new Label();
    label20.setText((new StringBuffer()).append(":  ").append(dueDate).toString());
    label20.setAlignment(1);
    panel4.append(label19);
    panel5.append(label20);
    Label label21 = new Label();
    label21.setText("Due Amount");
    label21.setAlignment(1);
    Label label22 = new Label();
    label22.setText((new StringBuffer()).append(":  ").append(dueAmount).toString());
    label22.setAlignment(1);
    panel4.append(label21);
    panel5.append(label22);
    // Extra details are stored as name/value pairs; up to five pairs are shown.
    if(hasExtraDetails)
    {
      // Only whole pairs are shown. With a length of 5, the checks for 2 and 4 pass, giving pairs
      // (0,1) and (2,3), and index 4 is never read. With a length of 12, indices 10 and 11 are
      // never read.
      int i = extraDetails.length;
      // These two variables are reused by every block, but each block creates new Label objects,
      // so rows appended earlier are not changed.
      Label label23 = null;
      Label label24 = null;
      if(i >= 2)
      {
        label23 = new Label();
        label23.setText(extraDetails[0]);
        label23.setAlignment(1);
        label24 = new Label();
        label24.setText((new StringBuffer()).append(":  ").append(extraDetails[1]).toString());
        label24.setAlignment(1);
        panel4.append(label23);
        panel5.append(label24);
      }
      if(i >= 4)
      {
        label23 = new Label();
        label23.setText(extraDetails[2]);
        label23.setAlignment(1);
        label24 = new Label();
        label24.setText((new StringBuffer()).append(":  ").append(extraDetails[3]).toString());
        label24.setAlignment(1);
        panel4.append(label23);
        panel5.append(label24);
      }
      if(i >= 6)
      {
        label23 = new Label();
        label23.setText(extraDetails[4]);
        label23.setAlignment(1);
        label24 = new Label();
        label24.setText((new StringBuffer()).append(":  ").append(extraDetails[5]).toString());
        label24.setAlignment(1);
        panel4.append(label23);
        panel5.append(label24);
      }
      if(i >= 8)
      {
        label23 = new Label();
        label23.setText(extraDetails[6]);
        label23.setAlignment(1);
        label24 = new Label();
        label24.setText((new StringBuffer()).append(":  ").append(extraDetails[7]).toString());
        label24.setAlignment(1);
        panel4.append(label23);
        panel5.append(label24);
      }
      if(i >= 10)
      {
        label23 = new Label();
        label23.setText(extraDetails[8]);
        label23.setAlignment(1);
        label24 = new Label();
        label24.setText((new StringBuffer()).append(":  ").append(extraDetails[9]).toString());
        label24.setAlignment(1);
        panel4.append(label23);
        panel5.append(label24);
      }
    }
    Label label25 = new Label();
    label25.setText("Comment");
    label25.setAlignment(1);
    // The comment uses a MultiLineField instead of a Label; it is made non-editable and
    // non-focusable, so this screen only displays it.
    multilinefield = new MultiLineField();
    multilinefield.setText((new StringBuffer()).append(":  ").append(comment).toString());
    multilinefield.setFocusable(false);
    multilinefield.setEditable(false);
    multilinefield.getStyle().setAlignment(0);
    multilinefield.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
    panel4.append(label25);
    panel5.append(multilinefield);
    panel3.append(panel4);
    panel3.append(panel5);
    // Edit is appended before Delete, so it takes the first of the grid's two cells.
    Panel panel6 = new Panel(new GridLayout(1, 2));
    panel6.getStyle().setMargin(15, 0, 10, 10);
    panel6.getSelectedStyle().setMargin(15, 0, 10, 10);
    deleteButton = new Button();
    deleteButton.setText("Delete");
    deleteButton.setAlignment(4);
    deleteButton.getStyle().setMargin(0, 0, 3, 0);
    deleteButton.getSelectedStyle().setMargin(0, 0, 3, 0);
    // Each of the five buttons registers this frame as its listener; onCommand tells them apart by
    // comparing the event source with these fields.
    deleteButton.addActionListener(this);
    editButton = new Button();
    editButton.setText("Edit");
    editButton.setAlignment(4);
    editButton.getStyle().setMargin(0, 0, 0, 3);
    editButton.getSelectedStyle().setMargin(0, 0, 0, 3);
    editButton.addActionListener(this);
    panel6.append(editButton);
    panel6.append(deleteButton);
    Panel panel7 = new Panel(new RowColumnLayout(2));
    panel7.getStyle().setMargin(5, 0, 10, 10);
    panel7.getSelectedStyle().setMargin(5, 0, 10, 10);
    creditCardsButton = new Button();
    creditCardsButton.setText("Credit Cards");
    creditCardsButton.setAlignment(4);
    creditCardsButton.getStyle().setMargin(0, 0, 0, 0);
    creditCardsButton.getSelectedStyle().setMargin(0, 0, 0, 0);
    creditCardsButton.addActionListener(this);
    creditCardsMenuButton = new Button("Credit Cards Menu");
    creditCardsMenuButton.setAlignment(4);
    creditCardsMenuButton.getStyle().setMargin(5, 0, 0, 0);
    creditCardsMenuButton.getSelectedStyle().setMargin(5, 0, 0, 0);
    creditCardsMenuButton.addActionListener(this);
    mainMenuButton = new Button("Main Menu");
    mainMenuButton.setAlignment(4);
    mainMenuButton.getStyle().setMargin(5, 0, 0, 0);
    mainMenuButton.getSelectedStyle().setMargin(5, 0, 0, 0);
    mainMenuButton.addActionListener(this);
    panel7.append(creditCardsButton);
    panel7.append(creditCardsMenuButton);
    panel7.append(mainMenuButton);
    // The center region gets the header and then the detail columns; the south region gets the
    // edit/delete row and then the navigation buttons.
    Panel panel8 = new Panel(new RowColumnLayout(2));
    panel8.append(panel1);
    panel8.append(panel3);
    Panel panel9 = new Panel(new RowColumnLayout(2));
    panel9.getStyle().setMargin(41, 20, 0, 0);
    panel9.getSelectedStyle().setMargin(41, 20, 0, 0);
    panel9.append(panel6);
    panel9.append(panel7);
    add("Center", panel8);
    add("South", panel9);
  }

  // Maps the entered card type to a theme image key; unknown types use the default image.
  public static String cardImageKey()
  {
    // The groups below are checked in turn, and a later match would overwrite s, but no spelling
    // appears in two groups, so at most one applies. For example, "master card" equals "Master
    // Card" ignoring case and yields "MasterCard", while "Visa Debit" matches nothing and stays
    // "CreditDefault".
    String s = "CreditDefault";
    if(cardType.equalsIgnoreCase("Visa") || cardType.equalsIgnoreCase("VisaCard") || cardType.equalsIgnoreCase("Visa Card") || cardType.equalsIgnoreCase("Visa Credit Card") || cardType.equalsIgnoreCase("Visa CreditCard") || cardType.equalsIgnoreCase("VisaCreditCard"))
      s = "Visa";
    if(cardType.equalsIgnoreCase("Master") || cardType.equalsIgnoreCase("MasterCard") || cardType.equalsIgnoreCase("Master Card") || cardType.equalsIgnoreCase("Master Credit Card") || cardType.equalsIgnoreCase("Master CreditCard") || cardType.equalsIgnoreCase("MasterCreditCard"))
      s = "MasterCard";
    if(cardType.equalsIgnoreCase("Maestro") || cardType.equalsIgnoreCase("MaestroCard") || cardType.equalsIgnoreCase("Maestro Card") || cardType.equalsIgnoreCase("Maestro Credit Card") || cardType.equalsIgnoreCase("maestro CreditCard") || cardType.equalsIgnoreCase("MaeestroCreditCard"))
      s = "Maestro";
    if(cardType.equalsIgnoreCase("American Express") || cardType.equalsIgnoreCase("AmericanExpress") || cardType.equalsIgnoreCase("AmericanExpressCard") || cardType.equalsIgnoreCase("American Express Card") || cardType.equalsIgnoreCase("AmericanExpress Credit Card") || cardType.equalsIgnoreCase("American Express Credit Card") || cardType.equalsIgnoreCase("AmericanExpress CreditCard") || cardType.equalsIgnoreCase("American Express CreditCard"))
      s = "AmericanExpress";
    if(cardType.equalsIgnoreCase("DinersClubInternational") || cardType.equalsIgnoreCase("Diners Club International") || cardType.equalsIgnoreCase("Diners Club") || cardType.equalsIgnoreCase("DinersClub") || cardType.equalsIgnoreCase("Diners Club International Card") || cardType.equalsIgnoreCase("Diners Club Card") || cardType.equalsIgnoreCase("Diners Club International Credit Card") || cardType.equalsIgnoreCase("Diners Club Credit Card") || cardType.equalsIgnoreCase("Diners Club International CreditCard") || cardType.equalsIgnoreCase("Diners Club CreditCard"))
      s = "DinersClub";
    return s;
  }

  public final void onCommand(UiEvent actionevent)
  {
    // The five checks are independent; because the fields hold five distinct buttons, one event
    // opens at most one screen.
    if(actionevent.getSource().equals(editButton))
      (new CardEditForm()).show();
    if(actionevent.getSource().equals(deleteButton))
    {
      // The flag is set before the confirm screen is constructed, so it is already true when that
      // screen is built and shown.
      DeleteConfirmScreen.creditPending = true;
      (new DeleteConfirmScreen()).show(10, 180, 0, 0, false, false);
    }
    if(actionevent.getSource().equals(creditCardsButton))
      (new CardViewScreen()).show();
    if(actionevent.getSource().equals(creditCardsMenuButton))
      (new CreditCardsMenu()).show();
    if(actionevent.getSource().equals(mainMenuButton))
      (new MainMenuScreen()).show();
  }
}
