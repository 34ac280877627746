/*
 * Supplier that asks a ValueModule for its string on each get() through the static provideString.
 * It throws NullPointerException if the module returns null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

public final class StringProvider_Factory implements Supplier {
  public final ValueModule module;

  public StringProvider_Factory(ValueModule module) {
    this.module = module;
  }

  public static StringProvider_Factory create(ValueModule module) {
    return new StringProvider_Factory(module);
  }

  /**
   * Static, so code that already holds a module can get the checked value without building a
   * factory.
   */
  public static String provideString(ValueModule instance) {
    String value = instance.getValue();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public final Object get() {
    return provideString(module);
  }
}
