// Stands in for the ad SDK's renamed Guava MoreExecutors (rejectionPropagatingExecutor).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

final class ExecutorUtils {

    /** Runs tasks on the delegate; if it rejects one, the future fails with the rejection. */
    static Executor rejectionPropagatingExecutor(final Executor delegate, final TrustedFutureBase<?> future) {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                try {
                    delegate.execute(command);
                } catch (RejectedExecutionException e) {
                    future.setException(e);
                }
            }
        };
    }
}
