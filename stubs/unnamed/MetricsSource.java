// Stand-in for the ad SDK's metrics source a MetricsRecorder records from; nothing of it is called (marker).
package unnamed;

public class MetricsSource {
}
