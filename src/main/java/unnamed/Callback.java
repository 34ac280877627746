/*
 * Observer that receives an event together with the source that raised it.
 */
package unnamed;

public interface Callback extends EventObserver {
  void onEvent(EventSource source, EventHub.Event event);
}
