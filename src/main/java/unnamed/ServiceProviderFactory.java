/*
 * Creates a new ServiceClient on each get() call from the current values of four providers: the
 * lazy ServiceKey source, the config, the Android Context and the settings.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Supplier {
  public final Provider<LazyProvider<ServiceKey>> sourceProvider;

  public final Provider<ConfigSource> configProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SettingsSource> settingsProvider;

  public ServiceProviderFactory(Provider<LazyProvider<ServiceKey>> sourceProvider,
      Provider<ConfigSource> configProvider, Provider<Context> contextProvider,
      Provider<SettingsSource> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers' get() calls, and any side effects
    // they have, happen in the order source, config, context, settings.
    return new ServiceClient(sourceProvider.get(), configProvider.get(), contextProvider.get(), settingsProvider.get());
  }

  /**
   * Stores the four providers unchanged; none of them is called until get().
   */
  public static ServiceProviderFactory create(
      Provider<LazyProvider<ServiceKey>> sourceProvider, Provider<ConfigSource> configProvider,
      Provider<Context> contextProvider, Provider<SettingsSource> settingsProvider) {
    return new ServiceProviderFactory(sourceProvider, configProvider, contextProvider, settingsProvider);
  }
}
