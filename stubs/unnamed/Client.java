// Stand-in for the ad SDK's client built by ClientFactory; keeps what it is given.
package unnamed;

import java.util.concurrent.Executor;

public class Client {
    public final DataStore store;
    public final SettingsSource settings;
    public final NetworkClient network;
    public final CacheStore cache;
    public final TaskScheduler scheduler;
    public final Executor executor;
    public final AuthManager auth;
    public final ClockSource clock;
    public final EventLogger logger;
    public final AnalyticsClient analytics;
    public final PreferenceStore preferences;
    public final ClientInfo clientInfo;
    public final UsageTracker tracker;

    public Client(DataStore store, SettingsSource settings, NetworkClient network, CacheStore cache,
                  TaskScheduler scheduler, Executor executor, AuthManager auth, ClockSource clock,
                  EventLogger logger, AnalyticsClient analytics, PreferenceStore preferences,
                  ClientInfo clientInfo, UsageTracker tracker) {
        this.store = store;
        this.settings = settings;
        this.network = network;
        this.cache = cache;
        this.scheduler = scheduler;
        this.executor = executor;
        this.auth = auth;
        this.clock = clock;
        this.logger = logger;
        this.analytics = analytics;
        this.preferences = preferences;
        this.clientInfo = clientInfo;
        this.tracker = tracker;
    }
}
