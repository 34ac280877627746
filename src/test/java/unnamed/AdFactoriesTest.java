/*
 * Checks generated-style provider factories: each is built from Providers that hand back fixed
 * values, and get() must return a product wired from exactly those values. The of helper wraps a
 * value in a lambda Provider, so assertSame can confirm the factory passed the same instance
 * through. A second test confirms two factories throw NullPointerException with the provider
 * message when the product is null, and a third maps format strings to AdEnums.AdFormat.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFactoriesTest {
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable @Provides method";

    private static <T> Provider<T> of(T value) {
        return () -> value;
    }

    @Test
    public void factoriesBuildTheirProductsFromWhatTheirProvidersGive() {
        // Runs each task at once on the calling thread.
        Executor executor = Runnable::run;
        DataStore store = new DataStore();
        UsageTracker tracker = new UsageTracker();
        // Thirteen providers go in; only store and tracker are checked to land in the matching
        // fields.
        Client client = (Client) ClientFactory.create(of(store), of(new SettingsSource()), of(new NetworkClient()),
                of(new CacheStore()), of(new TaskScheduler()), of(executor), of(new AuthManager()), of(new ClockSource()),
                of(new EventLogger()), of(new AnalyticsClient()), of(new PreferenceStore()), of(new ClientInfo()),
                of(tracker)).get();
        assertSame(store, client.store);
        assertSame(tracker, client.tracker);

        MetricsSource source = new MetricsSource();
        MetricsRecorder<?> recorder = (MetricsRecorder<?>) MetricsProviderFactory.create(new MetricsModule(), of(source)).get();
        assertSame(source, recorder.source);
        // The recorder gets the source from its provider but takes the shared default executor,
        // not one from a provider.
        assertSame(SharedExecutors.defaultExecutor, recorder.executor);

        AppContext app = new AppContext();
        // The entry's options come from ConfigSource, here the string "opts".
        CacheEntry entry = (CacheEntry) CacheEntryProviderFactory.create(of(app), of(new CacheFactory()), of(new ConfigSource("opts"))).get();
        assertSame(app, entry.appContext);
        assertEquals("opts", entry.options);

        String[] ids = {"first"};
        // The factory asks its SessionSource provider again on each get(), so after the id changes
        // the second call returns "second" rather than a cached "first".
        StringProviderFactory strings = StringProviderFactory.create(new ProviderModule(), () -> new SessionSource(ids[0]));
        strings.get();
        ids[0] = "second";
        assertEquals("second", strings.get());
        AdType adType = new AdType(new AdType.Builder().setAdFormat("BANNER"));
        // The format BANNER becomes a one-element set holding its lower-case form.
        assertEquals(Collections.singleton("banner"), new SetProvider_Factory(adType).get());
    }

    @Test
    public void factoriesRefuseNullWhereTheCodeSaysSo() {
        CacheFactory nothing = new CacheFactory() {
            @Override
            public CacheEntry create(AppContext appContext, Object options) {
                return null;
            }
        };
        // A CacheFactory that returns null makes get() throw instead of passing the null on.
        CacheEntryProviderFactory entries = CacheEntryProviderFactory.create(of(new AppContext()), of(nothing), of(new ConfigSource(null)));
        assertEquals(NULL_MESSAGE, assertThrows(NullPointerException.class, entries::get).getMessage());
        // A ValueModule built with null makes this factory refuse it in the same way.
        StringProvider_Factory values = StringProvider_Factory.create(new ValueModule(null));
        assertEquals(NULL_MESSAGE, assertThrows(NullPointerException.class, values::get).getMessage());
    }

    @Test
    public void adTypeMapsOnlyTheExactUpperCaseFormats() {
        assertEquals(AdEnums.AdFormat.BANNER, adType("BANNER").toAdType());
        assertEquals(AdEnums.AdFormat.INTERSTITIAL, adType("INTERSTITIAL").toAdType());
        assertEquals(AdEnums.AdFormat.AD_LOADER, adType("NATIVE").toAdType());
        assertEquals(AdEnums.AdFormat.REWARD_BASED_VIDEO_AD, adType("REWARDED").toAdType());
        // Only exact upper-case strings match; lower-case "native" falls through to the
        // unspecified value.
        assertEquals(AdEnums.AdFormat.AD_INITIATER_UNSPECIFIED, adType("native").toAdType());
    }

    private static AdType adType(String format) {
        return new AdType(new AdType.Builder().setAdFormat(format));
    }
}
