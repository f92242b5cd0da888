/**
 * Thread that runs the work of the application's display controller.
 */
final class BackgroundWorker extends Thread {

    /**
     * Constructs the worker
     * @param name worker name
     */
    BackgroundWorker(String name) {
        super(name);
    }

    /**
     * Hands the thread over to the display controller's work loop
     */
    public final void run() {
        DisplayController.getInstance()
                        .runWorker();
    }

}
