/*
 * Tests the lite message classes and ProtobufSchemaFactory. FlagsMessage.Builder writes into its
 * own instance and copies that instance before the first write after a build. dispatch caches a
 * parser and returns the message info. createSchema picks a RawSchemas or MessageSchema and fills
 * it with lite or full parts depending on the class, the syntax and the message-set flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void builderWritesItsOwnInstanceAndCopiesOnWriteAfterBuild() {
        // Both setters leave bitField0_ at 3 (1 and 2 combined), while the default instance has no
        // bits set.
        FlagsMessage.Builder builder = FlagsMessage.newBuilder().setEnabled(true).setCount(7);
        FlagsMessage first = builder.instance;
        assertTrue(builder.isEnabled());
        assertEquals(7, first.count_);
        assertEquals(3, first.bitField0_);
        assertFalse(FlagsMessage.getDefaultInstance().isEnabled());
        assertEquals(0, FlagsMessage.getDefaultInstance().bitField0_);

        // Once the builder is marked built, the next setter copies the instance first. first keeps
        // count 7, the copy gets 9 and keeps enabled, and isBuilt is cleared.
        builder.isBuilt = true;
        builder.setCount(9);
        assertFalse(builder.isBuilt);
        assertNotSame(first, builder.instance);
        assertEquals(7, first.count_);
        assertTrue(builder.isEnabled());
        assertEquals(9, builder.instance.count_);
    }

    @Test
    public void dispatchMakesParserOnceAndGivesMessageInfo() {
        LiteMessage<?, ?>[] defaults = {FlagsMessage.getDefaultInstance(), ConfigMessage.getDefaultInstance(),
                AdConfigMessage.getDefaultInstance()};
        for (LiteMessage<?, ?> message : defaults) {
            // Dispatch code 5 returns the same parser each time, tied to this default instance.
            // Code 3 returns message info whose default instance is the message itself.
            Object parser = message.dispatch(5, null, null);
            assertTrue(parser instanceof LiteMessage.DefaultParser);
            assertSame(parser, message.dispatch(5, null, null));
            assertSame(message, ((LiteMessage.DefaultParser<?>) parser).defaultInstance);
            assertSame(message, ((MessageInfo) message.dispatch(3, null, null)).getDefaultInstance());
        }
    }

    /**
     * A message type outside the generated lite classes, used to reach the full-runtime branches
     * of createSchema.
     */
    static final class PlainMessage implements MessageLite {
    }

    /**
     * Builds a factory whose info supports every class and returns a fixed syntax, message-set
     * flag and default instance. This lets each createSchema branch be chosen directly.
     */
    private static ProtobufSchemaFactory factoryOf(int syntax, boolean enabled, MessageLite delegate) {
        MessageInfo info = new MessageInfo() {
            public int getSyntax() { return syntax; }
            public boolean isMessageSetWireFormat() { return enabled; }
            public MessageLite getDefaultInstance() { return delegate; }
        };
        return new ProtobufSchemaFactory(new MessageInfoFactory() {
            public boolean isSupported(Class<?> type) { return true; }
            public MessageInfo messageInfoFor(Class<?> type) { return info; }
        });
    }

    @Test
    public void createSchemaChoosesRawOrMessageSchemaFullOrLiteProto2OrNot() {
        // Default factory: FlagsMessage's registered default instance gives its info (proto3, no message set).
        MessageSchema<?> flags = (MessageSchema<?>) new ProtobufSchemaFactory().createSchema(FlagsMessage.class);
        assertSame(FlagsMessage.getDefaultInstance(), flags.messageInfo.getDefaultInstance());
        assertSame(NewInstanceSchemas.lite(), flags.newInstanceSchema);
        assertSame(ListFieldSchemas.lite(), flags.listFieldSchema);
        assertSame(SchemaUtil.getLiteUnknownSchema(), flags.unknownFieldSchema);
        assertNull(flags.extensionSchema);
        assertSame(MapFieldSchemas.lite(), flags.mapFieldSchema);

        // Proto2 adds an extension schema, the lite one for a lite message class. Proto3 gets
        // none.
        int proto2 = GeneratedMessageLite.ProtoSyntax.PROTO2;
        int proto3 = GeneratedMessageLite.ProtoSyntax.PROTO3;
        assertSame(ExtensionSchemas.lite(), ((MessageSchema<?>) factoryOf(proto2, false, null)
                .createSchema(FlagsMessage.class)).extensionSchema);

        // For the plain class every part is the full version. The unknown-field schema depends on
        // syntax: full for proto2, and proto3 unknown with no extensions for proto3.
        MessageSchema<?> full2 = (MessageSchema<?>) factoryOf(proto2, false, null).createSchema(PlainMessage.class);
        assertSame(NewInstanceSchemas.full(), full2.newInstanceSchema);
        assertSame(ListFieldSchemas.full(), full2.listFieldSchema);
        assertSame(SchemaUtil.getFullUnknownSchema(), full2.unknownFieldSchema);
        assertSame(ExtensionSchemas.full(), full2.extensionSchema);
        assertSame(MapFieldSchemas.full(), full2.mapFieldSchema);
        MessageSchema<?> full3 = (MessageSchema<?>) factoryOf(proto3, false, null).createSchema(PlainMessage.class);
        assertSame(SchemaUtil.getProto3UnknownSchema(), full3.unknownFieldSchema);
        assertNull(full3.extensionSchema);

        MessageLite delegate = new PlainMessage();
        // The message-set flag yields RawSchemas instead of MessageSchema. It wraps the info's
        // default instance with lite or full parts chosen by the class, and it has extensions even
        // under proto3.
        RawSchemas<?> rawLite = (RawSchemas<?>) factoryOf(proto3, true, delegate).createSchema(FlagsMessage.class);
        assertSame(SchemaUtil.getLiteUnknownSchema(), rawLite.unknownFieldSchema);
        assertSame(ExtensionSchemas.lite(), rawLite.extensionSchema);
        assertSame(delegate, rawLite.defaultInstance);
        RawSchemas<?> rawFull = (RawSchemas<?>) factoryOf(proto2, true, delegate).createSchema(PlainMessage.class);
        assertSame(SchemaUtil.getFullUnknownSchema(), rawFull.unknownFieldSchema);
        assertSame(ExtensionSchemas.full(), rawFull.extensionSchema);
    }

    @Test(expected = IllegalArgumentException.class)
    public void createSchemaRejectsNonMessageClass() {
        // String is not a message type, so the default factory throws IllegalArgumentException.
        new ProtobufSchemaFactory().createSchema(String.class);
    }
}
