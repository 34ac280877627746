// Stand-in for the ad SDK's mediation adapter AdViewController registers; nothing of it is called (marker).
package unnamed;

public interface AdAdapter {
}
