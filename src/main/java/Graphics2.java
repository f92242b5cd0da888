/*
 * Wraps a MIDP Graphics and the mutable image it draws on. Clipping, translation, colour, fonts
 * and strings pass straight through. drawImage with an alpha below 255 scales every pixel's alpha
 * and hands the pixels to drawBlended. drawBlended reads the covered part of the target, mixes in
 * software and writes back opaque pixels.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The toolkit's drawing context over a MIDP Graphics. The alpha set here applies to the images it
 * draws. Translucent pixels are blended here with what the target image holds, since the phone's
 * drawRGB does not blend.
 */
public final class Graphics2 {
    private final Graphics g;
    private final Image target;
    /**
     * 0 to 255; at 255 or more drawImage draws the bitmap directly.
     */
    private int alpha = 255;

    /** Draws with g on the mutable image target. */
    public Graphics2(Graphics g, Image target) {
        this.g = g;
        this.target = target;
    }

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

    public void setFont(Font font) {
        g.setFont(CanvasSurface.font(font == null ? null : font.getHandle()));
    }

    public void drawString(String s, int x, int y) {
        g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public void drawImage(Bitmap img, int x, int y) {
        if (alpha >= 255) {
            img.drawImage(this, g, x, y);
            return;
        }
        // Works on a clone, so the scaling never writes into the array getPixels returned.
        int[] pixels = img.getPixels().clone();
        for (int i = 0; i < pixels.length; i++) {
            // Only the alpha byte changes: a pixel alpha of 200 with alpha 128 becomes 200 * 128 /
            // 255 = 100, with RGB kept.
            pixels[i] = (((pixels[i] >>> 24) * alpha / 255) << 24) | (pixels[i] & 0xffffff);
        }
        drawBlended(pixels, img.getWidth(), img.getHeight(), x, y);
    }

    /** Draws w by h ARGB pixels at (x, y), each over the target's pixel by its alpha. */
    void drawBlended(int[] argb, int w, int h, int x, int y) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        // The image rectangle is cut to the clip, shifted by the translation to target coordinates
        // and clamped to the target's bounds; x = -5, w = 20, clip from 0 and no translation give
        // x0 = 0, x1 = 15.
        int x0 = Math.max(Math.max(x, g.getClipX()) + tx, 0);
        int y0 = Math.max(Math.max(y, g.getClipY()) + ty, 0);
        int x1 = Math.min(Math.min(x + w, g.getClipX() + g.getClipWidth()) + tx, target.getWidth());
        int y1 = Math.min(Math.min(y + h, g.getClipY() + g.getClipHeight()) + ty, target.getHeight());
        if (x1 <= x0 || y1 <= y0) {
            return;
        }
        int cw = x1 - x0;
        int[] out = new int[cw * (y1 - y0)];
        // The target's current pixels under the rectangle, in rows cw wide.
        target.getRGB(out, 0, cw, x0, y0, cw, y1 - y0);
        for (int row = y0; row < y1; row++) {
            for (int col = x0; col < x1; col++) {
                // Maps the target position back to its index in the source array.
                int src = argb[(row - ty - y) * w + col - tx - x];
                int a = src >>> 24;
                int i = (row - y0) * cw + col - x0;
                int dst = out[i];
                out[i] = 0xff000000 | blend(src >> 16, dst >> 16, a) << 16 | blend(src >> 8, dst >> 8, a) << 8 | blend(src, dst, a);
            }
        }
        // The translation is taken off again because drawRGB applies it; the pixels are already
        // blended, so alpha processing is off.
        g.drawRGB(out, 0, cw, x0 - tx, y0 - ty, cw, y1 - y0, false);
    }

    private static int blend(int src, int dst, int a) {
        // Linear mix by the source alpha: src 200 over dst 100 at a = 128 gives (25600 + 12700) /
        // 255 = 150.
        return ((src & 0xff) * a + (dst & 0xff) * (255 - a)) / 255;
    }
}
