/**
 * Shows a fixed, read-only help text for the net banking screens, with a Back command. The
 * constructor builds nineteen MultiLineField paragraphs with identical settings and gives each its
 * own piece of text. It then appends them all to the form in the order they were built, so the
 * numbered steps read from top to bottom. The only state kept beyond the form's contents is the
 * back command field.
 */
public final class NetBankingHelpFrame extends BaseForm
{
  /**
   * Created during field initialization, before the constructor body runs, so it already exists
   * when addCommand is called; it receives this form and the label "Back".
   */
  private Command back = new DebitCardHelpBackCommand(this, "Back");

  public NetBankingHelpFrame()
  {
    super("Net Banking Help");
    MultiLineField multilinefield = null;
    setLayout(new RowColumnLayout(2));
    setTransition(Transition.fade(700));
    // One plain system font is shared by every paragraph, in both the normal and the selected style,
    // so a paragraph's text keeps its font when it takes focus.
    Font font = Font.create(0, 0, 0);
    multilinefield = new MultiLineField();
    // Each paragraph is read-only but focusable, so focus can move from paragraph to paragraph
    // while the text stays unchanged. Every later block repeats these settings, so a style change
    // must be made in all nineteen blocks.
    multilinefield.setEditable(false);
    multilinefield.setFocusable(true);
    // The background is cleared in the normal style only; the selected style's background is left
    // untouched.
    multilinefield.getStyle().setBackground(null);
    multilinefield.getStyle().setFont(font);
    multilinefield.getSelectedStyle().setFont(font);
    // The heading and the start of step 1 share this first paragraph, and the two newlines put a
    // blank line between them.
    multilinefield.setText("How to use the Net Banking section?\n\n1, In the 'Net Banking Menu' page when you click 'Store Account Details' button you will be guided to the 'Store Account Details' page. ");
    MultiLineField multilinefield1 = null;
    multilinefield1 = new MultiLineField();
    multilinefield1.setEditable(false);
    multilinefield1.setFocusable(true);
    multilinefield1.getStyle().setBackground(null);
    multilinefield1.getStyle().setFont(font);
    multilinefield1.getSelectedStyle().setFont(font);
    // A paragraph that ends a numbered step ends with a newline, which separates it from the next
    // step; continuation paragraphs end with a space instead.
    multilinefield1.setText("And when you click 'View Accounts' button you will be guided to the 'Net Banking Accounts' page, where you will be able to see the list of Net Banking Accounts that you have stored.\n");
    MultiLineField multilinefield2 = null;
    multilinefield2 = new MultiLineField();
    multilinefield2.setEditable(false);
    multilinefield2.setFocusable(true);
    multilinefield2.getStyle().setBackground(null);
    multilinefield2.getStyle().setFont(font);
    multilinefield2.getSelectedStyle().setFont(font);
    // Step 2 runs over seven paragraphs, from this one through the one that ends with a newline.
    multilinefield2.setText("2, In the 'Store Account Details' page, you will be asked to enter the details about Net banking Account. Of these details, the 'Account Number' field is mendatory. ");
    MultiLineField multilinefield3 = null;
    multilinefield3 = new MultiLineField();
    multilinefield3.setEditable(false);
    multilinefield3.setFocusable(true);
    multilinefield3.getStyle().setBackground(null);
    multilinefield3.getStyle().setFont(font);
    multilinefield3.getSelectedStyle().setFont(font);
    multilinefield3.setText("In 'Bank Name' field you can enter the Bank name, in which you have the account. Under the 'User Id' field, you must write the User id for your Net Banking Account. ");
    MultiLineField multilinefield4 = null;
    multilinefield4 = new MultiLineField();
    multilinefield4.setEditable(false);
    multilinefield4.setFocusable(true);
    multilinefield4.getStyle().setBackground(null);
    multilinefield4.getStyle().setFont(font);
    multilinefield4.getSelectedStyle().setFont(font);
    multilinefield4.setText("In the 'Password' field you must enter the Password for the respective account. ");
    MultiLineField multilinefield5 = null;
    multilinefield5 = new MultiLineField();
    multilinefield5.setEditable(false);
    multilinefield5.setFocusable(true);
    multilinefield5.getStyle().setBackground(null);
    multilinefield5.getStyle().setFont(font);
    multilinefield5.getSelectedStyle().setFont(font);
    multilinefield5.setText("The last field is the 'Comment' field, when you click this field a seperate page will open up where you can write some comment about the account. ");
    MultiLineField multilinefield6 = null;
    multilinefield6 = new MultiLineField();
    multilinefield6.setEditable(false);
    multilinefield6.setFocusable(true);
    multilinefield6.getStyle().setBackground(null);
    multilinefield6.getStyle().setFont(font);
    multilinefield6.getSelectedStyle().setFont(font);
    multilinefield6.setText("This field is for the customisation purpose and you can write anything relevent to the account here. ");
    MultiLineField multilinefield7 = null;
    multilinefield7 = new MultiLineField();
    multilinefield7.setEditable(false);
    multilinefield7.setFocusable(true);
    multilinefield7.getStyle().setBackground(null);
    multilinefield7.getStyle().setFont(font);
    multilinefield7.getSelectedStyle().setFont(font);
    multilinefield7.setText("Finally after entering the details, press the 'Save' button and your account details are saved. ");
    MultiLineField multilinefield8 = null;
    multilinefield8 = new MultiLineField();
    multilinefield8.setEditable(false);
    multilinefield8.setFocusable(true);
    multilinefield8.getStyle().setBackground(null);
    multilinefield8.getStyle().setFont(font);
    multilinefield8.getSelectedStyle().setFont(font);
    multilinefield8.setText("Then you will be guided to the 'Net Banking Accounts' page, where you will be able to see the list of Net Banking Accounts that you have stored.\n");
    MultiLineField multilinefield9 = null;
    multilinefield9 = new MultiLineField();
    multilinefield9.setEditable(false);
    multilinefield9.setFocusable(true);
    multilinefield9.getStyle().setBackground(null);
    multilinefield9.getStyle().setFont(font);
    multilinefield9.getSelectedStyle().setFont(font);
    // Step 3 fits in a single paragraph, so it both starts with its number and ends with a
    // newline.
    multilinefield9.setText("3, In the 'Net Banking Accounts' page, when you click at any of the accounts. The 'Account Info' page comes up, which displays the details of that perticular accounts.\n");
    MultiLineField multilinefield10 = null;
    multilinefield10 = new MultiLineField();
    multilinefield10.setEditable(false);
    multilinefield10.setFocusable(true);
    multilinefield10.getStyle().setBackground(null);
    multilinefield10.getStyle().setFont(font);
    multilinefield10.getSelectedStyle().setFont(font);
    // Step 4 spans two paragraphs: this one about Delete and the next about Edit.
    multilinefield10.setText("4, In the 'Account Info' page, if you press the 'Delete' button then the respective account will be deleted. ");
    MultiLineField multilinefield11 = null;
    multilinefield11 = new MultiLineField();
    multilinefield11.setEditable(false);
    multilinefield11.setFocusable(true);
    multilinefield11.getStyle().setBackground(null);
    multilinefield11.getStyle().setFont(font);
    multilinefield11.getSelectedStyle().setFont(font);
    multilinefield11.setText("When you press the 'Edit' button, you will be guided to the 'Edit Account Info' page.\n");
    MultiLineField multilinefield12 = null;
    multilinefield12 = new MultiLineField();
    multilinefield12.setEditable(false);
    multilinefield12.setFocusable(true);
    multilinefield12.getStyle().setBackground(null);
    multilinefield12.getStyle().setFont(font);
    multilinefield12.getSelectedStyle().setFont(font);
    // Step 5 spans two paragraphs, and the second one closes the step.
    multilinefield12.setText("5, In the 'Edit Account Info' page you can edit the account details. There are two buttons available in this page, 'Save' and 'Add field'. ");
    MultiLineField multilinefield13 = null;
    multilinefield13 = new MultiLineField();
    multilinefield13.setEditable(false);
    multilinefield13.setFocusable(true);
    multilinefield13.getStyle().setBackground(null);
    multilinefield13.getStyle().setFont(font);
    multilinefield13.getSelectedStyle().setFont(font);
    // This paragraph ends with two newlines, which leaves a wider gap before step 6 than between
    // the earlier steps.
    multilinefield13.setText("When you click the 'Save' button, all the changes made by you are saved. When you click the 'Add Field' button, you will be guided to the 'Add Field' page.\n\n");
    MultiLineField multilinefield14 = null;
    multilinefield14 = new MultiLineField();
    multilinefield14.setEditable(false);
    multilinefield14.setFocusable(true);
    multilinefield14.getStyle().setBackground(null);
    multilinefield14.getStyle().setFont(font);
    multilinefield14.getSelectedStyle().setFont(font);
    // Step 6 spans the last five paragraphs; the final one has no trailing newline because nothing
    // follows it.
    multilinefield14.setText("6, In the 'Add Field' page you can create your own field, by entering the name and value for the field. ");
    MultiLineField multilinefield15 = null;
    multilinefield15 = new MultiLineField();
    multilinefield15.setEditable(false);
    multilinefield15.setFocusable(true);
    multilinefield15.getStyle().setBackground(null);
    multilinefield15.getStyle().setFont(font);
    multilinefield15.getSelectedStyle().setFont(font);
    multilinefield15.setText("And when you press the 'Save' button, this field will be added to the respective account. ");
    MultiLineField multilinefield16 = null;
    multilinefield16 = new MultiLineField();
    multilinefield16.setEditable(false);
    multilinefield16.setFocusable(true);
    multilinefield16.getStyle().setBackground(null);
    multilinefield16.getStyle().setFont(font);
    multilinefield16.getSelectedStyle().setFont(font);
    multilinefield16.setText("This Add Field mechanish is provided to grant you the customisation power. ");
    MultiLineField multilinefield17 = null;
    multilinefield17 = new MultiLineField();
    multilinefield17.setEditable(false);
    multilinefield17.setFocusable(true);
    multilinefield17.getStyle().setBackground(null);
    multilinefield17.getStyle().setFont(font);
    multilinefield17.getSelectedStyle().setFont(font);
    multilinefield17.setText("So that you can add the fields of your choice, like you can add a field named 'Balance' and store the available balance for that account. ");
    MultiLineField multilinefield18 = null;
    multilinefield18 = new MultiLineField();
    multilinefield18.setEditable(false);
    multilinefield18.setFocusable(true);
    multilinefield18.getStyle().setBackground(null);
    multilinefield18.getStyle().setFont(font);
    multilinefield18.getSelectedStyle().setFont(font);
    multilinefield18.setText("You can add upto five fields for each account.");
    addCommand(back);
    // Paragraphs are appended in the same order they were built, which is also their numbering
    // order. A paragraph that is created above but not appended here never appears, so new help
    // text needs both a block above and an append at the matching position.
    append(multilinefield);
    append(multilinefield1);
    append(multilinefield2);
    append(multilinefield3);
    append(multilinefield4);
    append(multilinefield5);
    append(multilinefield6);
    append(multilinefield7);
    append(multilinefield8);
    append(multilinefield9);
    append(multilinefield10);
    append(multilinefield11);
    append(multilinefield12);
    append(multilinefield13);
    append(multilinefield14);
    append(multilinefield15);
    append(multilinefield16);
    append(multilinefield17);
    append(multilinefield18);
  }
}
