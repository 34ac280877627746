// Stand-in for the ad SDK's DI module passed to StringProviderFactory (unused by it); nothing of it is called (marker).
package unnamed;

public class ProviderModule {
}
