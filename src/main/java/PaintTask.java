/**
 * Work that the painting thread runs: animate takes one step and tells whether it still
 * runs, paint draws it.
 */
public interface PaintTask {
    boolean animate();

    void paint(Graphics2 g);
}
