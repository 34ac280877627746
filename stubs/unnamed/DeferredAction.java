// Stand-in for the action ForwardingTask runs.
package unnamed;

public interface DeferredAction {
    void perform();
}
