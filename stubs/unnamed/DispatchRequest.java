// Stand-in for the request StringTaskRunnable reads its receiver from.
package unnamed;

public class DispatchRequest {
    public final EventDispatcher receiver;

    public DispatchRequest(EventDispatcher receiver) {
        this.receiver = receiver;
    }
}
