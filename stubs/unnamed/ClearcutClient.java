// Stand-in for the ad SDK's Clearcut client: whether logging is on, and the logger it sends through.
package unnamed;

public class ClearcutClient {
    public final boolean enabled;
    public final ClearcutLogger logger;

    public ClearcutClient(boolean enabled, ClearcutLogger logger) {
        this.enabled = enabled;
        this.logger = logger;
    }
}
