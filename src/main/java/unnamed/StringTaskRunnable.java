/*
 * Runnable that, when run, passes the stored string to target.receiver.onDispatch; the receiver is
 * read at run time, not at construction.
 */
package unnamed;

public final class StringTaskRunnable implements Runnable {

    public final DispatchRequest target;
    public final String value;

    public StringTaskRunnable(DispatchRequest target, String value) {
        this.target = target;
        this.value = value;
    }
    @Override
    public final void run() {
        target.receiver.onDispatch(value);
    }
}
