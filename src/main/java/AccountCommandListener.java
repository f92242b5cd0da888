import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

/**
 * Handles commands from the owner's text box. Commands from any other displayable are ignored.
 */
final class AccountCommandListener implements CommandListener
{
	private final TextBoxScreen owner;

	AccountCommandListener(TextBoxScreen textboxscreen)
	{
		owner = textboxscreen;
		
	}

	public final void commandAction(Command command, Displayable displayable)
	{
		if(displayable == TextBoxScreen.getTextBox(owner))
		{
			// The previous screen comes back for every command, and only OK copies the typed text
			// into the target field.
			TextBoxScreen.getDisplay().setCurrent(TextBoxScreen.getPreviousScreen(owner));
			if(command == TextBoxScreen.getOkCommand())
			{
				// The text is read here, before the owner's text box is cleared below.
				String s = TextBoxScreen.getTextBox(owner).getString();
				AppInitializer.applyInput(TextBoxScreen.getTargetField(owner), s);
			}
			
			TextBoxScreen.setTextBox(owner, (TextBox) null);
			// The host form is refreshed on every exit from the box, whether OK was chosen or not.
			TextBoxScreen.getHostForm(owner).refresh(true);
		}
	}
}
