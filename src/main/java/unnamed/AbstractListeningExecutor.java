package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractListeningExecutor extends AbstractExecutorService implements ObservableExecutorService
{
   @Override
   public final ObservableFuture<?> submitRunnable(Runnable task)
   {
      return (ObservableFuture)super.submit(task);
   }

   @Override
   public final <T> ObservableFuture<T> submitCallable(Callable<T> task)
   {
      return (ObservableFuture)super.submit(task);
   }

   @Override
   public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value)
   {
      return ObservableFutureTask.fromRunnable(runnable, value);
   }

   @Override
   public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable)
   {
      return ObservableFutureTask.fromCallable(callable);
   }

   @Override
   public Future<?> submit(Runnable task)
   {
      return submitRunnable(task);
   }

   @Override
   public <T> Future<T> submit(Runnable task, @NullableDecl T result)
   {
      return (ObservableFuture)super.submit(task, result);
   }

   @Override
   public <T> Future<T> submit(Callable<T> task)
   {
      return submitCallable(task);
   }
}
