// Stand-in for the ad SDK's key of HandlerDispatcher's handler map; nothing of it is called (marker).
package unnamed;

public class HandlerKey {
}
