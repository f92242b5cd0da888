/*
 * Holds a string, masked as asterisks when the constraint has the PASSWORD bit, and wraps the
 * shown text into lines measured with the normal style's font. calcPreferredSize sizes the field
 * from those lines, capped by maxLines. paintContent rewraps at the field's actual inner width and
 * draws them. fire hands an editable field on a form to the font provider's text editor.
 */
import java.util.Vector;

/**
 * Text over several lines, wrapped at the field's width. An editable field opens the phone's
 * text box on FIRE. It grows with its content, unless told not to; then it shows at most two lines.
 */
public class MultiLineField extends Component {
    /**
     * Never null, since setText turns null into the empty string.
     */
    private String text = "";
    private boolean editable = true;
    private boolean growByContent = true;
    /**
     * Bit flags; only the PASSWORD bit is read here.
     */
    private int constraint;
    private int alignment = LEFT;

    public MultiLineField() {
        setFocusable(true);
        getStyle().setPadding(2, 2, 3, 3);
        getSelectedStyle().setPadding(2, 2, 3, 3);
        getSelectedStyle().setBorder(new Border(0x2255aa, 1));
    }

    public final String getText() { return text; }
    public final void setText(String text) { this.text = text == null ? "" : text; }
    public final void setEditable(boolean editable) { this.editable = editable; }
    public final void setGrowByContent(boolean grow) { growByContent = grow; }
    final int getConstraint() { return constraint; }
    final void setConstraint(int constraint) { this.constraint = constraint; }
    final void setTextAlignment(int align) { alignment = align; }

    /** The most lines shown; a TextField shows one. */
    int maxLines() { return growByContent ? Integer.MAX_VALUE : 2; }

    private String shown() {
        if ((constraint & TextField.PASSWORD) == 0) {
            return text;
        }
        // One asterisk per character, so masking keeps the length and wrapping measures what is
        // drawn.
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            b.append('*');
        }
        return b.toString();
    }

    /** The shown text cut into lines no wider than width. */
    final Vector lines(int width) {
        Vector out = new Vector();
        Font f = fontOf(getStyle());
        String s = shown();
        int start = 0;
        // The isEmpty test makes empty text give one empty line, so the field is still one line
        // high.
        while (start < s.length() || out.isEmpty()) {
            int end = start;
            int lastSpace = -1;
            // Extends the line one character at a time while no newline is reached and the piece
            // still fits the width.
            while (end < s.length() && s.charAt(end) != '\n' && f.stringWidth(s.substring(start, end + 1)) <= width) {
                if (s.charAt(end) == ' ') {
                    lastSpace = end;
                }
                end++;
            }
            // Stopped inside the text, the line breaks after its last space, which stays on it:
            // "ab cd" where "ab c" fits gives "ab " then "cd"; a space at the line's first
            // position is not used.
            if (end < s.length() && s.charAt(end) != '\n' && lastSpace > start) {
                end = lastSpace + 1;
            } else if (end == start && end < s.length() && s.charAt(end) != '\n') {
                // When not even one character fits, one is taken anyway, so the loop always
                // advances.
                end++;
            }
            out.addElement(s.substring(start, end));
            // A newline ends the line and is skipped, so it starts neither line.
            start = end < s.length() && s.charAt(end) == '\n' ? end + 1 : end;
            // Text ending in a newline gives no trailing empty line: "a\n" yields just "a".
            if (start >= s.length()) {
                break;
            }
        }
        return out;
    }

    private int wrapWidth() {
        Style s = getStyle();
        // Before layout the width is 0, so the surface width less 10 stands in; the result is at
        // least 1 so lines() always gets a positive width.
        int w = getWidth() > 0 ? getWidth() : DisplayController.getInstance().getFontProvider().getWidth() - 10;
        return Math.max(1, w - s.getPadding(LEFT) - s.getPadding(RIGHT));
    }

    Dimension calcPreferredSize() {
        Style s = getStyle();
        Font f = fontOf(s);
        // The line count is capped by maxLines; three lines at font height 15 with padding 2 and 2
        // ask for 49 pixels.
        int n = Math.min(lines(wrapWidth()).size(), maxLines());
        // An editable field asks for all the width there is; a layout cuts it to what is left.
        int w = editable ? wrapWidth() : Math.min(f.stringWidth(shown()), wrapWidth());
        return new Dimension(w + s.getPadding(LEFT) + s.getPadding(RIGHT),
                n * f.getHeight() + s.getPadding(TOP) + s.getPadding(BOTTOM));
    }

    void paintContent(Graphics2 g, Style s) {
        Font f = fontOf(s);
        g.setFont(f);
        g.setColor(s.getFgColor());
        int inner = getWidth() - s.getPadding(LEFT) - s.getPadding(RIGHT);
        // Rewrapped at the real inner width, which can differ from the width used for the
        // preferred size.
        Vector lines = lines(Math.max(1, inner));
        int y = getY() + s.getPadding(TOP);
        // Lines past maxLines are not drawn.
        for (int i = 0; i < lines.size() && i < maxLines(); i++) {
            String line = (String) lines.elementAt(i);
            int x = getX() + s.getPadding(LEFT);
            if (alignment == CENTER) {
                x += (inner - f.stringWidth(line)) / 2;
            } else if (alignment == RIGHT) {
                x += inner - f.stringWidth(line);
            }
            g.drawString(line, x, y);
            y += f.getHeight();
        }
    }

    void fire() {
        // Read-only fields, or fields not on a form, do nothing on FIRE.
        if (editable && getForm() != null) {
            DisplayController.getInstance().getFontProvider().editText(this, getForm());
        }
    }
}
