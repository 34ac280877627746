/*
 * Defines a lite message with an int timeout defaulting to 1000, a bit field and unknown-field
 * storage. A single shared default instance is created and registered with LiteMessage when the
 * class loads. dispatch answers the base class's numbered requests by returning a new instance, a
 * builder, the message-info descriptor, the default instance, a lazily built parser, a byte 1 or
 * null. Every builder starts from the default instance.
 */
package unnamed;

public final class AdConfigMessage extends LiteMessage<AdConfigMessage, AdConfigMessage.AdConfigBuilder> implements MessageContract {
    public AdConfigMessage() {}

    public static final AdConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dispatch publishes a fully built parser to other
     * threads.
     */
    public static volatile MessageParser<AdConfigMessage> parser;
    public UnknownFieldData unknownFields;
    public int bitField0;
    public int timeout = 1000;

    static {
        DEFAULT_INSTANCE = new AdConfigMessage();
        // Registration runs in the static initializer, so the default exists before any dispatch
        // or builder call.
        LiteMessage.registerDefaultInstance(AdConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static AdConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        // The method number is 1-based, so it is shifted by one to index MethodOrdinals.ordinals;
        // an ordinal outside 1 to 7 ends in UnsupportedOperationException.
        switch (MethodOrdinals.ordinals[method - 1]) {
            case 1: {
                return new AdConfigMessage();
            }
            case 2: {
                return new AdConfigMessage.AdConfigBuilder();
            }
            case 3: {
                // Four descriptor entries, passed along with the default instance to build the
                // message info.
                Object[] messageInfo = new Object[]{"", "", EnumValues.verifier(), ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the lock is taken only while the parser is null, and the
                // field is re-read inside the lock so only one parser is stored.
                Object localParser = parser;
                if(localParser == null) {
                    synchronized(AdConfigMessage.class) {
                        localParser = parser;
                        if(localParser == null) {
                            localParser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            parser = (MessageParser)localParser;
                        }

                        return localParser;
                    }
                }
                return localParser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Starts from the shared default instance rather than a fresh message.
     */
    public static final class AdConfigBuilder extends LiteMessage.MessageBuilder<AdConfigMessage, AdConfigMessage.AdConfigBuilder> implements MessageContract {
        public AdConfigBuilder() {
            super(AdConfigMessage.getDefaultInstance());
        }
    }
}
