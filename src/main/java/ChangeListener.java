/**
 * Told when the selected index of a SelectableList changes.
 */
public interface ChangeListener {
    void selectionChanged(int oldIndex, int newIndex);
}
