/* Stand-in for the Kuaishou ad adapter of the mediation SDK (adapter, not served by any registry here):
 * a task the adapter hands to the main thread; execute runs its work. */
package adapter;

public class MainThreadTask {

    private final Runnable work;

    public MainThreadTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
