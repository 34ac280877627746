// Stand-in for the ad SDK's state-holder role of AdViewController; nothing of it is called (marker).
package unnamed;

public interface StateHolder {
}
