// Stand-in for the ad SDK's request tracker handed to AdTaskCoordinator; nothing of it is called (marker).
package unnamed;

public class RequestTracker {
}
