// Stand-in for the ad SDK's service key a ServiceClient is given lazily; nothing of it is called (marker).
package unnamed;

public class ServiceKey {
}
