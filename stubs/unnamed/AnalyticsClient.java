// Stand-in for the ad SDK's analytics client handed to Client; nothing of it is called (marker).
package unnamed;

public class AnalyticsClient {
}
