// Stand-in for the ad SDK's network request: records its markers and delivery; subclasses take the result.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NetworkRequest<T> {
    public final List<String> markers = new ArrayList<>();
    public boolean delivered;

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void markDelivered() {
        delivered = true;
    }

    protected abstract void deliverResponse(T result);

    protected abstract void deliverError(NetworkError error);
}
