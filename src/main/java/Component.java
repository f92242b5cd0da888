/**
 * The base of every widget: bounds relative to its parent, a normal, a selected (focused) and a
 * pressed style, and painting of background, content and border.
 */
public class Component implements PaintTask {
    public static final int TOP = 0;
    public static final int LEFT = 1;
    public static final int BOTTOM = 2;
    public static final int RIGHT = 3;
    public static final int CENTER = 4;

    private int x;
    private int y;
    private int width;
    private int height;
    private int preferredWidth = -1;
    private Panel parent;
    private boolean focusable;
    private boolean focused;
    private Rectangle dirtyRegion;
    private final Style style = new Style();
    private final Style selectedStyle = new Style();
    private final Style pressedStyle = new Style();

    public final int getX() { return x; }
    public final int getY() { return y; }
    public final int getWidth() { return width; }
    public final int getHeight() { return height; }
    public final void setX(int x) { this.x = x; }
    public final void setY(int y) { this.y = y; }
    public final void setWidth(int width) { this.width = width; }
    public final void setHeight(int height) { this.height = height; }

    public final Style getStyle() { return style; }
    public final Style getUnselectedStyle() { return getStyle(); }
    public final Style getSelectedStyle() { return selectedStyle; }
    public final Style getFocusedStyle() { return getSelectedStyle(); }
    public final Style getPressedStyle() { return pressedStyle; }
    /** The style the component is drawn with now. */
    final Style currentStyle() { return focused ? selectedStyle : style; }

    public int getPreferredWidth() {
        return preferredWidth >= 0 ? preferredWidth : calcPreferredSize().getWidth();
    }
    public int getPreferredHeight() { return calcPreferredSize().getHeight(); }
    public final void setPreferredWidth(int w) { preferredWidth = w; }

    /** The size the content needs, padding included. */
    Dimension calcPreferredSize() {
        Style s = getStyle();
        return new Dimension(s.getPadding(LEFT) + s.getPadding(RIGHT), s.getPadding(TOP) + s.getPadding(BOTTOM));
    }

    public final void setFocusable(boolean focusable) { this.focusable = focusable; }
    /** A component that can take the focus. */
    public boolean isFocusable() { return focusable; }
    /** A component has no animation of its own to step. */
    public boolean animate() { return false; }
    final void setFocus(boolean focused) { this.focused = focused; }
    /** Acts on FIRE or a tap while focused. */
    void fire() {
    }

    public final Component getParent() { return parent; }
    public final void setParent(Panel parent) { this.parent = parent; }
    /** The form that draws this component. */
    public final BaseForm getForm() {
        Component c = this;
        while (c != null && !(c instanceof BaseForm)) {
            c = c.parent;
        }
        return (BaseForm) c;
    }

    public int getScrollX() { return 0; }
    public int getScrollY() { return 0; }
    public final int getOffsetX() { return getScrollX(); }
    public final int getOffsetY() { return getScrollY(); }
    public final int getAbsoluteX() { return parent == null ? x : parent.getAbsoluteX() - parent.getScrollX() + x; }
    public final int getAbsoluteY() { return parent == null ? y : parent.getAbsoluteY() - parent.getScrollY() + y; }

    public final Rectangle getDirtyRegion() { return dirtyRegion; }
    public final void setDirtyRegion(Rectangle r) { dirtyRegion = r; }

    /** Paints at the absolute position, whatever the graphics' translation. */
    public final void paintComponent(Graphics2 g) {
        int dx = getAbsoluteX() - x;
        int dy = getAbsoluteY() - y;
        g.translate(dx, dy);
        paint(g);
        g.translate(-dx, -dy);
    }

    public final void paint(Graphics2 g, boolean background) { paint(g); }

    /** Paints at (x, y) of the graphics' current translation, inside the component's bounds. */
    public void paint(Graphics2 g) {
        if (width <= 0 || height <= 0) {
            return;
        }
        int cx = g.getClipX();
        int cy = g.getClipY();
        int cw = g.getClipWidth();
        int ch = g.getClipHeight();
        g.clipRect(x, y, width, height);
        Style s = currentStyle();
        if (s.getTransparency() != 0) {
            g.setColor(s.getBgColor());
            g.fillRect(x, y, width, height);
        }
        if (s.getBgImage() != null) {
            g.drawImage(s.getBgImage(), x, y);
        }
        paintContent(g, s);
        if (s.getBorder() != null) {
            s.getBorder().paint(g, x, y, width, height);
        }
        g.setClip(cx, cy, cw, ch);
    }

    /** Draws what is inside the background and border. */
    void paintContent(Graphics2 g, Style s) {
    }

    static Font fontOf(Style s) {
        return s.getFont() == null ? TextMeasure.EMPTY : s.getFont();
    }
}
