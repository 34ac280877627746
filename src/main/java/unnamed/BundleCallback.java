/*
 * Receives a result bundle along with its cache key; parameters default to non-null.
 */
package unnamed;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface BundleCallback {
    public void onResult(String cacheKey, Bundle result);
}
