/**
 * Ties a component to a form's selection. The constructor parents the component to the form, and
 * changing setSelected either reparents it and registers this state as the form's selection, or
 * detaches it and clears the selection.
 */
final class SelectionState
{
	private Component owner;
    private boolean selected;
    private BaseForm screen;

    public SelectionState(BaseForm screen, Component owner)
    {
        selected = false;
        this.screen = screen;
        this.owner = owner;
        owner.setParent(screen);
    }

    public final void setSelected(boolean selected)
    {
        // Setting the value it already has does nothing, so the form is not told again.
        if(this.selected != selected)
        {
            this.selected = selected;
            if(selected)
            {
                owner.setParent(screen);
                screen.setSelection(this);
            } else
            {
                owner.setParent(null);
                screen.clearSelection();
            }
        }
    }

    public final Component getOwner()
    {
        return owner;
    }
}
