// Stand-in for the action ContextConsumer implements: something done to each listener.
package unnamed;

public interface ListenerAction {
    void invoke(Object consumer);
}
