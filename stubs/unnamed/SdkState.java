// Stand-in for the ad SDK's SDK state AdViewController returns; nothing of it is called (marker).
package unnamed;

public interface SdkState {
}
