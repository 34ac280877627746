// Stands in for protobuf's MapFieldSchemas (full and lite), the last schema part MessageSchema takes, as named tokens.
package unnamed;

public final class MapFieldSchemas {
    private static final Object FULL = "full map-field schema";
    private static final Object LITE = "lite map-field schema";

    public static Object full() {
        return FULL;
    }

    public static Object lite() {
        return LITE;
    }
}
