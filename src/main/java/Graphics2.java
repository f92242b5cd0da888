import javax.microedition.lcdui.Graphics;

/**
 * The toolkit's drawing context over a MIDP Graphics. The alpha set here applies to the images it
 * draws.
 */
public final class Graphics2 {
    private final Graphics g;
    private int alpha = 255;

    public Graphics2(Graphics g) {
        this.g = g;
    }

    final Graphics getNative() { return g; }

    public void translate(int x, int y) { g.translate(x, y); }
    public int getTranslateX() { return g.getTranslateX(); }
    public int getTranslateY() { return g.getTranslateY(); }
    public void setClip(int x, int y, int w, int h) { g.setClip(x, y, w, h); }
    public void clipRect(int x, int y, int w, int h) { g.clipRect(x, y, w, h); }
    public int getClipX() { return g.getClipX(); }
    public int getClipY() { return g.getClipY(); }
    public int getClipWidth() { return g.getClipWidth(); }
    public int getClipHeight() { return g.getClipHeight(); }
    public void setAlpha(int a) { alpha = a; }
    public void setColor(int rgb) { g.setColor(rgb); }
    public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
    public void drawRect(int x, int y, int w, int h) { g.drawRect(x, y, w, h); }

    public void setFont(Color font) {
        g.setFont(TextBoxScreen.font(font == null ? null : font.getHandle()));
    }

    public void drawString(String s, int x, int y) {
        g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public void drawImage(Bitmap img, int x, int y) {
        if (alpha >= 255) {
            img.paintNode(this, g, x, y);
            return;
        }
        int w = img.getWidth();
        int h = img.getHeight();
        int[] pixels = (int[]) img.getPixels().clone();
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (((pixels[i] >>> 24) * alpha / 255) << 24) | (pixels[i] & 0xffffff);
        }
        g.drawRGB(pixels, 0, w, x, y, w, h, true);
    }
}
