// Stand-in for the ad SDK's renamed Guava Supplier: the same thing under another name.
package unnamed;

import com.google.common.base.Supplier;

public interface InstanceFactory extends Supplier<Object> {
}
