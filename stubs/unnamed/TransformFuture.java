// Stands in for the ad SDK's renamed Guava transform future: applies a ValueFunction to the input's value.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class TransformFuture<I, O> extends AbstractTransformFuture<I, O, ValueFunction<? super I, ? extends O>, O> {

    TransformFuture(ListenableFuture<? extends I> inputFuture, ValueFunction<? super I, ? extends O> function) {
        super(inputFuture, function);
    }

    @Override
    public O doTransform(ValueFunction<? super I, ? extends O> function, @NullableDecl I input) {
        return function.apply(input);
    }

    @Override
    public void setResult(@NullableDecl O result) {
        set(result);
    }
}
