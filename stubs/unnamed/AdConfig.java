// Stand-in for the ad SDK's ad configuration (AdTaskCoordinator input, AdViewController's config); nothing of it is called (marker).
package unnamed;

public class AdConfig {
}
