// Stand-in for the ad SDK's metrics recorder: a source bound to the executor it runs on; keeps what it is given.
package unnamed;

import java.util.concurrent.Executor;

public class MetricsRecorder<T> {
    public final T source;
    public final Executor executor;

    public MetricsRecorder(T source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
