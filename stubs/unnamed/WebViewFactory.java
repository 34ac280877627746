// Stand-in for the ad SDK's web view factory handed to AdTaskCoordinator; nothing of it is called (marker).
package unnamed;

public class WebViewFactory {
}
