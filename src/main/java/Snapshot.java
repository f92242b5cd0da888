/**
 * An image held as an ARGB array that callers may change in place; drawn with its alpha.
 */
public final class Snapshot extends Bitmap {
    /**
     * The array is kept by reference, so changes a caller makes through getPixels show at the next
     * draw.
     */
    private final int[] pixels;
    private final int width;
    private final int height;

    public Snapshot(int[] pixels, int width, int height) {
        super(null);
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int[] getPixels() { return pixels; }

    protected void drawImage(Graphics2 g, Object nativeGraphics, int x, int y) {
        g.drawBlended(pixels, width, height, x, y);
    }

    void getRGB(int[] rgb, int offset, int x, int y, int w, int h) {
        for (int row = 0; row < h; row++) {
            // Copies w pixels of each row, starting at column x of the row-major array. For
            // example, with width 10, x 2 and y 1, copying starts at index 12.
            System.arraycopy(pixels, (y + row) * width + x, rgb, offset + row * w, w);
        }
    }

    /**
     * Returns null: this image offers no surface to draw into.
     */
    public Graphics2 getGraphics() { return null; }
}
