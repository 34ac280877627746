/*
 * Supplier that builds a new AdTaskCoordinator on each get() call. It holds ten injected
 * providers, one for each constructor argument. get() asks every provider for a value in
 * declaration order and passes the values positionally to the coordinator's constructor. Nothing
 * is cached, so each call may also create new dependency objects, depending on how each provider
 * behaves.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class AdTaskCoordinatorFactory implements Supplier {
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<TimeSource> timeSourceProvider;
    public final Provider<WebViewFactory> webViewFactoryProvider;
    public final Provider<VersionInfoParcel> versionInfoProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<TaskExecutor> taskExecutorProvider;
    public final Provider<RequestTracker> requestTrackerProvider;
    public final Provider<SignalCollector> signalCollectorProvider;

    public AdTaskCoordinatorFactory(Provider<SessionState> sessionStateProvider, Provider<Context> contextProvider, Provider<ConfigSource> configSourceProvider, Provider<TimeSource> timeSourceProvider, Provider<WebViewFactory> webViewFactoryProvider, Provider<VersionInfoParcel> versionInfoProvider, Provider<AdConfig> adConfigProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<RequestTracker> requestTrackerProvider, Provider<SignalCollector> signalCollectorProvider) {
        super();
        this.sessionStateProvider = sessionStateProvider;
        this.contextProvider = contextProvider;
        this.configSourceProvider = configSourceProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adConfigProvider = adConfigProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.requestTrackerProvider = requestTrackerProvider;
        this.signalCollectorProvider = signalCollectorProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static AdTaskCoordinatorFactory create(Provider<SessionState> sessionStateProvider, Provider<Context> contextProvider, Provider<ConfigSource> configSourceProvider, Provider<TimeSource> timeSourceProvider, Provider<WebViewFactory> webViewFactoryProvider, Provider<VersionInfoParcel> versionInfoProvider, Provider<AdConfig> adConfigProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<RequestTracker> requestTrackerProvider, Provider<SignalCollector> signalCollectorProvider) {
        return new AdTaskCoordinatorFactory(sessionStateProvider, contextProvider, configSourceProvider, timeSourceProvider, webViewFactoryProvider, versionInfoProvider, adConfigProvider, taskExecutorProvider, requestTrackerProvider, signalCollectorProvider);
    }

    @Override
    public final Object get() {
        // Argument order must match the AdTaskCoordinator constructor, since several providers
        // could yield types that are easy to swap.
        return new AdTaskCoordinator(sessionStateProvider.get(), contextProvider.get(), configSourceProvider.get(), timeSourceProvider.get(), webViewFactoryProvider.get(), versionInfoProvider.get(), adConfigProvider.get(), taskExecutorProvider.get(), requestTrackerProvider.get(), signalCollectorProvider.get());
    }
}
