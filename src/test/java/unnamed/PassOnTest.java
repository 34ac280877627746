/*
 * Checks small adapters that forward a value or a call to a callback. PlaybackControlBinder turns
 * start and stop keys into target calls. The runnables pass their stored context, tag and message,
 * string or action on when run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PassOnTest {
    private final List<Object> got = new ArrayList<>();

    @Test
    public void binderStartsThenStopsFromKeys() {
        PlaybackTarget target = got::add;
        Map<String, Object> values = new HashMap<>();
        // Only the keys matter and the values are null. A map with start alone gives true, and
        // start plus stop gives true then false, for three values in all.
        values.put("start", null);
        new PlaybackControlBinder().setAttributes(target, values);
        values.put("stop", null);
        new PlaybackControlBinder().setAttributes(target, values);
        assertEquals(Arrays.asList(true, true, false), got);
    }

    @Test
    public void runnablesPassTheirValuesOn() {
        Context context = RuntimeEnvironment.getApplication();
        new ContextConsumer(context).invoke((ContextCallbacks) got::add);
        CallbackOwner owner = new CallbackOwner();
        // This run happens while owner.callback is unset, so "lost" is never recorded. Only the
        // run after a callback is attached shows up.
        new DeferredCallback(owner, "tag", "lost").run();
        owner.callback = (tag, message) -> got.add(tag + "=" + message);
        new DeferredCallback(owner, "tag", "msg").run();
        new StringTaskRunnable(new DispatchRequest(got::add), "value").run();
        new ForwardingTask(() -> got.add("performed")).run();
        assertEquals(Arrays.asList(context, "tag=msg", "value", "performed"), got);
    }
}
