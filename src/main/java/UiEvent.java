/**
 * Carries the object that raised a UI event and a consumed flag, which markConsumed sets and
 * nothing here clears.
 */
public final class UiEvent {
    private Object source;
    private boolean consumed;

    public UiEvent(Object source) {
        this.source = source;
    }

    public UiEvent(Object source, int type) {
        this.source = source;
    }

    public final Object getSource() {
        return source;
    }

    public final void markConsumed() {
        consumed = true;
    }

    public final boolean isConsumed() {
        return consumed;
    }
}
