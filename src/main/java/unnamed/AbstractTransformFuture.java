/*
 * Derives one future from another. A static factory creates a subclass instance and registers it
 * as a listener on the input future. When the input completes, run() reads the input's outcome. It
 * either copies the input's cancellation or failure onto this future, or passes the value through
 * doTransform and hands the result to setResult. The input future and function live in mutable
 * fields that run() and afterDone() clear, so a repeated or late run returns at once.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractTransformFuture<I, O, F, T> extends TrustedFutureBase<O> implements Runnable {

    /**
     * Set to null by run() as it starts and by afterDone(); null tells run() there is nothing left
     * to do.
     */
    @NullableDecl
    public ListenableFuture<? extends I> inputFuture;

    /**
     * Set to null once the transform returns or throws, and by afterDone().
     */
    @NullableDecl
    public F function;

    public AbstractTransformFuture(ListenableFuture<? extends I> inputFuture, F function) {
        Preconditions.checkNotNull(inputFuture);
        this.inputFuture = inputFuture;
        Preconditions.checkNotNull(function);
        this.function = function;
    }

    /**
     * Builds the future and adds it as a listener of input, so its run() executes on the given
     * executor, wrapped together with the future by rejectionPropagatingExecutor, once input
     * completes.
     */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, ValueFunction<? super I, ? extends O> function, Executor executor) {
        Preconditions.checkNotNull(function);
        TransformFuture<I, O> future = new TransformFuture<>(input, function);
        input.addListener(future, ExecutorUtils.rejectionPropagatingExecutor(executor, future));
        return future;
    }

    /**
     * Uses the same listener wiring as transform, but builds an AsyncTransformFuture around an
     * AsyncFunction.
     */
    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        Preconditions.checkNotNull(executor);
        AsyncTransformFuture<I, O> future = new AsyncTransformFuture<>(input, function);
        input.addListener(future, ExecutorUtils.rejectionPropagatingExecutor(executor, future));

        return future;
    }

    @NullableDecl
    public abstract T doTransform(F function, @NullableDecl I input) throws Exception;

    /**
     * Runs once this future completes. It hands the input to maybePropagateCancellationTo, then
     * drops both references so they can be collected and a late run() stops at its null check.
     */
    @Override
    public final void afterDone() {
       this.maybePropagateCancellationTo(this.inputFuture);
        this.inputFuture = null;
        this.function = null;
    }

    public abstract void setResult(@NullableDecl T result);

    /**
     * The capacities are the fixed text lengths: "inputFuture=[" plus "], " is 16 chars, and
     * "function=[" plus "]" is 11. With a function present, the result holds only the input and
     * function text. Without one, the input text is prefixed to the superclass string, or the
     * result is null when that string is null.
     */
    @Override
    public final String pendingToString() {
        ListenableFuture<? extends I> localInputFuture = this.inputFuture;
        F localFunction = this.function;
        String superString = super.pendingToString();
        String inputString = "";
        if (localInputFuture != null) {
            String futureString = String.valueOf(localInputFuture);
            int localFutureStringLength = 16 + futureString.length();
            inputString = new StringBuilder(localFutureStringLength).append("inputFuture=[").append(futureString).append("], ").toString();
        }
        if (localFunction != null) {
            String functionString = String.valueOf(localFunction);
            int localFunctionStringLength = 11 + inputString.length() + functionString.length();
            return new StringBuilder(localFunctionStringLength).append(inputString).append("function=[").append(functionString).append("]").toString();
        }
        return superString != null ? (inputString + superString) : null;
    }

    @Override
    public final void run() {
        T transformedResult;

        ListenableFuture<? extends I> localInputFuture = this.inputFuture;
        F localFunction = this.function;

        // Stops if this future was cancelled, or if an earlier run or afterDone already cleared
        // the fields.
        if (this.isCancelled() | (localInputFuture == null) | (localFunction == null)) {
            return;
        }
        // Cleared before the input is read, so a second call returns at the check above.
        this.inputFuture = null;
        // A cancelled input is passed to setFuture instead of being read for a value.
        if (localInputFuture.isCancelled()) {
            this.setFuture((ListenableFuture) localInputFuture);
            return;
        }

        I sourceResult;

        try {
            // The input is already done here because this runs as its listener; each failure type
            // below maps to its own outcome on this future.
            sourceResult = Futures.getDone(localInputFuture);
        } catch (CancellationException cancellationCause) {
            this.cancel(false);
            return;
        } catch (ExecutionException executionExceptionCause) {
            // Unwraps the ExecutionException so this future fails with the input's own cause.
            this.setException(executionExceptionCause.getCause());
            return;
        } catch (RuntimeException cause) {
            this.setException(cause);
            return;
        } catch (Error cause) {
            this.setException(cause);
            return;
        }

        try {
            // Any Throwable from the transform, Errors included, becomes this future's exception.
            // The finally block drops the function even if setException throws.
            transformedResult = this.doTransform(localFunction, sourceResult);
        } catch (Throwable cause) {
            try {
                this.setException(cause);
            } finally {
                this.function = null;
            }
            return;
        }
        this.function = null;
        this.setResult(transformedResult);
    }
}
