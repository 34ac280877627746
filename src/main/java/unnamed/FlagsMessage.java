/*
 * Lite protobuf-style message with a boolean and an int field, whose presence is tracked in
 * bitField0_. Bit 1 marks enabled and bit 2 marks count. The runtime drives the class through
 * dispatch, which creates instances and builders and returns the shared default instance or a
 * lazily built parser. Builder setters call copyOnWrite when the instance was already built, so a
 * message handed out earlier is not changed by later edits.
 */
package unnamed;

public final class FlagsMessage extends LiteMessage<FlagsMessage, FlagsMessage.Builder> implements MessageContract {
    public static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    public static volatile MessageParser<FlagsMessage> PARSER;

    public int bitField0_;
    public int count_;
    public boolean enabled_;

    public FlagsMessage() {
    }

    public static final class Builder extends LiteMessage.MessageBuilder<FlagsMessage, Builder> implements MessageContract {
        public Builder() {
            super(FlagsMessage.getDefaultInstance());
        }

        public final boolean isEnabled() {
            return instance.isEnabled();
        }

        public final Builder setEnabled(boolean value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.setEnabled(value);
            return this;
        }

        public final Builder setCount(int value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.setCount(value);
            return this;
        }
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The method argument is 1-based. MethodOrdinals.ordinals maps it to one of the cases
        // below, and any other ordinal throws.
        switch (MethodOrdinals.ordinals[method - 1]) {
            case 1:
                return new FlagsMessage();
            case 2:
                return new Builder();
            case 3: {
                Object[] objects = {"", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // lazily created parser, double-checked under the class lock
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        // Reading again under the lock lets only one thread create the parser.
                        // Because PARSER is volatile, other threads see the published parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void setEnabled(boolean value) {
        // Marks enabled as present. For example, setEnabled followed by setCount leaves bitField0_
        // at 3.
        this.bitField0_ |= 1;
        this.enabled_ = value;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final void setCount(int value) {
        this.bitField0_ |= 2;
        this.count_ = value;
    }

    public static FlagsMessage.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registers the default instance with LiteMessage when the class loads.
        LiteMessage.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }
}
