// Stand-in for the ad SDK's usage tracker handed to Client; nothing of it is called (marker).
package unnamed;

public class UsageTracker {
}
