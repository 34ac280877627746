// Stands in for the ad SDK's remote result callback: sets the future from the remote answer.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public class RemoteResultCallback {
    private final SettableFuture future;

    public RemoteResultCallback(RemoteCallAdapter adapter, SettableFuture future) {
        this.future = future;
    }

    /** The remote answer arrived. */
    public void onResult(Object answer) {
        future.set(answer);
    }
}
