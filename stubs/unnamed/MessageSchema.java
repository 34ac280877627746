// Stands in for protobuf's MessageSchema: a schema holding the parts it was built from.
package unnamed;

public final class MessageSchema<T> implements Schema<T> {
    public final Class<T> messageType;
    public final MessageInfo messageInfo;
    public final Object objectFactory;
    public final Object mapFieldSchema;
    public final Object unknownFieldSchema;
    public final Object extensionSchema;
    public final Object messageFactory;

    private MessageSchema(Class<T> messageType, MessageInfo messageInfo, Object objectFactory,
            Object mapFieldSchema, Object unknownFieldSchema, Object extensionSchema, Object messageFactory) {
        this.messageType = messageType;
        this.messageInfo = messageInfo;
        this.objectFactory = objectFactory;
        this.mapFieldSchema = mapFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.messageFactory = messageFactory;
    }

    public static <T> Schema<T> newSchema(Class<T> messageType, MessageInfo messageInfo, Object objectFactory,
            Object mapFieldSchema, Object unknownFieldSchema, Object extensionSchema, Object messageFactory) {
        return new MessageSchema<>(messageType, messageInfo, objectFactory, mapFieldSchema, unknownFieldSchema,
                extensionSchema, messageFactory);
    }
}
