// Stands in for protobuf-lite's GeneratedMessageLite as the schema factory reads it: the base of generated messages and its syntax numbers.
package unnamed;

public abstract class GeneratedMessageLite implements MessageLite {

    public static final class ProtoSyntax {
        public static final int PROTO2 = 1;
        public static final int PROTO3 = 2;
    }
}
