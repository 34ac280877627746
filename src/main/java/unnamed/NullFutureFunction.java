package unnamed;

public final class NullFutureFunction implements Transformer {
  public static final Transformer INSTANCE = new NullFutureFunction();

  @Override
  public final ListenableFuture apply(Object input) {
    // The Throwable is swallowed; the result is an already completed null future.
    Throwable from = (Throwable) input;
    return Futures.immediateFuture(null);
  }
}
