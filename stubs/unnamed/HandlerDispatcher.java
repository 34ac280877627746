// Stand-in for the ad SDK's handler dispatcher built by HandlerMapFactory; keeps what it is given.
package unnamed;

import java.util.Map;

public class HandlerDispatcher {
    public final TaskExecutor executor;
    public final Map<HandlerKey, TaskHandler> handlers;

    public HandlerDispatcher(TaskExecutor executor, Map<HandlerKey, TaskHandler> handlers) {
        this.executor = executor;
        this.handlers = handlers;
    }
}
