// Stand-in for the receiver StringTaskRunnable hands its string to.
package unnamed;

public interface EventDispatcher {
    void onDispatch(String value);
}
