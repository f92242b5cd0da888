/**
 * A dialog: its content shows in a box over the form that was current, within the margins given
 * to show (the box keeps at least its content's height), and close returns to that form.
 */
public class Dialog extends BaseForm {
    /**
     * The form that was current when show was called; paintContent draws it first and close
     * returns to it.
     */
    private BaseForm under;
    /**
     * Margins in pixels from each edge of the dialog's own area, set by show and read by
     * revalidate.
     */
    private int top;
    private int bottom;
    private int left;
    private int right;
    private boolean includeTitle;
    private boolean shown;
    private int alignment;

    public Dialog() {
        super("");
        // The form itself is fully transparent, so only the content box covers the form painted
        // underneath.
        getStyle().setBgTransparency(0);
        Style box = getContent().getStyle();
        box.setBgTransparency(255);
        box.setBorder(new Border(0x1f3f73, 2));
        box.setPadding(6, 6, 4, 4);
    }

    public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.includeTitle = includeTitle;
        // Captured here so under is the form that was on screen when the dialog was asked to show.
        under = DisplayController.getInstance().getCurrent();
        show();
    }
    public final void showDialog(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        show(top, bottom, left, right, includeTitle, modal);
    }
    public final void showPopup(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        show(top, bottom, left, right, includeTitle, modal);
    }

    /** Goes back to the form under the dialog. */
    public final void close() {
        // Null when close is called before any show, and then nothing happens.
        if (under != null) {
            under.show();
        }
    }

    public final boolean isShown() { return shown; }
    final void setShown(boolean shown) { this.shown = shown; }
    public final void setAlignment(int alignment) { this.alignment = alignment; }
    public final int getChildCount() { return getComponentCount(); }
    public final Component getChild(int i) { return getComponentAt(i); }

    public void revalidate() {
        Component title = getTitle();
        Component content = getContent();
        // The box is no wider than its preferred width; with left and right 0 on a 240-wide area
        // and a preferred width of 200, w is 200.
        int w = Math.min(getWidth() - left - right, getPreferredWidth());
        int th = includeTitle && ((Label) title).getText().length() > 0 ? title.getPreferredHeight() : 0;
        place(title, left, top, w, th);
        place(content, left, top + th, w, getHeight() - top - bottom - th);
        layoutContent();
        // With show(10, 180, 0, 0, ...) on a 320-high area and no title, content starts at 130
        // high; a preferred height of 200 grows it to 200, up to 310 at most, while a preferred
        // height of 100 keeps 130.
        int h = Math.min(Math.max(content.getHeight(), content.getPreferredHeight()), getHeight() - top - th);
        if (h != content.getHeight()) {
            content.setHeight(h);
            // A second layout pass only when the height changed.
            layoutContent();
        }
    }

    void paintContent(Graphics2 g, Style s) {
        if (under != null) {
            // Painted before the dialog's own content so the box appears over the old form.
            under.paint(g);
        }
        super.paintContent(g, s);
    }
}
