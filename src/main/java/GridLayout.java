/**
 * Places a container's children in a fixed-column grid of equal cells, filled left to right and
 * then down. layoutContainer sizes every cell from the space left after padding.
 * preferredLayoutSize asks for the largest child, margins included, times the number of columns
 * and rows.
 */
public final class GridLayout extends Layout
{
    private int rows;
    private int columns;

    public GridLayout(final int rows, final int columns)
    {
        this.rows = rows;
        this.columns = columns;
        // The fields are assigned before the check, but a non-positive count still makes the
        // constructor throw, so no instance can hold one.
        if (rows <= 0 || columns <= 0)
        {
            throw new IllegalArgumentException("rows and columns must be greater then zero");
        }
    }

    public final void layoutContainer(final Panel cont)
    {
        // Padding index 1 is treated as the left side and index 0 as the top, because those same
        // values become the starting x and y below.
        final int contentWidth = cont.getWidth() - cont.getHorizontalPadding() - cont.getStyle().getPadding(3)
                - cont.getStyle().getPadding(1);
        final int contentHeight = cont.getHeight() - cont.getVerticalPadding() - cont.getStyle().getPadding(2)
                - cont.getStyle().getPadding(0);

        final int x = cont.getStyle().getPadding(1);
        final int y = cont.getStyle().getPadding(0);

        final int count = cont.getCount();
        final int widthUnit = contentWidth / columns;
        int heightUnit;
        // When there are more children than cells, the row count grows to ceil(count / columns).
        // For example, rows=1, columns=2 and count=3 gives 1 + 1 = 2 rows, each half the content
        // height.
        if (count > rows * columns)
        {
            heightUnit = contentHeight / ((count / columns) + (count % columns == 0 ? 0 : 1));
        }
        else
        {
            heightUnit = contentHeight / rows;
        }
        int r = 0;
        for (int i = 0; i < count; i++)
        {
            final Component c = cont.getComponent(i);

            final Style pad = c.getStyle();
            final int left = pad.getMargin(1);
            final int top = pad.getMargin(0);

            // A child's margins are taken out of its cell, so the component itself is smaller than
            // the cell and offset by its left and top margins.
            c.setWidth(widthUnit - left - pad.getMargin(3));
            c.setHeight(heightUnit - top - pad.getMargin(2));

            c.setX(x + ((i % columns) * widthUnit) + left);
            c.setY(y + (r * heightUnit) + top);

            // r moves to the next row after each child that fills the last column. For example,
            // with 2 columns, children 0 and 1 go in row 0 and child 2 in row 1.
            if ((i + 1) % columns == 0)
            {
                r++;
            }
        }
    }

    public final Dimension preferredLayoutSize(final Panel cont)
    {
        int w = 0;
        int h = 0;

        final int count = cont.getCount();
        for (int i = 0; i < count; i++)
        {
            final Component ui = cont.getComponent(i);
            w = Math.max(w, ui.getPreferredWidth() + ui.getStyle().getMargin(1) + ui.getStyle().getMargin(3));
            h = Math.max(h, ui.getPreferredHeight() + ui.getStyle().getMargin(0) + ui.getStyle().getMargin(2));
        }

        if (columns > 1)
        {
            w *= columns;
        }
        // Height is multiplied only when the grid can have more than one row. With rows=1 and no
        // more children than columns, h stays the height of the tallest single child.
        if (rows > 1 || count > columns)
        {
            if (count > rows * columns)
            {
                h *= (count / columns) + (count % columns == 0 ? 0 : 1);
            }
            else
            {
                h *= rows;
            }
        }

        return new Dimension(w + cont.getStyle().getPadding(1) + cont.getStyle().getPadding(3),
                h
                        + cont.getStyle().getPadding(0)
                        + cont.getStyle().getPadding(2));
    }
}
