// Stand-in for the ad SDK's adapter-initialization callback interface (binder).
package unnamed;

import android.os.IInterface;

public interface IAdapterInitializationCallback extends IInterface {
    void onInitializationFailed(String errorString);

    void onInitializationSucceeded();
}
