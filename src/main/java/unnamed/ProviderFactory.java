/*
 * Supplier that builds a new MetricsRecorder on every get() from a listener and an executor. Both
 * come from the providers at call time, and the result is checked for null before it is returned.
 * create is a static shortcut for the constructor.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProviderFactory
    implements Supplier {
  public final Provider<AdEventListener> listenerProvider;
  public final Provider<Executor> executorProvider;

  public ProviderFactory(
      Provider<AdEventListener> listenerProvider,
      Provider<Executor> executorProvider) {
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  public static ProviderFactory create(
        Provider<AdEventListener> listenerProvider,
        Provider<Executor> executorProvider) {
    return new ProviderFactory(listenerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so each recorder receives whatever instances the
    // providers hand out at that moment.
    MetricsRecorder recorder = new MetricsRecorder<>(
        listenerProvider.get(),
        executorProvider.get());
    Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
    return recorder;
  }
}
