package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Stands in for the ad SDK's renamed Guava ListeningExecutorService: submits return listenable futures. */
public interface ObservableExecutorService extends ExecutorService {
    ListenableFuture<?> submitRunnable(Runnable task);

    <T> ListenableFuture<T> submitCallable(Callable<T> task);
}
