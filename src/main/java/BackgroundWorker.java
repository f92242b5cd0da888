/**
 * Thread that runs the work of the application's initializer.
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
     * Hands the thread over to the initializer's work loop
     */
    public final void run() {
        AppInitializer.getInstance()
                        .runWorker();
    }

}
