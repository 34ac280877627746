/*
 * Builds a new MetricsRecorder on every get() call, pairing the MetricsSource from provider with
 * an executor.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class MetricsProviderFactory implements Supplier {
  public final Provider<MetricsSource> provider;

  public MetricsProviderFactory(MetricsModule module, Provider<MetricsSource> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    MetricsSource source = provider.get();
    // Each recorder receives whatever executor the static SharedExecutors.defaultExecutor field
    // holds at the moment of the call.
    MetricsRecorder recorder = new MetricsRecorder<>(source, SharedExecutors.defaultExecutor);
    Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
    return recorder;
  }

  public static MetricsProviderFactory create(MetricsModule module,
      Provider<MetricsSource> provider) {
    return new MetricsProviderFactory(module, provider);
  }
}
