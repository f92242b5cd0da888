/**
 * A plain line border of one colour drawn inside a component's bounds.
 */
public class Border {
    private final int color;
    private final int thickness;

    public Border(int color, int thickness) {
        this.color = color;
        this.thickness = thickness;
    }

    final void paint(Graphics2 g, int x, int y, int w, int h) {
        g.setColor(color);
        for (int i = 0; i < thickness; i++) {
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
    }
}
