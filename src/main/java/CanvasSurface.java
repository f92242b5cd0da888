import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * The drawing surface on MIDP: a full-screen GameCanvas that passes its events to the display
 * controller, the MIDP drawing, image and font primitives, and the phone's TextBox for editing a
 * field.
 */
final class CanvasSurface extends GraphicsSurface {
    private static final Command OK = new Command("OK", Command.OK, 1);
    private static final Command CANCEL = new Command("Cancel", Command.CANCEL, 1);
    private static Display display;
    private GameScreenCanvas canvas;
    /** What the painter draws on; flushGraphics shows it on the canvas. */
    private Image buffer;
    /** While the canvas is hidden (the text box shows, or the MIDlet ended) nothing is flushed. */
    private volatile boolean hidden;
    private TextBoxCommandListener listener;
    private TextBox textBox;
    private Displayable previous;
    private MultiLineField target;
    private BaseForm host;

    public void bindTarget(Object midlet) {
        display = Display.getDisplay((MIDlet) midlet);
        canvas = new GameScreenCanvas(this);
        canvas.setFullScreenMode(true);
        listener = new TextBoxCommandListener(this);
        newBuffer();
        display.setCurrent(canvas);
    }

    private void newBuffer() {
        buffer = Image.createImage(getWidth(), getHeight());
        setPainter(new Graphics2(buffer.getGraphics(), buffer));
    }

    /** Opens the phone's text box on the field's text; OK puts the new text in the field. */
    void editText(MultiLineField field, BaseForm form) {
        int constraint = field.getConstraint();
        if ((constraint & javax.microedition.lcdui.TextField.CONSTRAINT_MASK) == TextField.NUMERIC) {
            // MicroEmulator checks NUMERIC text as an int, which a 16-digit card number is not;
            // PHONENUMBER takes digits of any length.
            constraint = (constraint & ~javax.microedition.lcdui.TextField.CONSTRAINT_MASK)
                    | javax.microedition.lcdui.TextField.PHONENUMBER;
        }
        String title = ((Label) form.getTitle()).getText();
        try {
            textBox = new TextBox(title, field.getText(), 500, constraint);
        } catch (IllegalArgumentException e) {
            // The text does not fit the constraint, as "Not Specified" in a numeric field.
            textBox = new TextBox(title, "", 500, constraint);
        }
        if (field instanceof TextField && ((TextField) field).getInputModes() != null) {
            textBox.setInitialInputMode(((TextField) field).getInputModes()[0]);
        }
        textBox.addCommand(OK);
        textBox.addCommand(CANCEL);
        textBox.setCommandListener(listener);
        previous = display.getCurrent();
        target = field;
        host = form;
        display.setCurrent(textBox);
    }

    static TextBox getTextBox(CanvasSurface s) { return s.textBox; }
    static void setTextBox(CanvasSurface s, TextBox box) { s.textBox = box; }
    static Display getDisplay() { return display; }
    static Displayable getPreviousScreen(CanvasSurface s) { return s.previous; }
    static Command getOkCommand() { return OK; }
    static MultiLineField getTargetField(CanvasSurface s) { return s.target; }
    static BaseForm getHostForm(CanvasSurface s) { return s.host; }

    void onKeyPressed(int keyCode) {
        int action = 0;
        try {
            action = canvas.getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            // not a key of this phone
        }
        DisplayController.getInstance().keyPressed(keyCode, action);
    }

    void onKeyReleased(int keyCode) {
    }

    void onPointerPressed(int x, int y) {
        resetDrag(x, y);
        recordPoint(x, y);
    }

    void onPointerDragged(int x, int y) { recordPoint(x, y); }
    void onPointerReleased(int x, int y) { releasePoint(x, y); }

    void onSizeChanged(int w, int h) {
        newBuffer();
        BaseForm form = DisplayController.getInstance().getCurrent();
        if (form != null) {
            form.refresh(true);
        }
    }

    void onHideNotify() {
        hidden = true;
    }

    void onShowNotify() {
        hidden = false;
        DisplayController.getInstance().repaint();
    }

    public int getWidth() { return canvas.getWidth(); }
    public int getHeight() { return canvas.getHeight(); }

    private Graphics screen() { return canvas.getGraphics(); }

    /** The font of a handle; no handle is the toolkit's default, the phone's small font. */
    static Font font(Object handle) {
        return handle == null ? Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL) : (Font) handle;
    }

    public void drawLabel(Component lbl, int x, int y, String text) {
        screen().setColor(lbl.getStyle().getFgColor());
        screen().drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }

    /** Shows the given region of what was painted. */
    public void flushGraphics(int x, int y, int w, int h) {
        Graphics g = canvas.getGraphics();
        g.setClip(x, y, w, h);
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, getWidth(), getHeight());
        present(x, y, w, h);
    }

    public void present() { present(0, 0, getWidth(), getHeight()); }

    private void present(int x, int y, int w, int h) {
        if (!hidden) {
            canvas.flushGraphics(x, y, w, h);
        }
    }

    /** Reads the ARGB pixels of the width by height region at (x, y) of the image. */
    public void getRGB(Object image, int[] rgb, int offset, int x, int y, int width, int height) {
        ((Image) image).getRGB(rgb, offset, width, x, y, width, height);
    }

    public Object createImageFromArgb(int[] rgb, int w, int h) { return Image.createRGBImage(rgb, w, h, true); }

    public Object loadImageFromName(String name) {
        try {
            return Image.createImage(name);
        } catch (IOException e) {
            return null;
        }
    }

    public Object loadImageFromStream(InputStream input) {
        try {
            return Image.createImage(input);
        } catch (IOException e) {
            return null;
        }
    }

    public Object createBlankImage(int w, int h, int fill) {
        Image img = Image.createImage(w, h);
        img.getGraphics().setColor(fill);
        img.getGraphics().fillRect(0, 0, w, h);
        return img;
    }

    public Object decodeImage(byte[] data, int offset, int length) { return Image.createImage(data, offset, length); }
    public int getImageWidth(Object image) { return ((Image) image).getWidth(); }
    public int getImageHeight(Object image) { return ((Image) image).getHeight(); }
    public Object cropImage(Object image, int w, int h) { return Image.createImage((Image) image, 0, 0, w, h, 0); }

    /** The screen cannot be read back on MIDP. */
    public int[] getScanline(int y) { return null; }
    public int getClipX() { return screen().getClipX(); }
    public int getClipY() { return screen().getClipY(); }
    public int getClipWidth() { return screen().getClipWidth(); }
    /** The phone's colour for one of Display's COLOR_ specifiers. */
    public int getColorAt(int index) { return display.getColor(index); }
    public boolean isDoubleBuffered() { return true; }

    /** The current colour of the graphics. */
    public int getColor(Object g) { return ((Graphics) g).getColor(); }
    public void setPaintColor(Object g, int c) { ((Graphics) g).setColor(c); }

    public void setFontStyle(int style) {
        Font f = screen().getFont();
        screen().setFont(Font.getFont(f.getFace(), style, f.getSize()));
    }

    public int getLineHeight() { return screen().getFont().getHeight(); }
    public void setNativeFont(Object font, Object g) { ((Graphics) g).setFont(font(font)); }
    public int getCharWidth(Object font) { return font(font).charWidth('W'); }
    public int getTextHeight(Object font) { return font(font).getHeight(); }
    public int getCharAscent(Object font) { return font(font).getBaselinePosition(); }
    public int getCharDescent(Object font) { return font(font).getHeight() - font(font).getBaselinePosition(); }

    public void drawLine(Object g, int x1, int y1, int x2, int y2) { ((Graphics) g).drawLine(x1, y1, x2, y2); }
    public void drawRect(Object g, int x1, int y1, int x2, int y2) { ((Graphics) g).drawRect(x1, y1, x2 - x1, y2 - y1); }
    public void drawArc(Object g, int x, int y, int w, int h) { ((Graphics) g).drawArc(x, y, w, h, 0, 360); }
    public void fillArc(Object g, int x, int y, int w, int h) { ((Graphics) g).fillArc(x, y, w, h, 0, 360); }

    /** Copies the w by h region at (x, y) of the screen to (toX, toY). */
    public void copyArea(Object g, int x, int y, int w, int h, int toX, int toY) {
        ((Graphics) g).copyArea(x, y, w, h, toX, toY, Graphics.TOP | Graphics.LEFT);
    }

    /** The same copy, upside down. */
    public void copyAreaFlipped(Object g, int x, int y, int w, int h, int toX, int toY) {
        for (int row = 0; row < h; row++) {
            ((Graphics) g).copyArea(x, y + row, w, 1, toX, toY + h - 1 - row, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** Fills the arc of the w by h ellipse at (x, y). */
    public void fillArc(Object g, int x, int y, int w, int h, int start, int arc) {
        ((Graphics) g).fillArc(x, y, w, h, start, arc);
    }

    public void drawString(Object g, String str, int x, int y) { ((Graphics) g).drawString(str, x, y, Graphics.TOP | Graphics.LEFT); }
    public void drawImage(Object g, Object image, int x, int y) { ((Graphics) g).drawImage((Image) image, x, y, Graphics.TOP | Graphics.LEFT); }

    public void drawRGB(Object g, int[] rgb, int x, int y, int w, int h, int total, boolean alpha) {
        ((Graphics) g).drawRGB(rgb, 0, w, x, y, w, h, alpha);
    }

    /** The graphics that draw on the screen. */
    public Object getNativeGraphics() { return screen(); }
    /** An immutable copy of the image. */
    public Object toImage(Object image) { return Image.createImage((Image) image); }

    /** The width of length chars from offset in the font. */
    public int charsWidth(Object font, char[] chars, int offset, int length) { return font(font).charsWidth(chars, offset, length); }
    public int stringWidth(Object font, String text) { return font(font).stringWidth(text); }
    public int charWidth(Object font, char c) { return font(font).charWidth(c); }
    /** The height of the font. */
    public int getHeight(Object font) { return font(font).getHeight(); }
    public Object createFont(int face, int style, int size) { return Font.getFont(face, style, size); }
}
