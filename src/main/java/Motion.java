/**
 * A value that moves from start to end over a duration in milliseconds, once it is started.
 */
public final class Motion {
    private final int start;
    private final int end;
    private final int duration;
    private long startTime = -1;

    private Motion(int start, int end, int duration) {
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    public static Motion create(int start, int end, int duration) {
        return new Motion(start, end, duration);
    }

    /** Starts the clock. */
    public void start() {
        startTime = System.currentTimeMillis();
    }

    public int getProgress() {
        if (startTime < 0) {
            return start;
        }
        if (isDone()) {
            return end;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        return start + (int) ((end - start) * elapsed / duration);
    }

    public boolean isDone() {
        return startTime >= 0 && System.currentTimeMillis() - startTime >= duration;
    }
}
