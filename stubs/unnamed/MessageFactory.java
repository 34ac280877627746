// Stands in for the last (full or lite) schema part protobuf's MessageSchema takes, as named tokens.
package unnamed;

public final class MessageFactory {
    private static final Object FULL = "full message factory";
    private static final Object LITE = "lite message factory";

    public static Object full() {
        return FULL;
    }

    public static Object lite() {
        return LITE;
    }
}
