/*
 * Builds a Schema for a message class by looking up its MessageInfo and choosing matching helpers
 * for new instances, lists, maps, unknown fields and extensions. The default constructor combines
 * the generated-message info factory with a descriptor-based factory loaded by reflection. When
 * that class cannot be loaded or called, it falls back to EMPTY_FACTORY. createSchema first sends
 * message-set formats to a raw schema, then separates lite classes from full ones, and only proto2
 * messages get an extension schema.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.lang.reflect.Method;

public final class ProtobufSchemaFactory implements SchemaFactory {

  public final MessageInfoFactory messageInfoFactory;

  public ProtobufSchemaFactory() {
    this(new CompositeMessageInfoFactory(GeneratedMessageInfoFactory.getInstance(),
        getMessageInfoFactory()));
  }

  public ProtobufSchemaFactory(MessageInfoFactory messageInfoFactory) {
    // A null factory fails here with NullPointerException instead of at the first createSchema
    // call.
    Preconditions.checkNotNull(messageInfoFactory, "messageInfoFactory");
    this.messageInfoFactory = messageInfoFactory;
  }

  public static MessageInfoFactory getMessageInfoFactory() {
    try {

      Class<?> clazz =
          Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      Method getInstanceMethod = clazz.getDeclaredMethod("getInstance");
      return (MessageInfoFactory) getInstanceMethod.invoke(null);
    } catch (Exception e) {

      // Any exception, such as ClassNotFoundException or a failed invoke, yields EMPTY_FACTORY
      // instead of propagating.
      return EMPTY_FACTORY;
    }
  }

  @Override
  public final <T> Schema<T> createSchema(Class<T> messageType) {
    SchemaUtil.checkMessageClass(messageType);
    MessageInfo messageInfo = messageInfoFactory.messageInfoFor(messageType);

    // The message-set wire format gets a raw schema built from the default instance. The class
    // check here only chooses the unknown-field and extension schemas.
    if (messageInfo.isMessageSetWireFormat()) {
      if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {

        return RawSchemas.newSchema(
            SchemaUtil.getFullUnknownSchema(),
            ExtensionSchemas.full(), messageInfo.getDefaultInstance());
      } else {

        return RawSchemas.newSchema(
            SchemaUtil.getLiteUnknownSchema(),
            ExtensionSchemas.lite(), messageInfo.getDefaultInstance());
      }
    }

    if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
      boolean proto2 = isProto2(messageInfo);
      return MessageSchema.newSchema(
          messageType,
          messageInfo,
          NewInstanceSchemas.lite(),
          ListFieldSchemas.lite(),
          SchemaUtil.getLiteUnknownSchema(),
          proto2 ? ExtensionSchemas.lite() : null,
          MapFieldSchemas.lite());
    } else {

      boolean proto2 = isProto2(messageInfo);
      // Full classes also choose the unknown-field schema by syntax: proto2 gets the full one, and
      // every other syntax gets the proto3 one.
      return MessageSchema.newSchema(
          messageType,
          messageInfo,
          NewInstanceSchemas.full(),
          ListFieldSchemas.full(),
          proto2
              ? SchemaUtil.getFullUnknownSchema() : SchemaUtil.getProto3UnknownSchema(),
          proto2 ? ExtensionSchemas.full() : null,
          MapFieldSchemas.full());
    }
  }

  /**
   * Any syntax getSyntax reports other than PROTO2 counts as not proto2.
   */
  public static boolean isProto2(MessageInfo messageInfo) {
    return messageInfo.getSyntax() == GeneratedMessageLite.ProtoSyntax.PROTO2;
  }

  public static final MessageInfoFactory EMPTY_FACTORY = new NullMessageInfoFactory();
}
