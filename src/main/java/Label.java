/**
 * A line of text with an optional icon; the text position 3 puts the text right of the icon and
 * 1 left of it.
 */
public class Label extends Component {
    /**
     * Pixels between icon and text; contentWidth adds it only when the text is not empty.
     */
    private static final int GAP = 3;
    /**
     * Never null, since setText turns null into the empty string.
     */
    private String text = "";
    private Bitmap icon;
    private int alignment = LEFT;
    /**
     * Any position other than LEFT puts the icon before the text.
     */
    private int textPosition = RIGHT;

    public Label() {
        getStyle().setPadding(1, 1, 2, 2);
        getSelectedStyle().setPadding(1, 1, 2, 2);
    }

    public Label(String text) {
        this();
        setText(text);
    }

    public final String getText() { return text; }
    public final void setText(String text) { this.text = text == null ? "" : text; }
    public final void setIcon(Bitmap icon) { this.icon = icon; }
    public final void setImage(Bitmap icon) { setIcon(icon); }
    public final void setAlignment(int align) { alignment = align; }
    public final void setTextPosition(int position) { textPosition = position; }

    public final void setBold(boolean bold) {
        // Face 0 and size 0 with style 1 or 0, the MIDP system face, medium size, and bold or
        // plain; both styles get the font so selection does not change it.
        Font f = Font.create(0, bold ? 1 : 0, 0);
        getStyle().setFont(f);
        getSelectedStyle().setFont(f);
    }

    private int contentWidth(Style s) {
        int w = fontOf(s).stringWidth(text);
        if (icon != null) {
            w += icon.getWidth() + (text.length() > 0 ? GAP : 0);
        }
        return w;
    }

    Dimension calcPreferredSize() {
        Style s = getStyle();
        // Height is the taller of the font and the icon.
        int h = Math.max(fontOf(s).getHeight(), icon == null ? 0 : icon.getHeight());
        return new Dimension(contentWidth(s) + s.getPadding(LEFT) + s.getPadding(RIGHT),
                h + s.getPadding(TOP) + s.getPadding(BOTTOM));
    }

    void paintContent(Graphics2 g, Style s) {
        int left = getX() + s.getPadding(LEFT);
        int inner = getWidth() - s.getPadding(LEFT) - s.getPadding(RIGHT);
        int x = left;
        if (alignment == CENTER) {
            // Centred: an inner width of 100 and content 60 wide start 20 pixels in.
            x = left + (inner - contentWidth(s)) / 2;
        } else if (alignment == RIGHT) {
            x = left + inner - contentWidth(s);
        }
        // Content wider than the inner area starts at the left padding instead of being shifted
        // left of it.
        x = Math.max(left, x);
        int top = getY() + s.getPadding(TOP);
        int h = getHeight() - s.getPadding(TOP) - s.getPadding(BOTTOM);
        Font font = fontOf(s);
        int textX = x;
        if (icon != null) {
            int iconX = x;
            if (textPosition == LEFT) {
                // Text first, then the gap, then the icon.
                iconX = x + font.stringWidth(text) + GAP;
            } else {
                textX = x + icon.getWidth() + GAP;
            }
            g.drawImage(icon, iconX, top + (h - icon.getHeight()) / 2);
        }
        g.setFont(font);
        g.setColor(s.getFgColor());
        // Text and icon are each centred vertically in the inner height.
        g.drawString(text, textX, top + (h - font.getHeight()) / 2);
    }
}
