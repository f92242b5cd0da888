/**
 * Holds an integer rectangle as a mutable top-left corner plus a Dimension for its size, and
 * answers containment and overlap questions. The containment checks treat all edges as inclusive,
 * while intersects goes through a static form that needs positive sizes and treats rectangles that
 * only touch as not overlapping. The copy constructor builds a new Dimension from the other
 * rectangle's width and height, but the Dimension constructor stores the one it is given, and
 * getSize returns that same object.
 */
public final class Rectangle {
    private int left;
    private int top;
    private Dimension size;

    public Rectangle() {
        size = new Dimension();
    }

    public Rectangle(int left, int top, Dimension size) {
        this.left = left;
        this.top = top;
        this.size = size;
    }

    public Rectangle(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        size = new Dimension(width, height);
    }

    public Rectangle(Rectangle rect) {
        this(rect.left, rect.top, rect.size.getWidth(), rect.size.getHeight());
    }

    public final Dimension getSize() {
        return size;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    public final String toString() {
        return new StringBuffer().append("x = ").append(left).append(" y = ").append(top).append(" size = ").append(size).
                toString();
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final boolean contains(Rectangle rect) {
        return contains(rect.left, rect.top, rect.size.getWidth(), rect.size.getHeight());
    }

    public final boolean contains(int x, int y, int w, int h) {
        // Both corners of the given box must fall inside this one's inclusive bounds; with left 0
        // and width 10, x 5 with w 5 passes because 0 + 10 >= 5 + 5.
        if (left <= x && top <= y && left + size.getWidth() >= x + w && top + size.getHeight() >= y + h)
            return true;
        return false;
    }

    public final boolean containsPoint(int x, int y) {
        // A point on the far edge counts as inside: left 0 with width 10 accepts x 10.
        if (left <= x && top <= y && left + size.getWidth() >= x && top + size.getHeight() >= y)
            return true;
        return false;
    }

    public final boolean intersects(int x, int y, int w, int h) {
        int myWidth  = size.getWidth();
        int myHeight = size.getHeight();
        return intersects(this.left, this.top, myWidth, myHeight, x, y, w, h);
    }

    public static boolean intersects(int x1, int y1, int width1, int height1, int x2, int y2, int width2, int height2) {
        // Any zero or negative width or height on either side gives false, so an empty rectangle
        // never intersects anything.
        if (width2 > 0 && height2 > 0 && width1 > 0 && height1 > 0) {
            // For x1 0 and width1 10 against x2 10 and width2 5, rect1X2 is 10, which is not past
            // x2, so edge-touching rectangles return false.
            int x2End = width2 + x2;
            int y2End = height2 + y2;
            int rect1X2 = width1 + x1;
            int rect1Y2 = height1 + y1;
            // An end not past the other's start means no overlap; the >= checks guard against overflow.
            if (x2End >= x2 && x2End <= x1 || y2End >= y2 && y2End <= y1 || rect1X2 >= x1 && rect1X2 <= x2 || rect1Y2 >= y1 && rect1Y2 <= y2)
                return false;
            return true;
        }
        return false;
    }
}
