/*
 * Supplier that returns adType.asLowerCaseSet() on every get(); Preconditions.checkNotNull throws
 * NullPointerException if that set is null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import java.util.Set;

public final class SetProvider_Factory implements Supplier {
  public final AdType adType;

  public SetProvider_Factory(AdType adType) {
    this.adType = adType;
  }

  @Override
  public final Object get() {
    Set<String> set = adType.asLowerCaseSet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
