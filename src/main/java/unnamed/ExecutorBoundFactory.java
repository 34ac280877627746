package unnamed;

import com.google.common.base.Preconditions;
import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements InstanceFactory {
    public final InstanceProvider<MetricsStore> storeProvider;
    public final InstanceProvider<Executor> executorProvider;

    public ExecutorBoundFactory(InstanceProvider<MetricsStore> storeProvider, 
                               InstanceProvider<Executor> executorProvider) {
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorBoundFactory create(InstanceProvider<MetricsStore> storeProvider,
                                            InstanceProvider<Executor> executorProvider) {
        return new ExecutorBoundFactory(storeProvider, executorProvider);
    }

    @Override
    public final Object get() {
        MetricsRecorder recorder = new MetricsRecorder<>(
                storeProvider.get(),
                executorProvider.get()
        );
        Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
        return recorder;
    }
}
