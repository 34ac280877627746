// Stand-in for the source of events that Callback receives (also extended by AdViewController).
package unnamed;

public interface EventSource {
}
