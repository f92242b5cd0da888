/*
 * Styles a label as a bordered button with a pale normal look and a dark blue focused look, and
 * keeps its listeners in the order they were added.
 */
import java.util.Vector;

/**
 * A focusable label; FIRE or a tap tells each of its listeners.
 */
public class Button extends Label {
    private final Vector listeners = new Vector();

    public Button() {
        setFocusable(true);
        getStyle().setPadding(3, 3, 4, 4);
        getStyle().setBgColor(0xe4e8f0);
        getStyle().setBgTransparency(255);
        getStyle().setBorder(new Border(0x8090a8, 1));
        getSelectedStyle().setPadding(3, 3, 4, 4);
        getSelectedStyle().setBgColor(0x2255aa);
        getSelectedStyle().setFgColor(0xffffff);
        getSelectedStyle().setBgTransparency(255);
        getSelectedStyle().setBorder(new Border(0x102850, 1));
    }

    public Button(String text) {
        this();
        setText(text);
    }

    public final void addActionListener(ActionListener l) { listeners.addElement(l); }

    void fire() {
        // Each listener gets its own UiEvent whose source is this button. The size is read on
        // every pass, so a listener added during the loop is reached too.
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).onCommand(new UiEvent(this));
        }
    }
}
