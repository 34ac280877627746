// Stand-in for the ad SDK's service client built by ServiceProviderFactory; keeps what it is given.
package unnamed;

import android.content.Context;

public class ServiceClient {
    public final LazyProvider<ServiceKey> source;
    public final ConfigSource config;
    public final Context context;
    public final SettingsSource settings;

    public ServiceClient(LazyProvider<ServiceKey> source, ConfigSource config, Context context, SettingsSource settings) {
        this.source = source;
        this.config = config;
        this.context = context;
        this.settings = settings;
    }
}
