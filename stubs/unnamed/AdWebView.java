// Stand-in for the ad SDK's ad web view AdViewController returns; nothing of it is called (marker).
package unnamed;

public interface AdWebView {
}
