// Stand-in for the ad SDK's event logger (a Client input, AdEventListener's event data); nothing of it is called (marker).
package unnamed;

public class EventLogger {
}
