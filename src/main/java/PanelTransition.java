/*
 * Runs a DisplayPair transition that swaps one component for another inside a panel, driven as a
 * PaintTask. The first animate call hands both components to the transition, starts it and
 * registers the task in the panel's paint-task vector. When the transition stops, the task
 * unregisters itself, and detach drops the old component, moves focus to the new one and resets
 * the transition.
 */
import java.util.Vector;

final class PanelTransition implements PaintTask {

    private boolean attached;
    /** The transition that replaces current with next inside panel. */
    private final DisplayPair transition;
    private final Panel panel;
    private final Component current;
    private final Component next;

    PanelTransition(Panel panel, Component current, Component next, DisplayPair transition) {
        this.panel = panel;
        this.current = current;
        this.next = next;
        this.transition = transition;
    }

    public final boolean animate() {
        if (!attached) {
             transition.setDisplayables(current, next);
            transition.onShow();
            attached = true;

            if (Panel.getPaintTasks(panel) == null) {
                Panel.setPaintTasks(panel, new Vector());
            }
            Panel.getPaintTasks(panel).addElement(this);
        }
        boolean running;
        if (!(running = transition.animate())) {
            Panel.getPaintTasks(panel).removeElement(this);
            detach();
        }
        return running;
    }

    public final void detach() {
        panel.getForm().removePaintTask(this);
        current.setParent(null);
        panel.moveFocus(current, next);
        transition.reset();

        // Painting stops only when no other transition of this panel is still registered.
        if (Panel.getPaintTasks(panel).size() == 0) {
            panel.getForm().stopPainting();
        }
    }

    public final void paint(Graphics2 graphics) {
        transition.paint(graphics);
    }
}
