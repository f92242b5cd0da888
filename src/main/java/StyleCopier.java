/**
 * Mirrors style property changes between two Style objects: a change on target goes to alternate,
 * and any other source goes to target.
 */
final class StyleCopier implements ValueCallback {
    private boolean copying;
    private final Style target;
    private final Style alternate;

    StyleCopier(final Style target, final Style alternate)
    {
        this.target = target;
        this.alternate = alternate;
    }

    public final void onValueChanged(final String key, final Style value)
    {
        // Colors are not copied; the guard prevents recursive copying.
        if (!key.equals("fgColor") && !key.equals("bgColor") && !copying)
        {
            // While this flag is set, any further onValueChanged call on this copier does nothing.
            // If the copy below causes another call, the change is not copied back.
            copying = true;
            Style destination = target;
            // For example, a font change reported on alternate leaves destination as target, so
            // target receives alternate's font.
            if (value == target)
            {
                destination = alternate;
            }
            // Any key not matched below only sets and clears the flag, and nothing is copied.
            if (key.equals("bgImage"))
            {
                // The second argument is true only when the source's modified-flags bit for this
                // property is clear. The bits are 0x20 for the background image, 0x400 for the
                // border, 0x10 for the font, 0x200 for the margin, 0x100 for the padding and 0x80
                // for transparency.
                destination.setBgImage(value.getBgImage(), (Style.getModifiedFlags(value) & 0x20) == 0);
            } else if (key.equals("border"))
            {
                destination.setBorder(value.getBorder(), (Style.getModifiedFlags(value) & 0x400) == 0);
            } else if (key.equals("font"))
            {
                destination.setFont(value.getFont(), (Style.getModifiedFlags(value) & 0x10) == 0);
            } else if (key.equals("margin"))
            {
                boolean replace = (Style.getModifiedFlags(value) & 0x200) == 0;
                // All four sides are copied with one shared flag, in side order 0, 2, 1, 3.
                destination.setMargin(0, value.getMargin(0), replace);
                destination.setMargin(2, value.getMargin(2), replace);
                destination.setMargin(1, value.getMargin(1), replace);
                destination.setMargin(3, value.getMargin(3), replace);
            } else if (key.equals("padding"))
            {
                boolean replace = (Style.getModifiedFlags(value) & 0x100) == 0;
                destination.setPadding(0, value.getPadding(0), replace);
                destination.setPadding(2, value.getPadding(2), replace);
                destination.setPadding(1, value.getPadding(1), replace);
                destination.setPadding(3, value.getPadding(3), replace);
            } else if (key.equals("transparency"))
            {
                // Only the low eight bits of the transparency are passed on, so a value of 256
                // would become 0.
                destination.setTransparency(value.getTransparency() & 0xFF, (Style.getModifiedFlags(value) & 0x80) == 0);
            }
            copying = false;
        }
    }
}
