/*
 * Handles commands from the text box that CanvasSurface opens for input. It returns the display to
 * the previous screen and applies the typed text to the target field only for the OK command. It
 * then clears the text box and refreshes the host form.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class TextBoxCommandListener implements CommandListener
{
	private final CanvasSurface owner;

	TextBoxCommandListener(CanvasSurface textboxscreen)
	{
		owner = textboxscreen;
		
	}

	public final void commandAction(Command command, Displayable displayable)
	{
		if(displayable == CanvasSurface.getTextBox(owner))
		{
			CanvasSurface.getDisplay().setCurrent(CanvasSurface.getPreviousScreen(owner));
			// Any other command still returns to the previous screen and clears the text box, but
			// applies nothing.
			if(command == CanvasSurface.getOkCommand())
			{
				String s = CanvasSurface.getTextBox(owner).getString();
				DisplayController.applyInput(CanvasSurface.getTargetField(owner), s);
			}
			
			CanvasSurface.setTextBox(owner, null);
			CanvasSurface.getHostForm(owner).refresh(true);
		}
	}
}
