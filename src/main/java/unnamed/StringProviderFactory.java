/*
 * Supplies the session id String by asking the SessionSource from sessionSourceProvider for it on
 * each get() call, through the static provideString.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class StringProviderFactory implements Supplier {
  public final ProviderModule module;

  public final Provider<SessionSource> sessionSourceProvider;

  public StringProviderFactory(ProviderModule module, Provider<SessionSource> sessionSourceProvider) {
    this.module = module;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  @Override
  public final Object get() {
    // Because provideString is static and takes the module and session as arguments, it can also
    // be called without a factory instance.
    return provideString(module, sessionSourceProvider.get());
  }

  /**
   * A null session id is rejected rather than injected. Each get() reads the id again from
   * whatever sessionSourceProvider returns.
   */
  public static String provideString(ProviderModule instance, SessionSource session) {
    String value = session.getId();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  /**
   * Equivalent to the constructor; sessionSourceProvider is not called until get().
   */
  public static StringProviderFactory create(ProviderModule module,
      Provider<SessionSource> sessionSourceProvider) {
    return new StringProviderFactory(module, sessionSourceProvider);
  }
}
