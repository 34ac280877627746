// Stand-in for Guava's renamed hash spreader, as SetBuilder calls it.
package unnamed;

public final class HashMixer {
    /** Spreads the bits of a hash code so that the low bits used as a table index vary. */
    public static int smear(int hashCode) {
        int h = hashCode * 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
