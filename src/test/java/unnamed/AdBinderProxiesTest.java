/*
 * Checks two binder proxies against Remote, a local Binder subclass that answers their
 * transactions. Remote enforces the interface descriptor, records the transaction code and the
 * first value read by a per-test reader, and replies either with an exception or with no exception
 * followed by an int. Each test calls the proxy and then reads remote.code and remote.arg to see
 * how the call was framed and which answer was returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBinderProxiesTest {
    private static final String GASS = "com.google.android.gms.gass.internal.IGassService";
    private static final String CALLBACK =
            "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback";

    /** The remote side: checks the descriptor, records code and argument, answers with a response flag. */
    private static final class Remote extends Binder {
        final String descriptor;
        final Function<Parcel, Object> reader;
        int code;
        Object arg;
        /**
         * The reply int defaults to 1; the first test sets 0 to see requestSession return null.
         */
        int answer = 1;
        RuntimeException failure;

        Remote(String descriptor, Function<Parcel, Object> reader) {
            this.descriptor = descriptor;
            this.reader = reader;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException when the proxy wrote a different
            // descriptor, which the stranger case relies on.
            data.enforceInterface(descriptor);
            this.code = code;
            // An empty payload leaves arg null, which is how a call with no argument shows up.
            arg = data.dataAvail() > 0 ? reader.apply(data) : null;
            // When failure is set, writeException puts it into the reply so the proxy's side
            // rethrows it to the caller.
            if (failure != null) {
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeInt(answer);
            }
            return true;
        }
    }

    @Test
    public void gassProxySendsEachCallUnderItsCodeAndReadsTheAnswer() {
        Remote remote = new Remote(GASS, Parcel::readInt);
        GassServiceProxy proxy = new GassServiceProxy(remote);
        assertNotNull(proxy.requestSession(new SessionRequestParcel()));
        assertEquals(1, remote.code);
        // The reader sees 1 as the first int after the descriptor.
        assertEquals(1, remote.arg);
        assertNotNull(proxy.requestToken(new TokenRequestParcel()));
        // requestToken is sent under code 3 and registerCallback under code 2, the latter also
        // with a leading 1.
        assertEquals(3, remote.code);
        proxy.registerCallback(new CallbackParcel());
        assertEquals(2, remote.code);
        assertEquals(1, remote.arg);

        remote.answer = 0;
        // An answer of 0 makes requestSession return null instead of a result.
        assertNull(proxy.requestSession(new SessionRequestParcel()));
        remote.failure = new IllegalStateException("remote failed");
        assertEquals("remote failed",
                assertThrows(IllegalStateException.class, () -> proxy.requestToken(new TokenRequestParcel())).getMessage());
        GassServiceProxy stranger = new GassServiceProxy(new Remote("other.Service", Parcel::readInt));
        // This Remote expects other.Service, so enforceInterface rejects the proxy's descriptor.
        assertThrows(SecurityException.class, () -> stranger.registerCallback(new CallbackParcel()));
    }

    @Test
    public void adapterCallbackProxySendsFailureTextAndSuccess() {
        Remote remote = new Remote(CALLBACK, Parcel::readString);
        AdapterInitCallbackProxy proxy = new AdapterInitCallbackProxy(remote);
        proxy.onInitializationFailed("no adapter");
        assertEquals(3, remote.code);
        // The failure text travels as the only string; success is sent under code 2 with no
        // payload, so arg stays null.
        assertEquals("no adapter", remote.arg);
        proxy.onInitializationSucceeded();
        assertEquals(2, remote.code);
        assertNull(remote.arg);
    }
}
