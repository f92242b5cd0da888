/**
 * Lays out components one after the other, in a column when the orientation
 * is 2 and in a row otherwise. A component that reaches past the available
 * area is cut to fit, and one that starts beyond it gets a zero size.
 */
public final class RowColumnLayout extends Layout {
    /**
     * @see #RowColumnLayout(int)
     */
    private int orientation;

    /**
     * Creates a new instance of RowColumnLayout.
     * @param orient 2 for a column, any other value for a row
     */
    public RowColumnLayout(int orient) {
        super();
        orientation = orient;
    }

    /**
     * @inheritDoc
     */
    public final void layoutContainer(Panel c) {
        // Available width is the layout width less the side gap and the padding on both horizontal
        // sides; the height below is likewise less the bottom gap and both vertical paddings.
        int width = c.getLayoutWidth() - c.getSideGap() - c.getStyle()
                                                  .getPadding(
                                      3) - c.getStyle()
                                                       .getPadding(1);
        int height = c.getLayoutHeight() - c.getBottomGap() - c.getStyle()
                                                     .getPadding(2)
                         - c.getStyle()
                               .getPadding(0);
        // x and y start inside the padding, so the bounds checks below subtract the padding again
        // to compare offsets within the content area.
        int x = c.getStyle()
                      .getPadding(1);
        int y = c.getStyle()
                      .getPadding(0);
        int s = c.getComponentCount();
        Component cmp;
        int h;
        int w;
        // Orientation 2 stacks components top to bottom, each at full width; any other value lines
        // them up left to right, each at full height.
        if (orientation == 2) {
            for (int iter = 0; iter < s; iter++) {
                cmp = c.getComponentAt(iter);
                h = cmp.getPreferredHeight();
                // The top margin is added before the bounds check, so a component whose margin
                // alone pushes it past the end gets zero height.
                y += cmp.getStyle()
                                .getMargin(0);

                if (y - c.getStyle().getPadding(0) < height) {
                    // Example with zero padding: height 100, y 90 after the margin, preferred
                    // height 30 and bottom margin 5; 120 exceeds 100, so h becomes 100 - 90 - 5 =
                    // 5.
                    if ((y + h) - c.getStyle()
                                           .getPadding(0) > height) {
                        h = (height - y) - cmp.getStyle()
                                                   .getMargin(2);
                    }
                } else {
                    // A component starting at or past the available height stays in the panel but
                    // is sized to zero.
                    h = 0;
                }

                // Width fills the content area less the left and right margins, whatever the
                // preferred width.
                cmp.setWidth(width - cmp.getStyle()
                                 .getMargin(1) - cmp.getStyle()
                                                          .getMargin(3));
                cmp.setHeight(h);
                cmp.setX(x + cmp.getStyle()
                                   .getMargin(1));

                cmp.setY(y);
                // y advances by the height actually set, not the preferred one; in the example
                // above y reaches 90 + 5 + 5 = 100, so each later component gets zero height.
                y += cmp.getHeight() + cmp.getStyle()
                                  .getMargin(2);
            }
        } else {
            for (int iter = 0; iter < s; iter++) {
                cmp = c.getComponentAt(iter);
                w = cmp.getPreferredWidth();
                x += cmp.getStyle()
                                .getMargin(1);

                // Same clipping as the column branch, applied to x against the width: the left
                // margin is added first and the right margin is taken off a clipped width.
                if (x - c.getStyle().getPadding(1) < width) {
                    if ((x + w) - c.getStyle()
                                           .getPadding(1) > width) {
                        w = (width - x) - cmp.getStyle()
                                                   .getMargin(3);
                    }
                } else {
                    w = 0;
                }

                cmp.setWidth(w);
                // Height fills the content area less the top and bottom margins, whatever the
                // preferred height.
                cmp.setHeight(height - cmp.getStyle()
                                  .getMargin(0) - cmp.getStyle()
                                                           .getMargin(2));

                cmp.setX(x);
                cmp.setY(y + cmp.getStyle()
                                  .getMargin(0));

                // x advances by the width actually set plus the right margin, so components after
                // a clipped one get zero width.
                x += cmp.getWidth() + cmp.getStyle()
                                  .getMargin(3);
            }
        }
    }

    /**
     *
     * @inheritDoc
     */
    public final Dimension preferredLayoutSize(Panel c) {
        int s = c.getComponentCount();

        int width = 0;
        int height = 0;

        Component comp;

        // For a column the heights with their vertical margins are summed and the widest component
        // with its horizontal margins sets the width; a row swaps the two.
        if (orientation == 2) {
            for (int iter = 0; iter < s; iter++) {
                comp = c.getComponentAt(iter);
                // Two components of preferred height 20 and 30, each with top and bottom margins
                // of 5, give 20 + 10 + 30 + 10 = 60 before padding.
                height += comp.getPreferredHeight() + comp.getStyle()
                                              .getMargin(0)
                                + comp.getStyle()
                                       .getMargin(2);

                width = Math.max(width,
                                 comp.getPreferredWidth() + comp.getStyle()
                                                     .getMargin(1)
                                                     + comp.getStyle()
                                                                  .getMargin(3));
            }
        } else {
            for (int iter = 0; iter < s; iter++) {
                comp = c.getComponentAt(iter);
                width += comp.getPreferredWidth() + comp.getStyle()
                                               .getMargin(1)
                                 + comp.getStyle()
                                        .getMargin(3);

                height = Math.max(height,
                                  comp.getPreferredHeight() + comp.getStyle()
                                                  .getMargin(0)
                                        + comp.getStyle()
                                               .getMargin(2));
            }
        }

        // Padding on all four sides is added to the content size; with no components the result is
        // the padding alone.
        return new Dimension(width + c.getStyle()
                                       .getPadding(1) + c.getStyle()
                                                            .getPadding(3),
                             height + c.getStyle()
                                         .getPadding(0) + c.getStyle()
                                                              .getPadding(2));
    }
}
