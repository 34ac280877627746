// Stands in for protobuf's SchemaUtil: the message-class check and the unknown-field schemas, as named tokens.
package unnamed;

/**
 * Unknown-field schema getters return fixed strings here, where protobuf returns
 * UnknownFieldSchema objects.
 */
public final class SchemaUtil {
    private static final Object FULL_UNKNOWN = "full unknown-field schema";
    private static final Object LITE_UNKNOWN = "lite unknown-field schema";
    private static final Object PROTO3_UNKNOWN = "proto3 unknown-field schema";

    public static void checkMessageClass(Class<?> messageType) {
        if (!MessageLite.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Not a message class: " + messageType.getName());
        }
    }

    public static Object getFullUnknownSchema() {
        return FULL_UNKNOWN;
    }

    public static Object getLiteUnknownSchema() {
        return LITE_UNKNOWN;
    }

    public static Object getProto3UnknownSchema() {
        return PROTO3_UNKNOWN;
    }
}
