// Stand-in for the ad SDK's config source: holds the options CacheFactory builds an entry with.
package unnamed;

public class ConfigSource {
    public final Object options;

    public ConfigSource(Object options) {
        this.options = options;
    }
}
