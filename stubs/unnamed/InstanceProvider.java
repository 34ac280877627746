// Stand-in for the ad SDK's renamed javax.inject Provider: the same thing under another name.
package unnamed;

import javax.inject.Provider;

public interface InstanceProvider<T> extends Provider<T> {
}
