import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image of the toolkit over a MIDP Image; EncodedImage decodes one on demand.
 */
public class Bitmap {
    private Image image;

    Bitmap(Object image) {
        this.image = (Image) image;
    }

    /** A mutable image filled with one ARGB colour. */
    public static Bitmap create(int w, int h, int argb) {
        Image img = Image.createImage(w, h);
        Graphics g = img.getGraphics();
        g.setColor(argb & 0xffffff);
        g.fillRect(0, 0, w, h);
        return new Bitmap(img);
    }

    public static Bitmap decode(byte[] data, int offset, int length) {
        return new Bitmap(Image.createImage(data, offset, length));
    }

    public int getWidth() { return image.getWidth(); }
    public int getHeight() { return image.getHeight(); }
    public boolean refreshVisible() { return true; }
    public Bitmap getChild(int n) { return null; }
    public Bitmap getNextChild(int n) { return null; }
    public Bitmap getPrevChild(int n) { return null; }

    /** A copy scaled to w by h (nearest pixel). */
    public Bitmap scaled(int w, int h) {
        int sw = getWidth();
        int sh = getHeight();
        int[] src = new int[sw * sh];
        getRGB(src, 0, 0, 0, sw, sh);
        int[] dst = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dst[y * w + x] = src[(y * sh / h) * sw + x * sw / w];
            }
        }
        return new Bitmap(Image.createRGBImage(dst, w, h, true));
    }

    /** Scales this image in place. */
    public void resize(int w, int h) { image = scaled(w, h).image; }

    protected void drawImage(Graphics2 g, Object nativeGraphics, int x, int y) {
        ((Graphics) nativeGraphics).drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
    }

    /** Reads the ARGB pixels of the w by h region at (x, y) into rgb from offset on. */
    void getRGB(int[] rgb, int offset, int x, int y, int w, int h) {
        image.getRGB(rgb, offset, w, x, y, w, h);
    }

    /** The drawing context of a mutable image; null for an immutable one. */
    public Graphics2 getGraphics() {
        return image.isMutable() ? new Graphics2(image.getGraphics(), image) : null;
    }


    public int[] getPixels() {
        int[] rgb = new int[getWidth() * getHeight()];
        getRGB(rgb, 0, 0, 0, getWidth(), getHeight());
        return rgb;
    }
}
