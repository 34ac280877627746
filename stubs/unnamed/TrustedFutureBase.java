// Stands in for the ad SDK's renamed Guava trusted future base: an AbstractFuture.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Future;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class TrustedFutureBase<V> extends AbstractFuture<V> {

    @Override
    protected boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    final void maybePropagateCancellationTo(@NullableDecl Future<?> related) {
        if (related != null & isCancelled()) {
            related.cancel(wasInterrupted());
        }
    }
}
