// Stands in for protobuf's ExtensionSchemas: the full and lite extension schemas, as named tokens.
package unnamed;

public final class ExtensionSchemas {
    private static final Object FULL = "full extension schema";
    private static final Object LITE = "lite extension schema";

    public static Object full() {
        return FULL;
    }

    public static Object lite() {
        return LITE;
    }
}
