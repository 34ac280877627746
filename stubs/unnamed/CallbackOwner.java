// Stand-in for the object whose message callback DeferredCallback calls later.
package unnamed;

public class CallbackOwner {
    public MessageCallback callback;

    public interface MessageCallback {
        void onMessage(String tag, String message);
    }
}
