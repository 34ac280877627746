/*
 * Defines a lite message with a timeout defaulting to 1000, plus buffer size, retry count, rate
 * limit, a bit field and unknown-field storage. One default instance is created and registered
 * when the class loads. dispatch maps the base class's numbered requests to a new instance, a
 * builder, the message-info descriptor, the default, a lazily created parser, a byte 1 or null.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessage.ConfigBuilder> implements MessageContract {
    public ConfigMessage() {}

    public static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the parser built under the class lock is visible to threads that read it without
     * locking.
     */
    public static volatile MessageParser<ConfigMessage> parser;
    public UnknownFieldData unknownFields;
    public int bitField0;
    public int timeout = 1000;
    public int bufferSize;
    public int retryCount;
    public int rateLimit;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        // The 1-based method number is shifted to index MethodOrdinals.ordinals; an ordinal other
        // than 1 to 7 throws UnsupportedOperationException.
        switch (MethodOrdinals.ordinals[method - 1]) {
            case 1: {
                return new ConfigMessage();
            }
            case 2: {
                return new ConfigMessage.ConfigBuilder();
            }
            case 3: {
                // Seven descriptor entries, built with the default instance into the message info.
                Object[] messageInfo = new Object[]{"", "", EnumValues.verifier(), "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the field is re-read under the lock, so concurrent first
                // calls still store a single parser.
                Object localParser = parser;
                if(localParser == null) {
                    synchronized(ConfigMessage.class) {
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
     * Each builder begins as a copy source of the shared default instance.
     */
    public static final class ConfigBuilder extends LiteMessage.MessageBuilder<ConfigMessage, ConfigMessage.ConfigBuilder> implements MessageContract {
        public ConfigBuilder() {
            super(ConfigMessage.getDefaultInstance());
        }
    }
}
