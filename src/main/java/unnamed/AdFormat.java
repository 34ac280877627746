/*
 * Fixed set of four format constants, in declaration order.
 */
package unnamed;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE;
}
