/*
 * Executor base whose submitted tasks come back as Guava ListenableFutures; subclasses supply
 * execute, and every submit path runs through AbstractExecutorService, which wraps the work using
 * the overridden newTaskFor methods.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractListeningExecutor extends AbstractExecutorService implements ObservableExecutorService
{
   @Override
   public final ListenableFuture<?> submitRunnable(Runnable task)
   {
      // The cast holds because AbstractExecutorService builds the task with newTaskFor, which here
      // returns a ListenableFutureTask. Calling super also avoids looping back through the submit
      // overrides below.
      return (ListenableFuture)super.submit(task);
   }

   @Override
   public final <T> ListenableFuture<T> submitCallable(Callable<T> task)
   {
      return (ListenableFuture)super.submit(task);
   }

   @Override
   public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value)
   {
      return ListenableFutureTask.create(runnable, value);
   }

   @Override
   public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable)
   {
      return ListenableFutureTask.create(callable);
   }

   @Override
   public Future<?> submit(Runnable task)
   {
      return submitRunnable(task);
   }

   @Override
   public <T> Future<T> submit(Runnable task, @NullableDecl T result)
   {
      return (ListenableFuture)super.submit(task, result);
   }

   @Override
   public <T> Future<T> submit(Callable<T> task)
   {
      return submitCallable(task);
   }
}
