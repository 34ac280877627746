/*
 * Declares a callback that receives an ad event with its source, state, flag and logger.
 */
package unnamed;

public interface AdEventListener {
    void onEvent(EventSource ad, EventState.Event event, boolean flag, EventLogger data);
}
