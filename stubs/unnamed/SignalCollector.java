// Stand-in for the ad SDK's signal collector handed to AdTaskCoordinator; nothing of it is called (marker).
package unnamed;

public class SignalCollector {
}
