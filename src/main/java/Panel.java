import java.util.Vector;

/**
 * A component that holds others and places them with its layout.
 */
public class Panel extends Component {
    private final Vector components = new Vector();
    private Layout layout;
    private Vector paintTasks;
    /** A scrollable panel lays its content out to at least its preferred height. */
    private boolean scrollable;
    private int scrollY;

    public Panel() {
        this(new WrapLayout());
    }

    public Panel(Layout layout) {
        this.layout = layout;
    }

    public static Vector getPaintTasks(Panel p) { return p.paintTasks; }
    public static void setPaintTasks(Panel p, Vector tasks) { p.paintTasks = tasks; }

    public void setLayout(Layout layout) { this.layout = layout; }

    public void add(Component c) {
        components.addElement(c);
        c.setParent(this);
    }
    public final void addComponent(Component c) { add(c); }
    public final void append(Component c) { add(c); }

    /** Adds with a layout constraint such as "Center" or "South". */
    public void add(String constraint, Component c) {
        add(c);
        layout.addLayoutComponent(constraint, c, this);
    }
    public final void addComponent(String constraint, Component c) { add(constraint, c); }
    public final void addRegion(String constraint, Component c) { add(constraint, c); }

    public final Component getComponentAt(int i) { return (Component) components.elementAt(i); }
    public final Component getComponent(int i) { return getComponentAt(i); }
    public final int getComponentCount() { return components.size(); }
    public final int getCount() { return getComponentCount(); }

    public final int getLayoutWidth() { return getWidth(); }
    public final int getLayoutHeight() {
        return scrollable ? Math.max(getHeight(), getPreferredHeight()) : getHeight();
    }
    /** Room kept for a scroll bar; this toolkit draws none. */
    public final int getSideGap() { return 0; }
    public final int getHorizontalPadding() { return getSideGap(); }
    public final int getBottomGap() { return 0; }
    public final int getVerticalPadding() { return getBottomGap(); }

    public void setScrollable(boolean scrollable) { this.scrollable = scrollable; }
    public final int getScrollY() { return scrollY; }
    final void setScrollY(int y) { scrollY = Math.max(0, Math.min(y, getLayoutHeight() - getHeight())); }

    /** Lays out this panel and the panels inside it again. */
    public void revalidate() {
        layout.layoutContainer(this);
        for (int i = 0; i < getComponentCount(); i++) {
            if (getComponentAt(i) instanceof Panel) {
                ((Panel) getComponentAt(i)).revalidate();
            }
        }
    }

    Dimension calcPreferredSize() { return layout.preferredLayoutSize(this); }

    /** Moves the focus of the form that holds this panel from one component to another. */
    public final void moveFocus(Component from, Component to) {
        if (getForm() != null) {
            getForm().setFocused(to);
        }
    }

    void paintContent(Graphics2 g, Style s) {
        g.translate(getX(), getY() - scrollY);
        for (int i = 0; i < getComponentCount(); i++) {
            getComponentAt(i).paint(g);
        }
        g.translate(-getX(), scrollY - getY());
    }

    /** Adds the focusable components inside this panel, in order, to the vector. */
    final void collectFocusables(Vector out) {
        for (int i = 0; i < getComponentCount(); i++) {
            Component c = getComponentAt(i);
            if (c instanceof Panel) {
                ((Panel) c).collectFocusables(out);
            } else if (c.isFocusable() && c.getHeight() > 0 && c.getWidth() > 0) {
                out.addElement(c);
            }
        }
    }

    /** The innermost component at (px, py) of this panel's parent coordinates. */
    final Component componentAt(int px, int py) {
        int lx = px - getX();
        int ly = py - getY() + scrollY;
        for (int i = 0; i < getComponentCount(); i++) {
            Component c = getComponentAt(i);
            if (lx >= c.getX() && ly >= c.getY() && lx < c.getX() + c.getWidth() && ly < c.getY() + c.getHeight()) {
                return c instanceof Panel ? ((Panel) c).componentAt(lx, ly) : c;
            }
        }
        return this;
    }
}
