// Stand-in for the ad SDK's session state handed to AdTaskCoordinator; nothing of it is called (marker).
package unnamed;

public class SessionState {
}
