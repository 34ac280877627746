// Stand-in for the ad SDK's enums (the ad formats AdType maps to).
package unnamed;

public final class AdEnums {

    public enum AdFormat {
        AD_INITIATER_UNSPECIFIED,
        BANNER,
        INTERSTITIAL,
        AD_LOADER,
        REWARD_BASED_VIDEO_AD
    }
}
