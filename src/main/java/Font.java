/**
 * A font of the toolkit. TextMeasure is the implementation that measures through the app's font
 * provider.
 */
public abstract class Font {
    /** A font of the given face, style and size (the MIDP font constants). */
    public static Font create(int face, int style, int size) {
        return new TextMeasure(face, style, size);
    }

    public abstract int charWidth(char ch);
    public abstract int charsWidth(char[] data, int offset, int length);
    public abstract int substringWidth(String str, int offset, int length);
    public abstract int stringWidth(String str);
    public abstract int getHeight();
    abstract void paintChar(Graphics2 g, char ch, int x, int y);
    abstract void paintChars(Graphics2 g, char[] data, int offset, int length, int x, int y);
    abstract Object getHandle();
}
