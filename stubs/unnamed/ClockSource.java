// Stand-in for the ad SDK's clock handed to Client; nothing of it is called (marker).
package unnamed;

public class ClockSource {
}
