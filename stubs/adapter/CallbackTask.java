/* Stand-in for the Kuaishou ad adapter of the mediation SDK (adapter, not served by any registry here):
 * a callback the adapter runs later; execute runs it. */
package adapter;

public class CallbackTask {

    private final Runnable callback;

    public CallbackTask(Runnable callback) {
        this.callback = callback;
    }

    public void execute() {
        callback.run();
    }
}
