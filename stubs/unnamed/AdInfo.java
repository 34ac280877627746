// Stand-in for the ad SDK's ad info AdViewController returns; nothing of it is called (marker).
package unnamed;

public interface AdInfo {
}
