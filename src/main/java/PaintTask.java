/**
 * Work that the painting thread runs: isSelectable takes one step and tells whether it still
 * runs, paint draws it.
 */
public interface PaintTask {
    boolean isSelectable();

    void paint(Graphics2 g);
}
