// Stand-in for the ad SDK's provider reference held by ProviderTriple; nothing of it is called (marker).
package unnamed;

public class ProviderRef {
}
