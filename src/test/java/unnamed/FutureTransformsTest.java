/*
 * Exercises AbstractTransformFuture's transform and transformAsync on Guava futures with a direct
 * executor, so each step runs on the thread that completes its input. The tests cover values,
 * failure causes, executor rejection and cancellation in both directions. They also cover
 * RemoteCallAdapter, whose future is completed later by a remote callback, and
 * AbstractListeningExecutor, whose submit methods return listenable futures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.RemoteException;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureTransformsTest {
    private static final Executor DIRECT = MoreExecutors.directExecutor();

    /**
     * Returns the cause the future failed with. If get succeeds, fail throws, so the null return
     * is never reached.
     */
    private static Throwable failure(Future<?> future) throws InterruptedException {
        try {
            future.get();
            fail("expected failure");
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void transformAppliesFunctionOnceInputIsDone() throws Exception {
        SettableFuture<Integer> input = SettableFuture.create();
        // The output stays pending until input is set. Then the function runs on the setting
        // thread and turns 41 into "n42".
        ListenableFuture<String> out = AbstractTransformFuture.transform(input, v -> "n" + (v + 1), DIRECT);
        assertFalse(out.isDone());
        input.set(41);
        assertEquals("n42", out.get());
    }

    @Test
    public void transformFailures() throws Exception {
        IllegalStateException boom = new IllegalStateException("boom");
        ValueFunction<Object, Object> throwing = v -> { throw boom; };
        // An exception thrown by the function becomes the output's failure cause as the same
        // object, not wrapped.
        assertSame(boom, failure(AbstractTransformFuture.transform(Futures.immediateFuture(1), throwing, DIRECT)));

        IOException inputFailure = new IOException("in");
        // A failed input skips the function and passes its cause through unchanged.
        assertSame(inputFailure, failure(AbstractTransformFuture.transform(
                Futures.immediateFailedFuture(inputFailure), v -> v, DIRECT)));

        // An executor that refuses the work fails the output with the rejection instead of leaving
        // it pending.
        Executor rejecting = r -> { throw new RejectedExecutionException("full"); };
        assertTrue(failure(AbstractTransformFuture.transform(Futures.immediateFuture(1), v -> v, rejecting))
                instanceof RejectedExecutionException);
    }

    @Test
    public void cancellationCarriesBothWays() {
        SettableFuture<Integer> input = SettableFuture.create();
        ListenableFuture<Integer> out = AbstractTransformFuture.transform(input, v -> v, DIRECT);
        // Cancelling the input cancels the output.
        input.cancel(false);
        assertTrue(out.isCancelled());

        SettableFuture<Integer> input2 = SettableFuture.create();
        ListenableFuture<Integer> out2 = AbstractTransformFuture.transformAsync(input2, Futures::immediateFuture, DIRECT);
        // Cancelling the output also cancels the input that is still pending.
        assertTrue(out2.cancel(false));
        assertTrue(input2.isCancelled());
    }

    @Test
    public void transformAsyncTakesTheFunctionsFuture() throws Exception {
        SettableFuture<String> inner = SettableFuture.create();
        // transformAsync adopts the future the function returns, so out completes only when inner
        // does.
        ListenableFuture<String> out = AbstractTransformFuture.transformAsync(Futures.immediateFuture(2), v -> inner, DIRECT);
        assertFalse(out.isDone());
        inner.set("done");
        assertEquals("done", out.get());

        // Here the IOException is a successful input value, not a failure. With NullFutureFunction
        // the output is already done and holds null.
        ListenableFuture<Object> fallback = AbstractTransformFuture.transformAsync(
                Futures.immediateFuture(new IOException()), NullFutureFunction.INSTANCE, DIRECT);
        assertTrue(fallback.isDone());
        assertNull(fallback.get());
    }

    @Test
    public void remoteAdapterFutureIsCompletedByTheCallback() throws Exception {
        // The stub checks that it receives the service as its handler and keeps the callback, so
        // the call can be completed later by hand.
        RemoteCallbackHandler service = new RemoteCallbackHandler();
        RemoteResultCallback[] seen = new RemoteResultCallback[1];
        RemoteStub stub = (handler, callback) -> {
            assertSame(service, handler);
            seen[0] = callback;
        };
        ListenableFuture<Object> out = AbstractTransformFuture.transformAsync(
                Futures.immediateFuture(stub), new RemoteCallAdapter(new RemoteModule(), service), DIRECT);
        assertFalse(out.isDone());
        // The value given to the callback becomes the output's value.
        seen[0].onResult("answer");
        assertEquals("answer", out.get());

        RemoteException down = new RemoteException("down");
        // A RemoteException thrown by the stub at call time becomes the output's failure cause.
        RemoteStub failing = (handler, callback) -> { throw down; };
        assertSame(down, failure(AbstractTransformFuture.transformAsync(
                Futures.immediateFuture(failing), new RemoteCallAdapter(new RemoteModule(), service), DIRECT)));
    }

    @Test
    public void listeningExecutorSubmitsReturnListenableFutures() throws Exception {
        // Runs each command on the calling thread, so every future is already done when submit
        // returns. The lifecycle methods do nothing.
        AbstractListeningExecutor executor = new AbstractListeningExecutor() {
            public void execute(Runnable command) { command.run(); }
            public void shutdown() { }
            public List<Runnable> shutdownNow() { return null; }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long t, TimeUnit u) { return true; }
        };
        Future<String> called = executor.submit(() -> "value");
        assertTrue(called instanceof ListenableFuture);
        assertEquals("value", called.get());
        int[] ran = new int[1];
        // submit with a result yields that result, and submitRunnable yields null. Both run their
        // runnable, so ran ends at 2.
        assertEquals("r", executor.submit(() -> ran[0]++, "r").get());
        assertNull(executor.submitRunnable(() -> ran[0]++).get());
        assertEquals(2, ran[0]);
    }
}
