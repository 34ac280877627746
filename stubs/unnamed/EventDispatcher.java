// Stand-in for the receiver StringTaskRunnable hands its string to.
package unnamed;

public interface EventDispatcher {
    void onDispatch(String value);

    static void dispatch(EventDispatcher receiver, String value) {
        receiver.onDispatch(value);
    }
}
