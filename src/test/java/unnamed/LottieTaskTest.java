/*
 * Tests how LottieTask delivers results. The work is handed to the static LottieTask.executor,
 * replaced here by a list the test runs by hand, and listeners are called only after the main
 * looper runs. Failures reach failure listeners wrapped in an ExecutionException. In runNow mode
 * the work runs at construction and late listeners are called at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LottieTaskTest {
    private final Executor shared = LottieTask.executor;
    private final List<Runnable> queued = new ArrayList<>();
    private final List<Object> got = new ArrayList<>();

    @After
    public void restoreExecutor() {
        LottieTask.executor = shared;
    }

    @Test
    public void deliversValueOnMainThreadToRemainingListeners() {
        LottieTask.executor = queued::add;
        LottieTask<String> task = new LottieTask<>(() -> new LottieResult<>("done"));
        LottieListener<String> removed = got::add;
        task.addSuccessListener(got::add).addSuccessListener(removed).removeSuccessListener(removed);
        task.addFailureListener(got::add);
        // Running the queued work alone calls no listener. Delivery happens only once the main
        // looper is idled.
        queued.get(0).run();
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The removed listener gets nothing and the failure listener ignores a success, so exactly
        // one "done" arrives.
        assertEquals(Collections.singletonList("done"), got);
    }

    @Test
    public void deliversErrorToFailureListeners() {
        LottieTask.executor = queued::add;
        LottieTask<String> task = new LottieTask<>(() -> {
            throw new IOException("broken");
        });
        task.addSuccessListener(got::add).addFailureListener(got::add);
        queued.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        // The IOException thrown by the callable arrives wrapped in an ExecutionException.
        assertTrue(got.get(0) instanceof ExecutionException);
        assertTrue(((Throwable) got.get(0)).getCause() instanceof IOException);
    }

    @Test
    public void runNowGivesResultToLateListenerAtOnce() {
        IllegalStateException error = new IllegalStateException();
        // With runNow true the result exists before any listener is added, so each listener fires
        // as it is added, without idling the looper. Here the exception arrives as itself, not
        // wrapped.
        new LottieTask<String>(() -> {
            throw error;
        }, true).addFailureListener(got::add);
        new LottieTask<>(() -> new LottieResult<>("now"), true).addSuccessListener(got::add);
        assertEquals(List.of(error, "now"), got);
    }
}
