/**
 * The style of a component: colours, background transparency, font, border, background image,
 * and the margin and padding of each side (0 top, 1 left, 2 bottom, 3 right). The four-value
 * setters take their values as top, bottom, left, right.
 */
public class Style {
    private int fgColor = 0x000000;
    private int bgColor = 0xffffff;
    /** 0 leaves the background unpainted; any other value paints it. */
    private int transparency;
    private Font font;
    private Border border;
    private Bitmap bgImage;
    private int alignment;
    private final int[] margin = new int[4];
    private final int[] padding = new int[4];
    /** Bits of the properties set outside the toolkit's defaults (see StyleCopier). */
    private int modifiedFlags;

    public final int getMargin(int side) { return margin[side]; }
    public final int getSpacing(int side) { return getMargin(side); }
    public final int getPadding(int side) { return padding[side]; }

    public final void setMargin(int top, int bottom, int left, int right) {
        setMargin(0, top, false); setMargin(2, bottom, false); setMargin(1, left, false); setMargin(3, right, false);
    }
    public final void setPadding(int top, int bottom, int left, int right) {
        setPadding(0, top, false); setPadding(2, bottom, false); setPadding(1, left, false); setPadding(3, right, false);
    }
    public final void setPadding(int value) { setPadding(value, value, value, value); }

    /** Sets one side; replace true keeps the property counted as a default. */
    public final void setMargin(int side, int value, boolean replace) { margin[side] = value; mark(0x200, replace); }
    public final void setPadding(int side, int value, boolean replace) { padding[side] = value; mark(0x100, replace); }
    public final void setBgImage(Bitmap image, boolean replace) { bgImage = image; mark(0x20, replace); }
    public final void setBorder(Border b, boolean replace) { border = b; mark(0x400, replace); }
    public final void setFont(Font f, boolean replace) { font = f; mark(0x10, replace); }
    public final void setTransparency(int value, boolean replace) { transparency = value; mark(0x80, replace); }

    private void mark(int bit, boolean replace) {
        modifiedFlags = replace ? modifiedFlags & ~bit : modifiedFlags | bit;
    }

    public static int getModifiedFlags(Style style) { return style.modifiedFlags; }

    public final Bitmap getBgImage() { return bgImage; }
    public final void setBackground(Bitmap image) { setBgImage(image, false); }
    public final Border getBorder() { return border; }
    public final void setBorder(Border b) { setBorder(b, false); }
    public final Font getFont() { return font; }
    public final void setFont(Font f) { setFont(f, false); }
    public final int getTransparency() { return transparency; }
    public final void setBgTransparency(int value) { setTransparency(value, false); }
    public final void setAlpha(int value) { setBgTransparency(value); }
    public final void setOpacity(int value) { setBgTransparency(value); }

    public final int getFgColor() { return fgColor; }
    public final void setFgColor(int rgb) { fgColor = rgb; }
    public final void setForegroundColor(int rgb) { setFgColor(rgb); }
    public final void setColor(int rgb) { setFgColor(rgb); }
    public final int getBgColor() { return bgColor; }
    public final void setBgColor(int rgb) { bgColor = rgb; }
    public final void setBackgroundColor(int rgb) { setBgColor(rgb); }
    public final void setBackground(int rgb) { setBgColor(rgb); }
    /** A width of 0 removes the border. */
    public final void setBorderWidth(int width) { setBorder(width <= 0 ? null : new Border(fgColor, width)); }
    public final void setAlignment(int align) { alignment = align; }

    /** Takes every property of the given style. */
    public final void apply(Style other) {
        fgColor = other.fgColor; bgColor = other.bgColor; transparency = other.transparency;
        font = other.font; border = other.border; bgImage = other.bgImage; alignment = other.alignment;
        System.arraycopy(other.margin, 0, margin, 0, 4);
        System.arraycopy(other.padding, 0, padding, 0, 4);
        modifiedFlags = other.modifiedFlags;
    }
}
