package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus {
    /**
     * One queue per event name. Concurrent queues let listeners be added or removed while emit
     * iterates, without ConcurrentModificationException.
     */
    public ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners = new ConcurrentHashMap<>();

    public class OnceListener implements Listener {

        public final String eventName;
        public final Listener listener;

        public OnceListener(String eventName, Listener listener) {
            this.eventName = eventName;
            this.listener = listener;
        }

        @Override
        public void call(Object... args) {
            // Remove ourself from the bus
            removeListener(eventName, this);
            // Call the original listener
            listener.call(args);
        }
    }

    /**
     * A plain listener also matches a OnceListener that wraps it. This lets removeListener take
     * the object passed to addOnceListener. The match does not work the other way round.
     */
    public static boolean isSameListener(Listener listener, Listener other) {
        if (listener.equals(other)) {
            return true;
        }
        if (other instanceof OnceListener) {
            Listener originalListener = ((OnceListener) other).listener;
            return listener.equals(originalListener);
        }
        return false;
    }

    public interface Listener {
        void call(Object... args);
    }

    /**
     * Add listener to a particular event name.
     * @param eventName Name of message to get
     * @param listener Listener to call when there is such a message
     * @return Self to chain calls
     */
    public EventBus addListener(String eventName, Listener listener) {
        ConcurrentLinkedQueue<Listener> queue = listeners.get(eventName);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            // If two threads create a queue for the same name, the one that loses putIfAbsent uses
            // the winner's queue, so neither add is lost.
            ConcurrentLinkedQueue<Listener> existingQueue = listeners.putIfAbsent(eventName, queue);
            if (existingQueue != null) {
                queue = existingQueue;
            }
        }
        // The same listener can be added more than once, and is then called once per add.
        queue.add(listener);
        return this;
    }

    /**
     * Add a listener to a particular event name that is removed after its first call.
     * @param eventName Name of message to get
     * @param listener Listener to call when there is such a message
     * @return Self to chain calls
     */
    public EventBus addOnceListener(String eventName, Listener listener) {
        return addListener(eventName, new OnceListener(eventName, listener));
    }

    /**
     * Remove the first matching listener from a particular event name.
     * @param eventName Name of message
     * @param listener Listener to remove
     * @return Self to chain calls
     */
    public EventBus removeListener(String eventName, Listener listener) {
        ConcurrentLinkedQueue<Listener> queue = listeners.get(eventName);
        if (queue != null) {
            Iterator<Listener> iter = queue.iterator();
            while (iter.hasNext()) {
                Listener iterListener = iter.next();
                if(isSameListener(listener, iterListener)) {
                    iter.remove();
                    // Only the first match is removed, so a listener added twice needs two
                    // removals.
                    break;
                }
            }
        }
        return this;
    }

    /**
     * Remove all listeners of a particular event name.
     * @param eventName Name of message
     * @return Self to chain calls
     */
    public EventBus removeAll(String eventName) {
        // An emit already iterating the removed queue still calls its listeners.
        listeners.remove(eventName);

        return this;
    }

    /**
     * Emit a message to bus. Listeners are called synchronously
     * @param eventName Name of message
     * @param args Arguments for the event
     * @return Self to chain calls
     */
    public EventBus emit(String eventName, Object...args) {
        ConcurrentLinkedQueue<Listener> queue = listeners.get(eventName);
        if (queue != null) {
            // Iteration is weakly consistent: listeners added during emit may or may not be
            // called. A listener that throws stops the loop, and the exception reaches the caller.
            for (Listener listener : queue) {
                listener.call(args);
            }
        }
        return this;
    }

    /**
     * Clear all listeners
     * @return Self to chain calls
     */
    public EventBus clear() {
        listeners.clear();
        return this;
    }
}
