/**
 * 
 * TaskRunner either switches to a screen or runs a task, synchronizing on the app lock
 */

final class TaskRunner implements Runnable {
    /**
     * The screen constructor leaves task null and mode 0. The runnable constructor leaves screen
     * null, and that null selects the mode switch in run.
     */
    private Runnable task;
    private boolean animate;
    private BaseForm screen;
    /** Stores the task type. */
    private int mode;
    /** True if the task is completed. */
    private boolean finished = false;
    /** Stores the runtime exception if thrown. */
    private RuntimeException error;
    /**
     * Style applied to the screen once it is shown; null means only switch screens.
     */
    private Style style;
    /** Creates a schedule-able task runner for a screen. */
    public TaskRunner(BaseForm screen, Style style, boolean animate){
        this.screen = screen;
        this.style = style;
        this.animate = animate;
    }
    /**
     * Creates a schedule-able task runner for a runnable.
     * @param mode 0 runs the task and signals completion, 1 runs it and keeps
     *             any runtime exception, 2 waits until the task, a TaskRunner run
     *             elsewhere, is finished
     */
    public TaskRunner(final Runnable task, final int mode){
        this.task = task;
        this.mode = mode;
    }
    /** Gets the runtime exception, if any. */
    public final RuntimeException getError(){ return error; }
    /** Returns true if the task is finished. */
    public final boolean isFinished(){ return finished; }

    
    public final void run(){
        // A screen, when set, takes precedence and mode is ignored.
        if (this.screen != null)  // Handling screen change.
        {
            if (style == null) {//Nothing to apply, just switch to the screen
                DisplayController.getInstance().showScreen(this.screen, animate);
            }
            else {
                // The screen must be a Dialog here, or the cast throws.
                Dialog dialog = (Dialog)screen;
                // Wait till the screen is loaded.
                while (!dialog.isShown())
                {
                    // Wait some time (and release the lock).
                    try { synchronized (DisplayController.LOCK) {
                        // Holds the lock only while waiting, up to 40 ms per poll. Interrupts are
                        // ignored and polling goes on.
                        DisplayController.LOCK.wait(40);
                    } } catch (InterruptedException ignored){}
                }
                // Applied only after isShown turns true.
                screen.getStyle().apply(style);// Applied once the screen is shown.
            }
            return;
        }
        // Modes other than 0, 1 and 2 do nothing.
        switch (mode)
        {
            case 0:// The update task is only run once.
                task.run();// Run the task.
                // Set before notify, so a woken waiter sees the task as finished.
                finished = true;// Mark it as finished.
                // Wakes one thread waiting on the lock.
                synchronized (DisplayController.LOCK) { DisplayController.LOCK.notify(); }
                break;
            case 2: // Wait until the task is finished.
                // Polls every 40 ms, so a missed notify delays this loop by at most that long.
                while (!((TaskRunner) task).isFinished())// Then run until completed.
                    synchronized (DisplayController.LOCK) {
                        try { DisplayController.LOCK.wait(40); }// Wait some time and retry.
                        catch (InterruptedException e) { e.printStackTrace(); } } break;
            case 1://  Don't wait, only keep runtime exceptions.
            	// Mode 1 never sets finished. Only runtime exceptions are caught; errors still
            	// propagate.
            	try { task.run(); }// Run the task.
            	catch (RuntimeException e) { error = e; }
            	break;
        }
    }
}
