/**
 * Places a "South" component at the bottom of the panel at its preferred height and gives the
 * "Center" component the room above it.
 */
public final class RegionLayout extends Layout {
    /**
     * Only one center and one south are kept; adding another replaces the earlier one.
     */
    private Component center;
    private Component south;

    public void addLayoutComponent(Object constraint, Component cmp, Panel c) {
        // Any other constraint, including null or "Center", makes the component the center.
        if ("South".equals(constraint)) {
            south = cmp;
        } else {
            center = cmp;
        }
    }

    public void layoutContainer(Panel c) {
        Style s = c.getStyle();
        int left = s.getPadding(1);
        int top = s.getPadding(0);
        int width = c.getLayoutWidth() - left - s.getPadding(3);
        // bottom starts at the inner bottom edge and moves up as south takes room.
        int bottom = c.getLayoutHeight() - s.getPadding(2);
        if (south != null) {
            Style m = south.getStyle();
            // For example, with layout height 200, bottom padding 4, south height 30 and south
            // margins 3 top and 2 bottom: bottom goes 196 to 164, south is placed at y 164, then
            // bottom becomes 161 for the center.
            bottom -= m.getMargin(2) + south.getPreferredHeight();
            place(south, left, bottom, width, south.getPreferredHeight());
            bottom -= m.getMargin(0);
        }
        if (center != null) {
            Style m = center.getStyle();
            place(center, left, top + m.getMargin(0), width,
                    Math.max(0, bottom - top - m.getMargin(0) - m.getMargin(2)));
        }
    }

    private static void place(Component cmp, int left, int y, int width, int h) {
        Style m = cmp.getStyle();
        cmp.setX(left + m.getMargin(1));
        cmp.setY(y);
        // Only the width is reduced by the margins; y and h are used as given, so callers add the
        // top margin themselves.
        cmp.setWidth(width - m.getMargin(1) - m.getMargin(3));
        cmp.setHeight(h);
    }

    public Dimension preferredLayoutSize(Panel c) {
        int w = 0;
        int h = 0;
        Component[] parts = {center, south};
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null) {
                Style m = parts[i].getStyle();
                w = Math.max(w, parts[i].getPreferredWidth() + m.getMargin(1) + m.getMargin(3));
                // Widths take the largest part and heights add up, because center and south are
                // stacked.
                h += parts[i].getPreferredHeight() + m.getMargin(0) + m.getMargin(2);
            }
        }
        Style s = c.getStyle();
        return new Dimension(w + s.getPadding(1) + s.getPadding(3), h + s.getPadding(0) + s.getPadding(2));
    }
}
