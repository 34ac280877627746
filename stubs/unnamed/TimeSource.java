// Stand-in for the ad SDK's clock handed to AdTaskCoordinator; nothing of it is called (marker).
package unnamed;

public class TimeSource {
}
