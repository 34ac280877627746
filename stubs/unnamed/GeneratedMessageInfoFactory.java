// Stands in for protobuf's GeneratedMessageInfoFactory: message info of generated lite messages, from their registered default instances.
package unnamed;

public final class GeneratedMessageInfoFactory {
    private static final MessageInfoFactory GENERATED = new MessageInfoFactory() {
        @Override
        public boolean isSupported(Class<?> messageType) {
            return LiteMessage.class.isAssignableFrom(messageType);
        }

        @Override
        public MessageInfo messageInfoFor(Class<?> messageType) {
            return (MessageInfo) LiteMessage.getDefaultInstance(messageType)
                    .dispatch(LiteMessage.BUILD_MESSAGE_INFO, null, null);
        }
    };

    public static MessageInfoFactory getInstance() {
        return GENERATED;
    }
}
