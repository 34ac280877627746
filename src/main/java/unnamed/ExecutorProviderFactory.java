package unnamed;

import java.util.concurrent.Executor;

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
        MetricsRecorder recorder = new MetricsRecorder<>(sink, executorProvider.get());
        NullChecks.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
        return recorder;
    }
}
