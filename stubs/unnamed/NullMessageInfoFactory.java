// Stands in for protobuf's empty message-info factory: supports no type.
package unnamed;

public final class NullMessageInfoFactory implements MessageInfoFactory {
    @Override
    public boolean isSupported(Class<?> messageType) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        throw new IllegalStateException("No message info for " + messageType.getName());
    }
}
