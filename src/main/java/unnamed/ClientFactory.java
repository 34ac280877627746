package unnamed;

import java.util.concurrent.Executor;

public final class ClientFactory implements InstanceFactory {
    public final InstanceProvider<DataStore> store;
    public final InstanceProvider<SettingsSource> settings;
    public final InstanceProvider<NetworkClient> network;
    public final InstanceProvider<CacheStore> cache;
    public final InstanceProvider<TaskScheduler> scheduler;
    public final InstanceProvider<Executor> executor;
    public final InstanceProvider<AuthManager> auth;
    public final InstanceProvider<ClockSource> clock;
    public final InstanceProvider<EventLogger> logger;
    public final InstanceProvider<AnalyticsClient> analytics;
    public final InstanceProvider<PreferenceStore> preferences;
    public final InstanceProvider<ClientInfo> clientInfo;
    public final InstanceProvider<UsageTracker> tracker;

    public ClientFactory(InstanceProvider<DataStore> store, InstanceProvider<SettingsSource> settings, InstanceProvider<NetworkClient> network, 
                        InstanceProvider<CacheStore> cache, InstanceProvider<TaskScheduler> scheduler, InstanceProvider<Executor> executor,
                        InstanceProvider<AuthManager> auth, InstanceProvider<ClockSource> clock, InstanceProvider<EventLogger> logger,
                        InstanceProvider<AnalyticsClient> analytics, InstanceProvider<PreferenceStore> preferences,
                        InstanceProvider<ClientInfo> clientInfo, InstanceProvider<UsageTracker> tracker) {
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

    public static ClientFactory create(InstanceProvider<DataStore> store, InstanceProvider<SettingsSource> settings,
                                     InstanceProvider<NetworkClient> network, InstanceProvider<CacheStore> cache,
                                     InstanceProvider<TaskScheduler> scheduler, InstanceProvider<Executor> executor,
                                     InstanceProvider<AuthManager> auth, InstanceProvider<ClockSource> clock,
                                     InstanceProvider<EventLogger> logger, InstanceProvider<AnalyticsClient> analytics,
                                     InstanceProvider<PreferenceStore> preferences, InstanceProvider<ClientInfo> clientInfo,
                                     InstanceProvider<UsageTracker> tracker) {
        return new ClientFactory(store, settings, network, cache, scheduler, executor, 
                               auth, clock, logger, analytics, preferences, clientInfo, tracker);
    }

    @Override
    public final Object get() {
        return new Client(
            store.get(),
            settings.get(),
            network.get(),
            cache.get(),
            scheduler.get(),
            executor.get(),
            auth.get(),
            clock.get(),
            logger.get(),
            analytics.get(),
            preferences.get(),
            clientInfo.get(),
            tracker.get()
        );
    }
}
