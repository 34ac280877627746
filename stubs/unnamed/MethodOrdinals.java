// Stands in for the switch map generated protobuf-lite messages keep for dispatch: dispatch number n selects case ordinals[n - 1].
package unnamed;

public final class MethodOrdinals {
    public static final int[] ordinals = {1, 2, 3, 4, 5, 6, 7};
}
