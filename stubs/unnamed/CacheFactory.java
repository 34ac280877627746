// Stand-in for the ad SDK's cache factory: makes a CacheEntry from an app context and options.
package unnamed;

public class CacheFactory {

    public CacheEntry create(AppContext appContext, Object options) {
        return new CacheEntry(appContext, options);
    }
}
