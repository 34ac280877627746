// Stand-in for the ad SDK's ad listener: ads are an outside service this app does not rebuild.
package unnamed;

public class AdLoadListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
