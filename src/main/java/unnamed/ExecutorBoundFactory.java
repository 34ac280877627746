/*
 * Supplier that builds a new MetricsRecorder from a MetricsStore and an Executor each time get is
 * called. The static create is shorthand for the constructor.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ExecutorBoundFactory implements Supplier<Object> {
    public final Provider<MetricsStore> storeProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorBoundFactory(Provider<MetricsStore> storeProvider, 
                               Provider<Executor> executorProvider) {
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorBoundFactory create(Provider<MetricsStore> storeProvider,
                                            Provider<Executor> executorProvider) {
        return new ExecutorBoundFactory(storeProvider, executorProvider);
    }

    @Override
    public final Object get() {
        MetricsRecorder recorder = new MetricsRecorder<>(
                storeProvider.get(),
                executorProvider.get()
        );
        // A freshly constructed object is never null, so this check cannot fail. It keeps the
        // non-null contract a provides method requires.
        Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
        return recorder;
    }
}
