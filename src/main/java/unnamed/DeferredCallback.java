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
        if (CallbackOwner.getCallback(this.owner) != null) {
            CallbackOwner.getCallback(this.owner).onMessage(this.tag, this.message);
        }
    }
}
