// Stands in for the ad SDK's renamed Guava ListeningExecutorService: submits return listenable futures.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ObservableExecutorService extends ExecutorService {
    ListenableFuture<?> submitRunnable(Runnable task);

    <T> ListenableFuture<T> submitCallable(Callable<T> task);
}
