// Stand-in for the ad SDK's cache entry made by CacheFactory; keeps what it is given.
package unnamed;

public class CacheEntry {
    public final AppContext appContext;
    public final Object options;

    public CacheEntry(AppContext appContext, Object options) {
        this.appContext = appContext;
        this.options = options;
    }
}
