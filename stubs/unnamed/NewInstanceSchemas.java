// Stands in for protobuf's NewInstanceSchemas (full and lite), as named tokens.
package unnamed;

public final class NewInstanceSchemas {
    private static final Object FULL = "full new-instance schema";
    private static final Object LITE = "lite new-instance schema";

    public static Object full() {
        return FULL;
    }

    public static Object lite() {
        return LITE;
    }
}
