// Stand-in for the ad SDK's delivery task: hands the result or error to the request, then runs the follow-up.
package unnamed;

public class DeliveryRunnable implements Runnable {
    public final NetworkRequest request;
    public final NetworkResponse response;
    public final Runnable runnable;

    public DeliveryRunnable(NetworkRequest<?> request, NetworkResponse<?> response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
