// Stand-in for the ad SDK's network response delivery interface.
package unnamed;

public interface ResponsePoster {
    void postResponse(NetworkRequest<?> request, NetworkResponse<?> response);

    void postResponse(NetworkRequest<?> request, NetworkResponse<?> response, Runnable runnable);

    void postError(NetworkRequest<?> request, NetworkError error);
}
