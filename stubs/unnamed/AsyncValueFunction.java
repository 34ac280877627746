// Stands in for the ad SDK's renamed Guava AsyncFunction: turns a value into a future.
package unnamed;

import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONException;

public interface AsyncValueFunction<I, O> {
    ListenableFuture<O> apply(@NullableDecl I input)
            throws RemoteException, IOException, JSONException, ResponseParseException, AdLoadException, SignalException, RenderException;
}
