// Stand-in for the ad SDK's preference store handed to Client; nothing of it is called (marker).
package unnamed;

public class PreferenceStore {
}
