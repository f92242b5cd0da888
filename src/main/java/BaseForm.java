/*
 * Builds a screen from one title label and one scrolling content panel, which revalidate places by
 * hand. The add, setLayout and setScrollable methods all go to the content panel, not to the form.
 * Showing and refreshing are queued as TaskRunner jobs on the DisplayController instead of running
 * at once. The focus lives in one field, and step, setFocused and initFocus keep it in agreement
 * with the content's scroll offset, measuring each component's top through yInContent. Keys and
 * taps arrive through keyPressed and pointerTap, and the soft keys pick a command from the
 * commands vector by its index.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * A screen: a title at the top, a content panel that scrolls, and the commands on the soft keys
 * (the first added on the left, the second on the right). Up and Down move the focus among the
 * focusable components, or scroll where the next one is still out of reach; FIRE acts on the
 * focused one.
 */
public class BaseForm extends Panel {
    /**
     * Shared by the title's background and the soft-key bar that paintContent draws.
     */
    private static final int BAR_COLOR = 0x1f3f73;
    private final Label title;
    private final Panel content = new Panel();
    private final Vector commands = new Vector();
    private Transition transitionIn;
    private Transition transitionOut;
    private Component focused;
    private SelectionState selection;

    public BaseForm(String titleText) {
        super(new RowColumnLayout(2));
        title = new Label(titleText);
        title.setAlignment(CENTER);
        // The title gets this form as its parent but is never added as a child. Only content goes
        // through the form's own layout, so revalidate and paintContent must place and draw the
        // title themselves.
        title.setParent(this);
        title.getStyle().setBgColor(BAR_COLOR);
        title.getStyle().setBgTransparency(255);
        title.getStyle().setFgColor(0xffffff);
        title.getStyle().setPadding(3, 3, 2, 2);
        title.setBold(true);
        getStyle().setBgTransparency(255);
        content.setScrollable(true);
        // This calls super.add because this class's add sends components to content, so
        // add(content) would put the panel inside itself.
        super.add(content);
    }

    public final Component getTitle() { return title; }
    public final Component getContent() { return content; }

    public void add(Component c) { content.add(c); }
    public void add(String constraint, Component c) { content.add(constraint, c); }
    public void setLayout(Layout layout) { content.setLayout(layout); }
    public final void setScrollable(boolean scrollable) { content.setScrollable(scrollable); }

    public final void setTransitionIn(Transition t) { transitionIn = t; }
    public final void setTransition(Transition t) { setTransitionIn(t); }
    public final void setTransitionOut(Transition t) { transitionOut = t; }
    public final void setTransitionOutAnimator(Transition t) { setTransitionOut(t); }
    final Transition getTransitionIn() { return transitionIn; }
    final Transition getTransitionOut() { return transitionOut; }

    public final void addCommand(Command c) { commands.addElement(c); }

    /** Makes this the current screen, through its transition. */
    public void show() {
        DisplayController.getInstance().enqueue(new TaskRunner(this, null, true));
    }

    /** Runs the fields' fillDefault hooks and, when asked, lays the form out again. */
    public final void refresh(final boolean relayout) {
        // Queued so the work runs on the controller's turn. fillDefaults runs before revalidate,
        // so any text it fills in is measured by the new layout.
        DisplayController.getInstance().enqueue(new TaskRunner(new Runnable() {
            public void run() {
                fillDefaults(content);
                if (relayout) {
                    revalidate();
                }
                DisplayController.getInstance().repaint();
            }
        }, 0));
    }

    /**
     * Walks nested panels depth first. Only TextField leaves are touched, and other components are
     * skipped.
     */
    final void fillDefaults(Panel p) {
        for (int i = 0; i < p.getComponentCount(); i++) {
            Component c = p.getComponentAt(i);
            if (c instanceof Panel) {
                fillDefaults((Panel) c);
            } else if (c instanceof TextField) {
                ((TextField) c).fillDefault();
            }
        }
    }

    public final void setSelection(SelectionState s) { selection = s; }
    public final void clearSelection() { selection = null; }
    public final void removePaintTask(PaintTask task) {
        if (getPaintTasks(this) != null) {
            getPaintTasks(this).removeElement(task);
        }
    }
    public final void stopPainting() { setPaintTasks(this, null); }

    /** Draws the whole form. */
    public final void render(Graphics2 g) { paint(g); }

    private int barHeight() {
        // Zero when there are no commands, so the content gets the full height. Otherwise the bar
        // is one line of the default font plus 4 pixels, which leaves room for the y + 2 text
        // offset in paintContent.
        return commands.isEmpty() ? 0 : TextMeasure.EMPTY.getHeight() + 4;
    }

    public void revalidate() {
        // An empty title takes no height. Example: a 240x320 form with an 18-pixel title and a
        // 16-pixel bar puts content at y 18 with height 286.
        int th = title.getText().length() > 0 ? title.getPreferredHeight() : 0;
        place(title, 0, 0, getWidth(), th);
        place(content, 0, th, getWidth(), getHeight() - th - barHeight());
        layoutContent();
    }

    static void place(Component c, int x, int y, int w, int h) {
        c.setX(x);
        c.setY(y);
        c.setWidth(w);
        c.setHeight(h);
    }

    /** Twice, so that text wrapped at the first pass's widths gets its height. */
    final void layoutContent() {
        content.revalidate();
        content.revalidate();
        content.setScrollY(content.getScrollY());
    }

    void paintContent(Graphics2 g, Style s) {
        g.translate(getX(), getY());
        title.paint(g);
        content.paint(g);
        int h = barHeight();
        if (h > 0) {
            int y = getHeight() - h;
            g.setColor(BAR_COLOR);
            g.fillRect(0, y, getWidth(), h);
            g.setColor(0xffffff);
            g.setFont(TextMeasure.EMPTY);
            // Only the first two commands are drawn: the left label 3 pixels from the left edge,
            // and the right label right-aligned 3 pixels from the right edge.
            g.drawString(((Command) commands.elementAt(0)).getLabel(), 3, y + 2);
            if (commands.size() > 1) {
                String right = ((Command) commands.elementAt(1)).getLabel();
                g.drawString(right, getWidth() - 3 - TextMeasure.EMPTY.stringWidth(right), y + 2);
            }
        }
        g.translate(-getX(), -getY());
    }

    final Component getFocused() { return focused; }

    final void setFocused(Component c) {
        // The old component's flag is cleared first, so only the newest component keeps the
        // selected style.
        if (focused != null) {
            focused.setFocus(false);
        }
        focused = c;
        if (c != null) {
            c.setFocus(true);
            int top = yInContent(c);
            if (top < content.getScrollY()) {
                content.setScrollY(top);
            } else if (top + c.getHeight() > content.getScrollY() + content.getHeight()) {
                // Scrolls just far enough to bring the bottom into view, but never past the top.
                // Example: top 300, height 40, view 200 gives min(300, 140) = 140. A component 250
                // high gives min(300, 350) = 300, so a component taller than the view shows from
                // its top.
                content.setScrollY(Math.min(top, top + c.getHeight() - content.getHeight()));
            }
        }
    }

    /** Focuses the first focusable component when it shows without scrolling. */
    final void initFocus() {
        Vector f = focusables();
        // Compares against the unscrolled height, so a first focusable that is only reachable by
        // scrolling is not focused.
        if (focused == null && !f.isEmpty() && yInContent((Component) f.elementAt(0)) < content.getHeight()) {
            setFocused((Component) f.elementAt(0));
        }
    }

    final Vector focusables() {
        Vector f = new Vector();
        content.collectFocusables(f);
        return f;
    }

    private int yInContent(Component c) {
        int y = 0;
        // Adds the y of c and of each ancestor below content, which gives c's top in content's
        // unscrolled coordinates.
        for (; c != content && c != null; c = c.getParent()) {
            y += c.getY();
        }
        return y;
    }

    /** A key on the form: the soft keys run their commands, the game actions move or act. */
    void keyPressed(int keyCode, int gameAction) {
        // The codes -6 and -7 are taken as the left and right soft keys, matching commands 0 and
        // 1. A soft key with no command does nothing.
        if (keyCode == -6 || keyCode == -7) {
            int i = keyCode == -6 ? 0 : 1;
            if (i < commands.size()) {
                Command c = (Command) commands.elementAt(i);
                c.onCommand(new UiEvent(c));
            }
        } else if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
            step(-1);
        } else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
            step(1);
        } else if (gameAction == Canvas.FIRE && focused != null) {
            focused.fire();
        }
    }

    private void step(int dir) {
        int view = content.getHeight();
        int scroll = content.getScrollY();
        int reach = view / 3;
        // If the focused component still sticks out in the direction of travel, the view scrolls
        // by a third of its height instead of moving the focus.
        if (focused != null) {
            int top = yInContent(focused);
            if (dir > 0 ? top + focused.getHeight() > scroll + view : top < scroll) {
                content.setScrollY(scroll + dir * reach);
                return;
            }
        }
        Vector f = focusables();
        // With nothing focused, Down starts at the first focusable and Up at the last.
        int i = focused == null ? (dir > 0 ? 0 : f.size() - 1) : f.indexOf(focused) + dir;
        if (i >= 0 && i < f.size()) {
            Component next = (Component) f.elementAt(i);
            int top = yInContent(next);
            // The neighbour takes the focus only if it fits within one more third of the view.
            // Example: view 300, scroll 0, reach 100, and the next component at top 350 with
            // height 40 gives 390 <= 400, so it is focused and setFocused scrolls to 90.
            if (dir > 0 ? top + next.getHeight() <= scroll + view + reach : top >= scroll - reach) {
                setFocused(next);
                return;
            }
        }
        content.setScrollY(scroll + dir * reach);
    }

    /** A tap at (px, py) of the screen focuses and fires the component there. */
    void pointerTap(int px, int py) {
        // Subtracts the form's position from the tap. A hit on a component that cannot take focus
        // is ignored.
        Component c = content.componentAt(px - getX(), py - getY());
        if (c != null && c.isFocusable()) {
            setFocused(c);
            c.fire();
        }
    }

    void scrollBy(int dy) {
        content.setScrollY(content.getScrollY() + dy);
    }
}
