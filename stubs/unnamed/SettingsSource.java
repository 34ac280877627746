// Stand-in for the ad SDK's settings source handed to Client and ServiceClient; nothing of it is called (marker).
package unnamed;

public class SettingsSource {
}
