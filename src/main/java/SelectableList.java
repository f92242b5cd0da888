/*
 * Keeps a list of items and a selected index, and calls the change listeners each time the index
 * is set. getItem returns null for an index outside 0 to size() - 1 rather than throwing. Both
 * constructors start the selection at 0 and create empty listener lists.
 */
import java.util.Vector;

public class SelectableList
{
    private Vector items;
    private EventListenerList itemListeners;
    private EventListenerList changeListeners;
    private int selectedIndex;

    /**
     * With three items, getItem(3) and getItem(-1) both return null, while getItem(2) returns the
     * last item.
     */
    public Object getItem(int i)
    {
    	if(i>=size() || i<0)
    	{
        	return null;
    	}
    	else
    	{
        	return items.elementAt(i);
    	}
    }

    public int size()
    {
        return items.size();
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    /**
     * There is no range or equality check: with the index at 2, setSelectedIndex(2) still calls
     * fireChange with (2, 2), and an index past the end is stored as given.
     */
    public void setSelectedIndex(int sel)
    {
        int i = selectedIndex;
        selectedIndex = sel;
        changeListeners.fireChange(i, selectedIndex);
    }

    public void addItemListener(ItemListener itemlistener)
    {
        itemListeners.addListener(itemlistener);
    }

    public void removeItemListener(ItemListener itemlistener)
    {
        itemListeners.removeListener(itemlistener);
    }

    public void addChangeListener(ChangeListener changelistener)
    {
        changeListeners.addListener(changelistener);
    }

    public void removeChangeListener(ChangeListener changelistener)
    {
        changeListeners.removeListener(changelistener);
    }

    public SelectableList()
    {
        
        itemListeners = new EventListenerList();
        changeListeners = new EventListenerList();
        // The index starts at 0 even though the list is empty, so getItem(getSelectedIndex())
        // returns null until an item is added.
        selectedIndex = 0;
        items = new Vector();
    }

    public SelectableList(Vector v)
    {
        itemListeners = new EventListenerList();
        changeListeners = new EventListenerList();
        selectedIndex = 0;
        // Stores the given Vector itself, not a copy, so later changes to it show through size and
        // getItem.
        items = v;
    }
}
