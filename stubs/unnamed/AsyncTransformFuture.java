// Stands in for the ad SDK's renamed Guava async transform future: the function's future becomes the output.
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class AsyncTransformFuture<I, O>
        extends AbstractTransformFuture<I, O, AsyncFunction<? super I, ? extends O>, ListenableFuture<? extends O>> {

    AsyncTransformFuture(ListenableFuture<? extends I> inputFuture, AsyncFunction<? super I, ? extends O> function) {
        super(inputFuture, function);
    }

    @Override
    public ListenableFuture<? extends O> doTransform(AsyncFunction<? super I, ? extends O> function, @NullableDecl I input)
            throws Exception {
        return Preconditions.checkNotNull(function.apply(input), "AsyncFunction.apply returned null instead of a Future");
    }

    @Override
    public void setResult(ListenableFuture<? extends O> result) {
        setFuture(result);
    }
}
