// Stands in for the ad SDK's renamed Guava async transform future: the function's future becomes the output.
package unnamed;

import android.os.RemoteException;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONException;

final class AsyncTransformFuture<I, O>
        extends AbstractTransformFuture<I, O, AsyncValueFunction<? super I, ? extends O>, ListenableFuture<? extends O>> {

    AsyncTransformFuture(ListenableFuture<? extends I> inputFuture, AsyncValueFunction<? super I, ? extends O> function) {
        super(inputFuture, function);
    }

    @Override
    public ListenableFuture<? extends O> doTransform(AsyncValueFunction<? super I, ? extends O> function, @NullableDecl I input)
            throws RemoteException, IOException, JSONException, ResponseParseException, AdLoadException, SignalException, RenderException {
        return Preconditions.checkNotNull(function.apply(input), "AsyncValueFunction.apply returned null instead of a Future");
    }

    @Override
    public void setResult(ListenableFuture<? extends O> result) {
        setFuture(result);
    }
}
