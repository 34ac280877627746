// Stand-in for the ad SDK's event state, whose Event kinds AdEventListener receives (markers).
package unnamed;

public final class EventState {

    public interface Event {
    }
}
