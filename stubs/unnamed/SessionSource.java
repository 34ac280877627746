// Stand-in for the ad SDK's session source whose id StringProviderFactory provides.
package unnamed;

public class SessionSource {
    public final String id;

    public SessionSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
