/**
 * A command of a form, shown on a soft key: the first one added on the left, the second on the
 * right. Subclasses act in onCommand.
 */
public class Command {
    private final String label;

    public Command(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public void onCommand(UiEvent e) {
    }
}
