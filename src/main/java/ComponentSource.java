/**
 * Supplies the components used to represent items.
 *
 */
public interface ComponentSource {
    /**
     * Creates a component to be used for a given source item.
     *
     * @param sourceItem item to represent
     * @param index item index
     * @param isSelected is this item selected
     * @return component to represent an item
     */
    Component createComponent(Object sourceItem, int index, boolean isSelected);

    /**
     * Returns the root component of the source.
     *
     * @return the root component
     */
    Component getRootComponent();
}
