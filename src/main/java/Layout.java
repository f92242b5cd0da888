/**
 * Base class of the layouts that position the components of a Panel.
 *
 */
public abstract class Layout {
    public abstract void layoutContainer(Panel c);

    public abstract Dimension preferredLayoutSize(Panel c);

    public void addLayoutComponent(Object disposition, Component cmp, Panel c) {
        throw new IllegalStateException(
                "Layout doesn't support adding with arguments: "
                + getClass()
                          .getName());
    }

    public void removeLayoutComponent(Component cmp) {
        // ignore by default
    }

    public Object getLayoutConstraints(Component cmp) {
        return null;
    }
}
