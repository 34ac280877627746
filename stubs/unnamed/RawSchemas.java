// Stands in for protobuf's MessageSetSchema: a schema holding the parts it was built from.
package unnamed;

/**
 * Only stores its parts; protobuf's version also checks the default instance for extensions.
 */
public final class RawSchemas<T> implements Schema<T> {
    public final Object unknownFieldSchema;
    public final Object extensionSchema;
    public final MessageLite defaultInstance;

    private RawSchemas(Object unknownFieldSchema, Object extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static <T> Schema<T> newSchema(Object unknownFieldSchema, Object extensionSchema,
            MessageLite defaultInstance) {
        return new RawSchemas<>(unknownFieldSchema, extensionSchema, defaultInstance);
    }
}
