// Stand-in for the event hub whose Event type Callback receives.
package unnamed;

public class EventHub {
    public interface Event {
    }
}
