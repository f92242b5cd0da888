/**
 *
 * Wrap layout. Places components next to each other on a row and starts a
 * new row when the next component would reach past the available width.
 * Components are centered vertically within their row.
 *
 */
public final class WrapLayout extends Layout {
    /**
     * Alignment of the rows: 3 moves a row to the right, 4 centers it, any
     * other value leaves it where it was placed.
     */
    private int alignment = 1;

    /**
     * @inheritDoc
     */
    public final void layoutContainer(Panel c) {
        // calculate the boundary constraints for layout
        int currentx = c.getStyle()
                      .getPadding(1);
        int width = c.getLayoutWidth() - c.getSideGap() - c.getStyle()
                                                  .getPadding(
                                      3) - currentx;
        int currenty = c.getStyle()
                      .getPadding(0);
        int rowHeight = 0;
        int lastRowStart = 0;
        int maxWidth = width - c.getStyle()
                                           .getPadding(1);
        int height = c.getLayoutHeight() - currenty - c.getStyle()
                                                          .getPadding(2);
        if (height > c.getHeight()) {
            height = c.getHeight();
        }

        int s = c.getComponentCount();
        Component cmp;

        for (int iter = 0; iter < s; iter++) {
            cmp = c.getComponentAt(iter);

            Style ins = cmp.getStyle();
            int padding = ins.getMargin(0)
                                + ins.getMargin(2);

            int w = Math.min(
                            maxWidth - (ins.getMargin(1)
                                                + ins.getMargin(3)),
                            cmp.getPreferredWidth());

            cmp.setWidth(w);
            cmp.setHeight(Math.min(cmp.getPreferredHeight(),
                                              height - padding));

            // check if the component doesn't fit on the current row
            if ((currentx != c.getStyle().getPadding(1)) && (currentx + cmp.getPreferredWidth() >= width)) {
                alignRow(c,
                         c.getStyle()
                              .getPadding(1),
                         currenty,
                         width - currentx,
                         rowHeight,
                         lastRowStart,
                         iter);

                currentx = c.getStyle()
                                   .getPadding(1);
                lastRowStart = iter;
                currenty += rowHeight;
                cmp.setX(currentx + cmp.getStyle()
                                      .getMargin(1));
                cmp.setY(currenty + cmp.getStyle()
                                      .getMargin(0));
                // the new row starts with the height of this component
                rowHeight = cmp.getPreferredHeight() + cmp.getStyle()
                                              .getMargin(0)
                                + cmp.getStyle()
                                       .getMargin(2);
                currentx += cmp.getPreferredWidth() + cmp.getStyle()
                                                     .getMargin(3);

                continue;
            }

            cmp.setX(currentx + cmp.getStyle()
                                  .getMargin(1));

            cmp.setY(currenty + cmp.getStyle()
                                         .getMargin(0));

            currentx += cmp.getPreferredWidth() + cmp.getStyle()
                                         .getMargin(3);

            rowHeight = Math.max(rowHeight,
                                 cmp.getPreferredHeight()
                                         + cmp.getStyle()
                                               .getMargin(0) + cmp.getStyle()
                                                                        .getMargin(2));
        }

        // align the last row
        alignRow(c,
                 c.getStyle()
                      .getPadding(1),
                 currenty,
                 width - currentx,
                 rowHeight,
                 lastRowStart,
                 s);
    }

    /**
     * Aligns a row
     * @param parent the parent that is being laid out
     * @param x the location of the alignment row
     * @param currenty the beginning of the alignment row
     * @param freeSpaceX free space remaining in the row
     * @param rowHeight the height of the row to be aligned
     * @param lastRowStart index of the 1st component that belongs to the row
     * @param stopIndex where to stop on the row alignment
     */
    private void alignRow(Panel parent, int x, int currenty,
                          int freeSpaceX,
                          int rowHeight, int lastRowStart,
                          int stopIndex) {
        switch (alignment) {
        case 4:
            x += freeSpaceX / 2;

            break;

        case 3:
            x += freeSpaceX;

            break;

        default:
            break;
        }

        Component cmp;

        for (int iter = lastRowStart; iter < stopIndex; iter++) {
            cmp = parent.getComponentAt(iter);
            // layoutContainer already placed it after the padding and its margin; only the
            // alignment's shift is added
            cmp.setX(cmp.getX() + x - parent.getStyle().getPadding(1));

            // center the component vertically within the row
            cmp.setY(currenty + cmp.getStyle()
                                 .getMargin(0) + ((rowHeight
                                       - cmp.getPreferredHeight()) / 2));
        }
    }

    /**
     * @inheritDoc
     */
    public final Dimension preferredLayoutSize(Panel c) {
        int s = c.getComponentCount();
        int h = 0;
        int w = 0;

        Component cmp;

        for (int iter = 0; iter < s; iter++) {
            cmp = c.getComponentAt(iter);

            h = Math.max(h,
                         cmp.getPreferredHeight() + cmp.getStyle()
                                             .getMargin(0)
                               + cmp.getStyle()
                                      .getMargin(2));

            w += cmp.getPreferredWidth() + cmp.getStyle()
                                 .getMargin(3)
                 + cmp.getStyle()
                        .getMargin(1);
        }

        return new Dimension(w + c.getStyle()
                                     .getPadding(1)
                                     + c.getStyle()
                                            .getPadding(3), h
                                     + c.getStyle()
                                           .getPadding(0)
                                     + c.getStyle()
                                            .getPadding(2));
    }
}
