// Stands in for protobuf's ListFieldSchema (full and lite) that MessageSchema takes, as named tokens.
package unnamed;

public final class ListFieldSchemas {
    private static final Object FULL = "full list-field schema";
    private static final Object LITE = "lite list-field schema";

    public static Object full() {
        return FULL;
    }

    public static Object lite() {
        return LITE;
    }
}
