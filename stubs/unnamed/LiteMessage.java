// Stands in for protobuf-lite's generated-message base: default-instance registry, message info, parser and builder.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps default instances by class and makes instances and builders through dispatch, but differs
 * from protobuf-lite: getDefaultInstance gives null when initializing the class registers nothing,
 * where protobuf-lite falls back to an allocated instance's default; newMessageInfo reads only the
 * first info char, so empty info means proto3 instead of failing; and copyOnWrite copies each
 * field reference, sharing lists and nested messages, where protobuf-lite merges the old instance
 * into the new one through its schema.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessage.MessageBuilder<M, B>>
        extends GeneratedMessageLite {

    // Dispatch numbers; MethodOrdinals maps each to the case of the same number.
    static final int NEW_MUTABLE_INSTANCE = 1;
    static final int NEW_BUILDER = 2;
    static final int BUILD_MESSAGE_INFO = 3;

    private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object arg0, Object arg1);

    public static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The registered default instance; initializes the class first if it has not registered yet. */
    static LiteMessage<?, ?> getDefaultInstance(Class<?> type) {
        LiteMessage<?, ?> result = defaultInstances.get(type);
        if (result == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstances.get(type);
        }
        return result;
    }

    /** Message info whose first info char carries the flags: 1 = proto2, 2 = message-set wire format. */
    public static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        int flags = info.isEmpty() ? 0 : info.charAt(0);
        return new MessageInfo() {
            @Override
            public int getSyntax() {
                return (flags & 1) != 0 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
            }

            @Override
            public boolean isMessageSetWireFormat() {
                return (flags & 2) != 0;
            }

            @Override
            public MessageLite getDefaultInstance() {
                return defaultInstance;
            }
        };
    }

    @SuppressWarnings("unchecked")
    final M newMutableInstance() {
        return (M) dispatch(NEW_MUTABLE_INSTANCE, null, null);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dispatch(NEW_BUILDER, null, null);
    }

    public static class DefaultParser<T> implements MessageParser<T> {
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public abstract static class MessageBuilder<M extends LiteMessage<M, B>, B extends MessageBuilder<M, B>>
            implements MessageContract {
        protected final M defaultInstance;
        protected M instance;
        protected boolean isBuilt;

        protected MessageBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = defaultInstance.newMutableInstance();
        }

        /** Moves the builder onto a fresh instance holding the current field values. */
        protected final void copyOnWrite() {
            M copy = defaultInstance.newMutableInstance();
            for (Class<?> c = instance.getClass(); c != LiteMessage.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        field.set(copy, field.get(instance));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            instance = copy;
        }
    }
}
