// Stands in for the ad SDK's remote service call: starts the call; the callback gets the answer.
package unnamed;

import android.os.RemoteException;

public interface RemoteStub {
    void call(RemoteCallbackHandler service, RemoteResultCallback callback) throws RemoteException;
}
