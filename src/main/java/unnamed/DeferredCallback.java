/*
 * Runnable that passes a stored tag and message to the owner's callback. The callback is read when
 * run executes, and nothing happens if it is null then.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final CallbackOwner owner;
    public final String tag;
    public final String message;

    public DeferredCallback(CallbackOwner owner, String tag, String message) {
        this.owner = owner;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.owner.callback != null) {
            this.owner.callback.onMessage(this.tag, this.message);
        }
    }
}
