import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * The display controller. Its event thread (a BackgroundWorker) takes keys, pointer events and
 * TaskRunners from one queue in order, runs screen changes with their transitions, and paints.
 */
public final class DisplayController {
    /** Guards the queue and the paint queue; waiting on it sleeps until work comes. */
    public static final Object LOCK = new Object();
    private static final int KEY = 0;
    private static final int DRAG = 1;
    private static final int RELEASE = 2;
    private static final int RESET = 3;
    private static DisplayController instance;
    private final Vector queue = new Vector();
    private CanvasSurface surface;
    private BaseForm current;
    private int lastY;
    private boolean dragged;

    /** Binds the display to the MIDlet; the first call also starts the event thread. */
    public static void initialize(MIDlet midlet) {
        boolean first = instance == null;
        if (first) {
            instance = new DisplayController();
            GraphicsSurface.setPaintLock(LOCK);
        }
        CanvasSurface surface = new CanvasSurface();
        surface.bindTarget(midlet);
        instance.surface = surface;
        instance.current = null;
        if (first) {
            new BackgroundWorker("UI events").start();
        }
    }

    public static DisplayController getInstance() {
        return instance;
    }

    /** The surface, which also measures the fonts. */
    public CanvasSurface getFontProvider() {
        return surface;
    }

    public BaseForm getCurrent() {
        return current;
    }

    /** Adds a TaskRunner (or any Runnable) to the event thread's queue. */
    public void enqueue(Runnable task) {
        add(task);
    }

    private void add(Object item) {
        synchronized (LOCK) {
            queue.addElement(item);
            LOCK.notifyAll();
        }
    }

    void keyPressed(int keyCode, int gameAction) {
        add(new int[] {KEY, keyCode, gameAction});
    }

    public void dispatchDrag(int[] x, int[] y) { add(new int[] {DRAG, x[0], y[0]}); }
    public void dispatchRelease(int[] x, int[] y) { add(new int[] {RELEASE, x[0], y[0]}); }
    public void dispatchReset(int[] x, int[] y) { add(new int[] {RESET, x[0], y[0]}); }

    /** Puts text typed in the phone's text box into the field. */
    public static void applyInput(MultiLineField field, String text) {
        field.setText(text);
    }

    public void repaint() {
        if (current != null) {
            surface.enqueuePaint(current);
        }
    }

    /** The event thread's loop. */
    public void runWorker() {
        while (true) {
            Object item = null;
            synchronized (LOCK) {
                if (queue.isEmpty() && !surface.hasPendingPaints()) {
                    try {
                        LOCK.wait(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!queue.isEmpty()) {
                    item = queue.elementAt(0);
                    queue.removeElementAt(0);
                }
            }
            try {
                if (item instanceof Runnable) {
                    ((Runnable) item).run();
                } else if (item != null && current != null) {
                    dispatch((int[]) item);
                    repaint();
                }
                surface.flushPaints();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private void dispatch(int[] e) {
        if (e[0] == KEY) {
            current.keyPressed(e[1], e[2]);
        } else if (e[0] == RESET) {
            lastY = e[2];
            dragged = false;
        } else if (e[0] == DRAG) {
            current.scrollBy(lastY - e[2]);
            lastY = e[2];
            dragged = true;
        } else if (!dragged) {
            current.pointerTap(e[1], e[2]);
        }
    }

    /**
     * Makes next the current form. With animate, the change runs through the leaving form's out
     * transition, or else the coming form's in transition, one frame at a time until it is done.
     */
    public void showScreen(BaseForm next, boolean animate) {
        BaseForm prev = current;
        BaseForm.place(next, 0, 0, surface.getWidth(), surface.getHeight());
        next.fillDefaults(next);
        next.revalidate();
        next.initFocus();
        Transition t = null;
        if (animate && prev != null && prev != next) {
            t = prev.getTransitionOut() != null ? prev.getTransitionOut() : next.getTransitionIn();
        }
        if (t != null) {
            t.setDisplayables(prev, next);
            t.onShow();
            while (t.animate()) {
                surface.enqueuePaint(t);
                surface.flushPaints();
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    break;
                }
            }
            t.reset();
        }
        if (prev instanceof Dialog && prev != next) {
            ((Dialog) prev).setShown(false);
        }
        current = next;
        surface.setScreen(next);
        if (next instanceof Dialog) {
            ((Dialog) next).setShown(true);
        }
        repaint();
    }
}
