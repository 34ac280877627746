// Stand-in for the ad SDK's network error.
package unnamed;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
