// Stands in for a generated protobuf enum's verifier accessor; the messages only place the verifier in message info.
package unnamed;

public final class EnumValues {
    private static final Object VERIFIER = new Object();

    public static Object verifier() {
        return VERIFIER;
    }
}
