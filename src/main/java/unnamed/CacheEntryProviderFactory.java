/*
 * Supplies a CacheEntry on each get() call by asking the CacheFactory from runtimeProvider to
 * create one from the AppContext and the options field of the current ConfigSource. All three
 * providers are queried on every call, and a null entry fails with NullPointerException instead of
 * being returned.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class CacheEntryProviderFactory implements Supplier {
  public final Provider<AppContext> appProvider;

  public final Provider<CacheFactory> runtimeProvider;

  public final Provider<ConfigSource> optionsProvider;

  public CacheEntryProviderFactory(Provider<AppContext> appProvider,
      Provider<CacheFactory> runtimeProvider, Provider<ConfigSource> optionsProvider) {
    this.appProvider = appProvider;
    this.runtimeProvider = runtimeProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public final Object get() {
    AppContext appContext = appProvider.get();
    CacheEntry entry = runtimeProvider.get().create(appContext, optionsProvider.get().options);
    Preconditions.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
    return entry;
  }

  /**
   * Equivalent to the constructor; none of the providers is called until get().
   */
  public static CacheEntryProviderFactory create(Provider<AppContext> appProvider,
      Provider<CacheFactory> runtimeProvider, Provider<ConfigSource> optionsProvider) {
    return new CacheEntryProviderFactory(appProvider, runtimeProvider, optionsProvider);
  }
}
