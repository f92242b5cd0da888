/**
 * A command of a form, shown on a soft key: the first one added on the left, the second on the
 * right. Subclasses act in onCommand.
 */
public class Command2 {
    private final String label;

    public Command2(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public void onCommand(UiEvent e) {
    }
}
