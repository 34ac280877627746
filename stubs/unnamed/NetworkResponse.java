// Stand-in for the ad SDK's network response: a result, or the error it failed with.
package unnamed;

public class NetworkResponse<T> {
    public final T result;
    public final NetworkError error;

    public NetworkResponse(T result, NetworkError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> NetworkResponse<T> fromError(NetworkError error) {
        return new NetworkResponse<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
