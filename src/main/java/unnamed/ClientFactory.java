/*
 * Creates a new Client on every get call, taking one fresh instance from each of thirteen injected
 * providers. The constructor and the static create only store the providers. No dependency is
 * resolved until get runs, so building the factory has no side effects on them.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ClientFactory implements Supplier<Object> {
    public final Provider<DataStore> store;
    public final Provider<SettingsSource> settings;
    public final Provider<NetworkClient> network;
    public final Provider<CacheStore> cache;
    public final Provider<TaskScheduler> scheduler;
    public final Provider<Executor> executor;
    public final Provider<AuthManager> auth;
    public final Provider<ClockSource> clock;
    public final Provider<EventLogger> logger;
    public final Provider<AnalyticsClient> analytics;
    public final Provider<PreferenceStore> preferences;
    public final Provider<ClientInfo> clientInfo;
    public final Provider<UsageTracker> tracker;

    public ClientFactory(Provider<DataStore> store, Provider<SettingsSource> settings, Provider<NetworkClient> network, 
                        Provider<CacheStore> cache, Provider<TaskScheduler> scheduler, Provider<Executor> executor,
                        Provider<AuthManager> auth, Provider<ClockSource> clock, Provider<EventLogger> logger,
                        Provider<AnalyticsClient> analytics, Provider<PreferenceStore> preferences,
                        Provider<ClientInfo> clientInfo, Provider<UsageTracker> tracker) {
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

    /**
     * Shorthand for the constructor with the same parameter order. The provider types all differ,
     * so a misplaced argument fails to compile.
     */
    public static ClientFactory create(Provider<DataStore> store, Provider<SettingsSource> settings,
                                     Provider<NetworkClient> network, Provider<CacheStore> cache,
                                     Provider<TaskScheduler> scheduler, Provider<Executor> executor,
                                     Provider<AuthManager> auth, Provider<ClockSource> clock,
                                     Provider<EventLogger> logger, Provider<AnalyticsClient> analytics,
                                     Provider<PreferenceStore> preferences, Provider<ClientInfo> clientInfo,
                                     Provider<UsageTracker> tracker) {
        return new ClientFactory(store, settings, network, cache, scheduler, executor, 
                               auth, clock, logger, analytics, preferences, clientInfo, tracker);
    }

    @Override
    public final Object get() {
        // Every provider is called again on each get, so whether two clients share a dependency
        // depends on each provider's own scoping. Arguments follow field order, which must match
        // Client's constructor parameters. The result is typed Object to satisfy Supplier<Object>.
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
