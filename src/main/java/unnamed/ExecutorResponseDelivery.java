/*
 * Posts network responses and errors for delivery by wrapping each one in a DeliveryRunnable and
 * running it on an executor backed by the given Handler. Both posting paths add a marker to the
 * request before handing it off.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorResponseDelivery implements ResponsePoster {

    public final Executor executor;

    public ExecutorResponseDelivery(final Handler handler) {
        // The executor is given both this instance and the handler, so every delivery goes through
        // that handler.
        executor = new HandlerExecutor(this, handler);
    }

    @Override
    public final void postError(NetworkRequest<?> request, NetworkError error) {
        request.addMarker("post-error");
        NetworkResponse response = NetworkResponse.fromError(error);
        executor.execute(new DeliveryRunnable(request, response, null));
    }

    @Override
    public final void postResponse(NetworkRequest<?> request, NetworkResponse<?> response) {
        // Delegates with a null runnable, so nothing extra runs after delivery.
        postResponse(request, response, null);
    }

    @Override
    public final void postResponse(NetworkRequest<?> request, NetworkResponse<?> response, Runnable runnable) {
        // The request is marked delivered before the delivery task is queued, not when it runs.
        request.markDelivered();
        request.addMarker("post-response");
        executor.execute(new DeliveryRunnable(request, response, runnable));
    }
}
