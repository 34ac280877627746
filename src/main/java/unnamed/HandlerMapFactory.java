/*
 * Supplier that builds a new HandlerDispatcher on each get() from a TaskExecutor and a map of
 * TaskHandlers keyed by HandlerKey. Both values come from injected providers at call time.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.Map;
import javax.inject.Provider;

public final class HandlerMapFactory implements Supplier {
    public final Provider<TaskExecutor> executorProvider;
    public final Provider<Map<HandlerKey, TaskHandler>> handlersProvider;

    public HandlerMapFactory(Provider<TaskExecutor> executorProvider, Provider<Map<HandlerKey, TaskHandler>> handlersProvider) {
        super();
        this.executorProvider = executorProvider;
        this.handlersProvider = handlersProvider;
    }

    public static HandlerMapFactory create(Provider<TaskExecutor> executorProvider, Provider<Map<HandlerKey, TaskHandler>> handlersProvider) {
        return new HandlerMapFactory(executorProvider, handlersProvider);
    }

    @Override
    public final Object get() {
        // The executor provider is asked before the handler map, and neither result is cached
        // here.
        return new HandlerDispatcher(executorProvider.get(), handlersProvider.get());
    }
}
