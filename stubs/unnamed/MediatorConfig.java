// Stand-in for the ad SDK's mediation config held by RequestOptions; nothing of it is called (marker).
package unnamed;

public class MediatorConfig {
}
