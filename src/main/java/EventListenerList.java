/*
 * Keeps listeners of any type in the order they were added and, on fireChange, passes the old and
 * new index to selectionChanged on each one that is a ChangeListener, skipping the rest.
 */
import java.util.Vector;

/**
 * A list of listeners that fires change events to its ChangeListeners.
 */
public final class EventListenerList {
    private final Vector listeners = new Vector();

    public void addListener(Object listener) {
        listeners.addElement(listener);
    }

    public void removeListener(Object listener) {
        listeners.removeElement(listener);
    }

    public void fireChange(int oldIndex, int newIndex) {
        for (int i = 0; i < listeners.size(); i++) {
            Object l = listeners.elementAt(i);
            if (l instanceof ChangeListener) {
                ((ChangeListener) l).selectionChanged(oldIndex, newIndex);
            }
        }
    }
}
