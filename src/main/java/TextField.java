/**
 * A one-line editable field. fillDefault runs whenever its form is shown or refreshed, so a
 * subclass can check or pass on the text there.
 */
public class TextField extends MultiLineField {
    public static final int NUMERIC = 2;
    public static final int PASSWORD = 0x10000;
    private String[] inputModes;

    /**
     * Both styles get a padding of 3 on every side. Only the normal style gets a border, and only
     * the selected style gets the light fill. Transparency 255 makes both backgrounds paint.
     */
    public TextField() {
        getStyle().setPadding(3, 3, 3, 3);
        getSelectedStyle().setPadding(3, 3, 3, 3);
        getStyle().setBgTransparency(255);
        getStyle().setBorder(new Border(0x8090a8, 1));
        getSelectedStyle().setBgColor(0xfff8d0);
        getSelectedStyle().setBgTransparency(255);
    }

    /**
     * Sets the line limit to 1, which makes this a one-line field.
     */
    int maxLines() { return 1; }

    /**
     * Empty here. Subclasses such as NewPasswordField call it first and then read the text.
     */
    protected void fillDefault() {
    }

    public final void setConstraints(int constraint) { setConstraint(constraint); }
    public final void setMode(int constraint) { setConstraint(constraint); }
    public final void setAlignment(int align) { setTextAlignment(align); }

    /**
     * Every alias below stores the same array by reference, so the last call wins.
     */
    final String[] getInputModes() { return inputModes; }
    public final void setInputModeOrder(String[] modes) { inputModes = modes; }
    public final void setInputModes(String[] modes) { setInputModeOrder(modes); }
    public final void setSamples(String[] modes) { setInputModeOrder(modes); }
    public final void setAllowedValues(String[] modes) { setInputModeOrder(modes); }
    public final void setSuggestions(String[] modes) { setInputModeOrder(modes); }
}
