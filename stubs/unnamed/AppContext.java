// Stand-in for the ad SDK's application context object handed to AppData and CacheFactory; nothing of it is called (marker).
package unnamed;

public class AppContext {
}
