package unnamed;

import com.google.common.base.Supplier;
import java.util.Set;
import javax.inject.Provider;

public final class SetFactory implements Supplier {
  public final Provider<Set<String>> provider;

  public SetFactory(Provider<Set<String>> provider) {
    this.provider = provider;
  }

  /**
   * Each call asks the provider again and wraps that set in a new StringSetHolder.
   */
  @Override
  public final Object get() {
    return createFromSet(provider.get());
  }

  public static StringSetHolder createFromSet(Set<String> delegateSet) {
    return new StringSetHolder(delegateSet);
  }

  /**
   * Creates a new factory that will wrap each {@code Set<String>} provided by the {@code provider}
   * in a {@link StringSetHolder}.
   */
  public static SetFactory createFromProvider(Provider<Set<String>> provider) {
    return new SetFactory(provider);
  }
}
