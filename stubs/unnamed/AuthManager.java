// Stand-in for the ad SDK's auth manager handed to Client; nothing of it is called (marker).
package unnamed;

public class AuthManager {
}
