/**
 * Receives the presses of the buttons it is added to.
 */
public interface ActionListener {
    void onCommand(UiEvent e);
}
