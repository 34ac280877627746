package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class StringProviderFactory implements Supplier {
  public final ProviderModule module;

  public final Provider<SessionSource> adProvider;

  public StringProviderFactory(ProviderModule module, Provider<SessionSource> adProvider) {
    this.module = module;
    this.adProvider = adProvider;
  }

  @Override
  public final Object get() {
    return provideString(module, adProvider.get());
  }

  /**
   * A null session id is rejected rather than injected. Each get() reads the id again from
   * whatever adProvider returns.
   */
  public static String provideString(ProviderModule instance, SessionSource ad) {
    String value = ad.getId();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  public static StringProviderFactory create(ProviderModule module,
      Provider<SessionSource> adProvider) {
    return new StringProviderFactory(module, adProvider);
  }
}
