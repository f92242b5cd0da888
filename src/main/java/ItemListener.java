/**
 * Listens to the items of a SelectableList.
 */
public interface ItemListener {
}
