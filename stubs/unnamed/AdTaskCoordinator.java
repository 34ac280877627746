// Stand-in for the ad SDK's ad task coordinator built by AdTaskCoordinatorFactory; keeps what it is given.
package unnamed;

import android.content.Context;

public class AdTaskCoordinator {
    public final SessionState sessionState;
    public final Context context;
    public final ConfigSource configSource;
    public final TimeSource timeSource;
    public final WebViewFactory webViewFactory;
    public final VersionInfoParcel versionInfo;
    public final AdConfig adConfig;
    public final TaskExecutor taskExecutor;
    public final RequestTracker requestTracker;
    public final SignalCollector signalCollector;

    public AdTaskCoordinator(SessionState sessionState, Context context, ConfigSource configSource, TimeSource timeSource, WebViewFactory webViewFactory, VersionInfoParcel versionInfo, AdConfig adConfig, TaskExecutor taskExecutor, RequestTracker requestTracker, SignalCollector signalCollector) {
        this.sessionState = sessionState;
        this.context = context;
        this.configSource = configSource;
        this.timeSource = timeSource;
        this.webViewFactory = webViewFactory;
        this.versionInfo = versionInfo;
        this.adConfig = adConfig;
        this.taskExecutor = taskExecutor;
        this.requestTracker = requestTracker;
        this.signalCollector = signalCollector;
    }
}
