// Stand-in for the ad SDK's network client handed to Client; nothing of it is called (marker).
package unnamed;

public class NetworkClient {
}
