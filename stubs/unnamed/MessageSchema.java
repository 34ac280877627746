// Stands in for protobuf's MessageSchema: a schema holding the parts it was built from.
package unnamed;

/**
 * Holds the parts it is given and nothing more; protobuf's newSchema instead reads the message
 * info to build field tables for parsing and writing.
 */
public final class MessageSchema<T> implements Schema<T> {
    public final Class<T> messageType;
    public final MessageInfo messageInfo;
    public final Object newInstanceSchema;
    public final Object listFieldSchema;
    public final Object unknownFieldSchema;
    public final Object extensionSchema;
    public final Object mapFieldSchema;

    private MessageSchema(Class<T> messageType, MessageInfo messageInfo, Object newInstanceSchema,
            Object listFieldSchema, Object unknownFieldSchema, Object extensionSchema, Object mapFieldSchema) {
        this.messageType = messageType;
        this.messageInfo = messageInfo;
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    public static <T> Schema<T> newSchema(Class<T> messageType, MessageInfo messageInfo, Object newInstanceSchema,
            Object listFieldSchema, Object unknownFieldSchema, Object extensionSchema, Object mapFieldSchema) {
        return new MessageSchema<>(messageType, messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema,
                extensionSchema, mapFieldSchema);
    }
}
