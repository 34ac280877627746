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
        FlagsMessage.Builder builder = FlagsMessage.newBuilder().setEnabled(true).setCount(7);
        FlagsMessage first = builder.instance;
        assertTrue(builder.isEnabled());
        assertEquals(7, first.count_);
        assertEquals(3, first.bitField0_);
        assertFalse(FlagsMessage.getDefaultInstance().isEnabled());
        assertEquals(0, FlagsMessage.getDefaultInstance().bitField0_);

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
            Object parser = message.dispatch(5, null, null);
            assertTrue(parser instanceof LiteMessage.DefaultParser);
            assertSame(parser, message.dispatch(5, null, null));
            assertSame(message, ((LiteMessage.DefaultParser<?>) parser).defaultInstance);
            assertSame(message, ((ScreenInfo) message.dispatch(3, null, null)).getDelegate());
        }
    }

    static final class PlainMessage implements MessageLite {
    }

    private static ProtobufSchemaFactory factoryOf(int syntax, boolean enabled, MessageLite delegate) {
        ScreenInfo info = new ScreenInfo() {
            public int getCount() { return syntax; }
            public boolean isEnabled() { return enabled; }
            public MessageLite getDelegate() { return delegate; }
        };
        return new ProtobufSchemaFactory(new MessageInfoFactory() {
            public boolean isSupported(Class<?> type) { return true; }
            public ScreenInfo messageInfoFor(Class<?> type) { return info; }
        });
    }

    @Test
    public void createSchemaChoosesRawOrMessageSchemaFullOrLiteProto2OrNot() {
        // Default factory: FlagsMessage's registered default instance gives its info (proto3, no message set).
        MessageSchema<?> flags = (MessageSchema<?>) new ProtobufSchemaFactory().createSchema(FlagsMessage.class);
        assertSame(FlagsMessage.getDefaultInstance(), flags.messageInfo.getDelegate());
        assertSame(ObjectFactories.fullFactory(), flags.objectFactory);
        assertSame(MapFieldSchemas.full(), flags.mapFieldSchema);
        assertSame(SchemaUtil.getFullUnknownSchema(), flags.unknownFieldSchema);
        assertNull(flags.extensionSchema);
        assertSame(MessageFactory.full(), flags.messageFactory);

        int proto2 = GeneratedMessageLite.MessageType.PROTO2;
        int proto3 = GeneratedMessageLite.MessageType.PROTO3;
        assertSame(ExtensionSchemas.full(), ((MessageSchema<?>) factoryOf(proto2, false, null)
                .createSchema(FlagsMessage.class)).extensionSchema);

        MessageSchema<?> lite2 = (MessageSchema<?>) factoryOf(proto2, false, null).createSchema(PlainMessage.class);
        assertSame(ObjectFactories.liteFactory(), lite2.objectFactory);
        assertSame(MapFieldSchemas.lite(), lite2.mapFieldSchema);
        assertSame(SchemaUtil.getLiteUnknownSchema(), lite2.unknownFieldSchema);
        assertSame(ExtensionSchemas.lite(), lite2.extensionSchema);
        assertSame(MessageFactory.lite(), lite2.messageFactory);
        MessageSchema<?> lite3 = (MessageSchema<?>) factoryOf(proto3, false, null).createSchema(PlainMessage.class);
        assertSame(SchemaUtil.getProto3UnknownSchema(), lite3.unknownFieldSchema);
        assertNull(lite3.extensionSchema);

        MessageLite delegate = new PlainMessage();
        RawSchemas<?> rawFull = (RawSchemas<?>) factoryOf(proto3, true, delegate).createSchema(FlagsMessage.class);
        assertSame(SchemaUtil.getFullUnknownSchema(), rawFull.unknownFieldSchema);
        assertSame(ExtensionSchemas.full(), rawFull.extensionSchema);
        assertSame(delegate, rawFull.defaultInstance);
        RawSchemas<?> rawLite = (RawSchemas<?>) factoryOf(proto2, true, delegate).createSchema(PlainMessage.class);
        assertSame(SchemaUtil.getLiteUnknownSchema(), rawLite.unknownFieldSchema);
        assertSame(ExtensionSchemas.lite(), rawLite.extensionSchema);
    }

    @Test(expected = IllegalArgumentException.class)
    public void createSchemaRejectsNonMessageClass() {
        new ProtobufSchemaFactory().createSchema(String.class);
    }
}
