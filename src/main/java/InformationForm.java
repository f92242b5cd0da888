/**
 * Builds a read-only information screen of seven text fields in a row-column layout, with a single
 * Back command built by MainMenuCommand. Every field is configured the same way and differs only
 * in its text, and nothing on the form changes after construction.
 */
public final class InformationForm extends BaseForm
{
    private Command backCommand;

    public InformationForm()
    {
        super("Information");
        
        // Back is the only command on this form; MainMenuCommand is given this form and the label.
        backCommand = new MainMenuCommand(this,"Back");
        setLayout(new RowColumnLayout(2));
        setTransition(Transition.fade(700));
        
        // One plain system font is shared by every field. It is set on both the normal and the selected
        // style so the text keeps its font when focused.
        Font font = Font.create(0,0,0);
        
        // Each field is non-editable, grows with its content and has no border in its normal
        // style, so the form reads as plain text rather than as input boxes.
        MultiLineField mainmenuhint1 = new MultiLineField();
        mainmenuhint1.setEditable(false);
        mainmenuhint1.setGrowByContent(true);
        mainmenuhint1.getStyle().setBorder(null);
        mainmenuhint1.getStyle().setFont(font);
        mainmenuhint1.getSelectedStyle().setFont(font);
        mainmenuhint1.setText("Application : The Vault\n");
        
        MultiLineField mainmenuhint2 = new MultiLineField();
        mainmenuhint2.setEditable(false);
        mainmenuhint2.setGrowByContent(true);
        mainmenuhint2.getStyle().setBorder(null);
        mainmenuhint2.getStyle().setFont(font);
        mainmenuhint2.getSelectedStyle().setFont(font);
        mainmenuhint2.setText("Version : 1.0\n");
        
        MultiLineField mainmenuhint3 = new MultiLineField();
        mainmenuhint3.setEditable(false);
        mainmenuhint3.setGrowByContent(true);
        mainmenuhint3.getStyle().setBorder(null);
        mainmenuhint3.getStyle().setFont(font);
        mainmenuhint3.getSelectedStyle().setFont(font);
        mainmenuhint3.setText("Sample Labs\n");
        
        MultiLineField mainmenuhint4 = new MultiLineField();
        mainmenuhint4.setEditable(false);
        mainmenuhint4.setGrowByContent(true);
        mainmenuhint4.getStyle().setBorder(null);
        mainmenuhint4.getStyle().setFont(font);
        mainmenuhint4.getSelectedStyle().setFont(font);
        mainmenuhint4.setText("www.samplelabs.example\n");
        
        MultiLineField mainmenuhint5 = new MultiLineField();
        mainmenuhint5.setEditable(false);
        mainmenuhint5.setGrowByContent(true);
        mainmenuhint5.getStyle().setBorder(null);
        mainmenuhint5.getStyle().setFont(font);
        mainmenuhint5.getSelectedStyle().setFont(font);
        mainmenuhint5.setText("Email : contact@samplelabs.example\n");
        
        MultiLineField mainmenuhint6 = new MultiLineField();
        mainmenuhint6.setEditable(false);
        mainmenuhint6.setGrowByContent(true);
        mainmenuhint6.getStyle().setBorder(null);
        mainmenuhint6.getStyle().setFont(font);
        mainmenuhint6.getSelectedStyle().setFont(font);
        mainmenuhint6.setText("All Rights Reserved.\n");
        
        MultiLineField mainmenuhint7 = new MultiLineField();
        mainmenuhint7.setEditable(false);
        mainmenuhint7.setGrowByContent(true);
        mainmenuhint7.getStyle().setBorder(null);
        mainmenuhint7.getStyle().setFont(font);
        mainmenuhint7.getSelectedStyle().setFont(font);
        // The seventh field has the longest text and no trailing newline; setGrowByContent lets
        // its height follow that text.
        mainmenuhint7.setText("DISCLAMER : The logos and names used in this application are trade marks of there respective owners.");
        
        addCommand(backCommand);
        
        // Fields are added only after all seven are configured, and the order of these calls sets
        // their order in the layout.
        addComponent(mainmenuhint1);
        addComponent(mainmenuhint2);
        addComponent(mainmenuhint3);
        addComponent(mainmenuhint4);
        addComponent(mainmenuhint5);
        addComponent(mainmenuhint6);
        addComponent(mainmenuhint7);
    }

}
