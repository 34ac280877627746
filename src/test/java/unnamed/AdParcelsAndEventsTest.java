/*
 * Covers small ad-support pieces: VersionInfoParcel's version string and parcel round trip,
 * BatteryInfoWriter nesting battery fields under the device bundle, ClearcutEventBuilder
 * forwarding fields to a logger only for an enabled client, and ExecutorResponseDelivery posting
 * responses and errors onto a handler thread. Logger and Request are recording subclasses whose
 * lists capture what was called and in what order, and Request's latch lets the test wait for
 * deliveries made on another thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdParcelsAndEventsTest {

    @Test
    public void versionInfoNamesItsVersionAndRoundTripsAsSafeParcel() {
        assertEquals("afma-sdk-a-v12451009.12451009.0", VersionInfoParcel.createDefault().versionString);
        assertEquals("afma-sdk-a-v21.3.1", new VersionInfoParcel(21, 3, false).versionString);
        VersionInfoParcel debug = new VersionInfoParcel(21, 3, false, true);
        // The four-argument form gives the same string and keeps released false and debugMode
        // true.
        assertEquals("afma-sdk-a-v21.3.1 false true", debug.versionString + " " + debug.released + " " + debug.debugMode);

        VersionInfoParcel info = new VersionInfoParcel("afma-sdk-a-v9.8.0", 9, 8, true, true);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // After writing, the data position equals the number of bytes written.
        int size = parcel.dataPosition();
        parcel.setDataPosition(0);
        // The parcel opens with a fixed header int, then the payload length, which is the total
        // less those two 4-byte ints: size - 8.
        assertEquals(0xFFFF4F45, parcel.readInt());
        assertEquals(size - 8, parcel.readInt());
        // Rewound to the start so CREATOR reads the header as well.
        parcel.setDataPosition(0);
        VersionInfoParcel copy = VersionInfoParcel.CREATOR.createFromParcel(parcel);
        // Recycled after reading; the copy's fields are checked afterwards.
        parcel.recycle();
        assertEquals("afma-sdk-a-v9.8.0", copy.versionString);
        assertEquals(9, copy.majorVersion);
        assertEquals(8, copy.minorVersion);
        assertTrue(copy.released && copy.debugMode);
    }

    @Test
    public void batteryInfoIsNestedUnderDeviceAndKeepsWhatIsThere() {
        Bundle params = new Bundle();
        Bundle device = new Bundle();
        device.putString("model", "x");
        params.putBundle("device", device);
        // Writes into the existing device bundle rather than replacing it, so "model" survives
        // next to the new battery bundle.
        new BatteryInfoWriter(0.5, true).write(params);
        Bundle battery = params.getBundle("device").getBundle("battery");
        assertEquals("x", params.getBundle("device").getString("model"));
        assertEquals(0.5, battery.getDouble("battery_level"), 0);
        assertTrue(battery.getBoolean("is_charging"));

    }

    /** Records what the builder sets; send() fails when told to. */
    private static final class Logger implements ClearcutLogger {
        final List<Object> calls = new ArrayList<>();
        boolean fail;

        /**
         * Each setter appends its argument, so the list shows both what was set and in what order.
         */
        @Override public void setPayload(byte[] payload) { calls.add(payload); }
        @Override public void setEventCode(int eventCode) { calls.add(eventCode); }
        @Override public void setSampleRate(int sampleRate) { calls.add(sampleRate); }
        @Override public void setExperimentIds(int[] experimentIds) { calls.add(experimentIds); }

        @Override
        public void send() throws RemoteException {
            if (fail) {
                throw new RemoteException("gone");
            }
            calls.add("sent");
        }
    }

    @Test
    public void clearcutEventIsSentOnlyWhenTheClientIsEnabled() {
        byte[] payload = {1, 2};
        Logger off = new Logger();
        // A disabled client makes flush send nothing and call no setter.
        new ClearcutEventBuilder(new ClearcutClient(false, off), payload).setEventCode(7).flush();
        assertTrue(off.calls.isEmpty());

        Logger on = new Logger();
        new ClearcutEventBuilder(new ClearcutClient(true, on), payload).setEventCode(7).setSampleRate(3).flush();
        // The order is payload, event code, sample rate, experiment ids, then send; the ids were
        // never set, so null is still passed.
        assertEquals(Arrays.asList(payload, 7, 3, null, "sent"), on.calls);

        // A RemoteException from send is caught and logged as "Clearcut log failed" with the
        // exception attached, rather than escaping flush.
        on.fail = true;
        new ClearcutEventBuilder(new ClearcutClient(true, on), payload).flush();
        ShadowLog.LogItem item = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals("Clearcut log failed", item.msg);
        assertEquals("gone", item.throwable.getMessage());
    }

    /** Records what is delivered and on which thread. */
    private static final class Request extends NetworkRequest<String> {
        /**
         * Counts down once per delivery; the test expects two, one response and one error.
         */
        final CountDownLatch done = new CountDownLatch(2);
        final List<Object> results = new ArrayList<>();
        Thread thread;

        @Override
        protected void deliverResponse(String result) {
            thread = Thread.currentThread();
            results.add(result);
            done.countDown();
        }

        @Override
        protected void deliverError(NetworkError error) {
            thread = Thread.currentThread();
            results.add(error);
            done.countDown();
        }
    }

    @Test
    public void responsesAndErrorsAreDeliveredOnTheHandlersThread() throws Exception {
        // A real HandlerThread, so deliveries run off the test thread and the test waits on the
        // latch.
        HandlerThread handlerThread = new HandlerThread("delivery");
        handlerThread.start();
        ExecutorResponseDelivery delivery = new ExecutorResponseDelivery(new Handler(handlerThread.getLooper()));
        Request request = new Request();
        NetworkError error = new NetworkError("timeout");
        // The runnable runs after the response is delivered, so "then" follows "body" in the
        // results.
        delivery.postResponse(request, new NetworkResponse<>("body", null), () -> request.results.add("then"));
        delivery.postError(request, error);
        // Waits up to five seconds for both deliveries before reading the recorded fields.
        assertTrue(request.done.await(5, TimeUnit.SECONDS));
        handlerThread.quitSafely();
        // The last delivery set thread, and it ran on the handler thread.
        assertSame(handlerThread, request.thread);
        assertEquals(Arrays.asList("body", "then", error), request.results);
        // delivered and markers are NetworkRequest fields; postResponse and postError add their
        // markers in call order.
        assertTrue(request.delivered);
        assertEquals(Arrays.asList("post-response", "post-error"), request.markers);
    }
}
