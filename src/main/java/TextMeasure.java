/**
 * 
 * TextMeasure wraps a native font handle and measures text
 * through the app's font provider.
 */

final class TextMeasure extends Font {
	//Native font handle
    private Object handle;  
    //Shared instance without a handle
    static Font EMPTY = new TextMeasure(null); 
    /**
     * Asks the font provider for a native font at once, so the provider must be ready before this
     * runs.
     */
    public TextMeasure(final int face, final int style, final int size)
    {
    	//Creates the native font for the given face, style and size
        handle = DisplayController.getInstance().getFontProvider().createFont(face, style, size);
    }
    /**
     * Wraps an existing handle as is; null is allowed and is what EMPTY uses.
     */
    public TextMeasure(final Object handle)
    {
        this.handle = handle;
    }

    final void paintChar(final Graphics2 g, final char ch, final int x, final int y)
    {
    }

    final void paintChars(final Graphics2 g, final char[] data, final int offset, final int length, final int x, final int y)
    {
    }

    public final int charWidth(final char ch)
    {
    	// Every measurement calls the provider afresh with this handle; no widths are cached here.
    	return DisplayController.getInstance().getFontProvider().charWidth(handle, ch);
    }

    public final int charsWidth(final char[] data, final int offset, final int length)
    {
        return DisplayController.getInstance().getFontProvider().charsWidth(handle, data, offset, length);
    }

    public final int substringWidth(final String str, final int offset, final int length)
    {
        return DisplayController.getInstance().getFontProvider().stringWidth(handle, str.substring(offset, offset + length));
    }

    public final int stringWidth(final String str)
    {
    	return DisplayController.getInstance().getFontProvider().stringWidth(handle, str);
    }

    public final int getHeight()
    {
    	return DisplayController.getInstance().getFontProvider().getHeight(handle);
    }

    /**
     * The raw handle, so code in the same package can pass it back to the provider.
     */
    final Object getHandle(){
    	return handle;
    }
}
