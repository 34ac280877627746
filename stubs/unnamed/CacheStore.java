// Stand-in for the ad SDK's cache store handed to Client; nothing of it is called (marker).
package unnamed;

public class CacheStore {
}
