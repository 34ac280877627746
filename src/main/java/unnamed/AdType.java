/*
 * Holds an ad format string set through Builder and converts it to a lowercase string, a
 * one-element lowercase set, or an AdEnums.AdFormat value.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AdType {

  public String adFormat;

  /**
   * If the builder's adFormat was never set, adFormat is null, and each of the three methods then
   * throws NullPointerException.
   */
  public AdType(Builder builder) {
    adFormat = builder.adFormat;
  }

  public final Set<String> asLowerCaseSet() {
    final Set<String> supportedAdTypes = new HashSet<>();
    // Locale.ROOT makes the lowering independent of the device locale.
    supportedAdTypes.add(adFormat.toLowerCase(Locale.ROOT));
    return supportedAdTypes;
  }

  public final String toLowerCase() {
    return adFormat.toLowerCase(Locale.ROOT);
  }

  /**
   * Matching is exact and case-sensitive: "NATIVE" maps to AD_LOADER, but "native" or any unlisted
   * string falls through to AD_INITIATER_UNSPECIFIED.
   */
  public final AdEnums.AdFormat toAdType() {
    AdEnums.AdFormat adType = AdEnums.AdFormat.AD_INITIATER_UNSPECIFIED;
    switch (adFormat) {
      case "BANNER":
        adType = AdEnums.AdFormat.BANNER;
        break;
      case "INTERSTITIAL":
        adType = AdEnums.AdFormat.INTERSTITIAL;
        break;
      case "NATIVE":
        adType = AdEnums.AdFormat.AD_LOADER;
        break;
      case "REWARDED":
        adType = AdEnums.AdFormat.REWARD_BASED_VIDEO_AD;
        break;
      default:
        break;
    }
    return adType;
  }

  public static final class Builder {

    public String adFormat;

    public final Builder setAdFormat(String adFormat) {
      this.adFormat = adFormat;
      return this;
    }
  }
}
