/*
 * Background task whose run() simply calls perform() on the wrapped action.
 */
package unnamed;

public final class ForwardingTask extends BackgroundTask {

    public final DeferredAction delegate;

    public ForwardingTask(DeferredAction delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void run() {

        delegate.perform();
    }
}
