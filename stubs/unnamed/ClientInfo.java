// Stand-in for the ad SDK's client info handed to Client; nothing of it is called (marker).
package unnamed;

public class ClientInfo {
}
