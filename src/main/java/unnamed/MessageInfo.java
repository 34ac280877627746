package unnamed;

/**
 * Read-only access to a message type's syntax, whether it uses the message-set wire format, and its
 * default instance.
 */
public interface MessageInfo {
    int getSyntax();

    boolean isMessageSetWireFormat();

    MessageLite getDefaultInstance();
}
