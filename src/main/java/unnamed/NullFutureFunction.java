/*
 * Async function, shared through INSTANCE, that returns an already-completed future holding null.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NullFutureFunction implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new NullFutureFunction();

  @Override
  public final ListenableFuture apply(Object input) {
    // Input that is not a Throwable makes this cast throw ClassCastException.
    Throwable from = (Throwable) input;
    return Futures.immediateFuture(null);
  }
}
