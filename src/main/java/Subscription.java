import java.util.Vector;

final class Subscription implements PaintTask {

    private boolean attached;

    public final boolean isSelectable() {
        if (!attached) {
             ((DisplayPair) null).setDisplayables(null, null);
            ((DisplayPair) null).onShow();
            attached = true;

            if (Panel.getPaintTasks((Panel) null) == null) {
                Panel.setPaintTasks((Panel) null, new Vector());
            }
            Panel.getPaintTasks((Panel) null).addElement(this);
        }
        boolean selectable;
        if (!(selectable = ((DisplayPair) null).isSelectable())) {
            Panel.getPaintTasks((Panel) null).removeElement(this);
            detach();
        }
        return selectable;
    }

    public final void detach() {
        ((BaseForm) null).removePaintTask(this);
        ((Component) null).setParent((Panel) null);
        ((Panel) null).moveFocus((Component) null, (Component) null);
        ((DisplayPair) null).reset();

        if (Panel.getPaintTasks((Panel) null).size() == 0) {
            ((BaseForm) null).stopPainting();
        }
    }

    public final void paint(Graphics2 graphics) {
        ((DisplayPair) null).paint(graphics);
    }
}
