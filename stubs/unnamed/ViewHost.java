// Stand-in for the ad SDK's view-host role of AdViewController; nothing of it is called (marker).
package unnamed;

public interface ViewHost {
}
