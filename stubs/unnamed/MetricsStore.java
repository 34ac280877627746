// Stand-in for the ad SDK's metrics store a MetricsRecorder records to; nothing of it is called (marker).
package unnamed;

public class MetricsStore {
}
