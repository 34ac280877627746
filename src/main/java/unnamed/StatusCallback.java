/*
 * Binder interface with one onReady notification that carries no data.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onReady();
}
