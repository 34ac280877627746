/*
 * Supplier that, on each get(), reads a MetricsSink and an Executor from its two providers and
 * wraps them in a new MetricsRecorder. No instance is cached between calls.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ExecutorProviderFactory implements Supplier {
    public final Provider<MetricsSink> sinkProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorProviderFactory(Provider<MetricsSink> sinkProvider, Provider<Executor> executorProvider) {
        super();
        this.sinkProvider = sinkProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorProviderFactory create(Provider<MetricsSink> sinkProvider, Provider<Executor> executorProvider) {
        return new ExecutorProviderFactory(sinkProvider, executorProvider);
    }

    @Override
    public final Object get() {
        MetricsSink sink = sinkProvider.get();
        // The sink is read before the executor, so providers are asked in that order.
        MetricsRecorder recorder = new MetricsRecorder<>(sink, executorProvider.get());
        // A constructor result is never null, so this check always passes; it returns the same
        // recorder.
        Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
        return recorder;
    }
}
