// Stand-in for the ad SDK's metrics sink a MetricsRecorder records to; nothing of it is called (marker).
package unnamed;

public class MetricsSink {
}
