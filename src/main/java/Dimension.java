/**
 * Holds a mutable width and height with value equality: two instances are equal exactly when both
 * fields match. hashCode mixes them as 71 * (213 + width) + height, so 3 by 4 hashes to 71 * 216 +
 * 4 = 15340.
 */
public final class Dimension
{

    private int width;
    private int height;

    public Dimension()
    {
    }

    public Dimension(int w, int h)
    {
        width = w;
        height = h;
    }

    public final void setWidth(int w)
    {
        width = w;
    }

    public final void setHeight(int h)
    {
        height = h;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }

    public final String toString()
    {
        return new StringBuffer().append("width = ").append(width).append(" height = ").append(height).toString();
    }

    public final int hashCode()
    {
        int i = 213 + width;
        i = 71 * i + height;
        return i;
    }

    public final boolean equals(Object o)
    {
        return o instanceof Dimension && ((Dimension)o).width == width && ((Dimension)o).height == height;
    }
}
