// Stands in for protobuf's MessageInfoFactory.
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> messageType);

    MessageInfo messageInfoFor(Class<?> messageType);
}
