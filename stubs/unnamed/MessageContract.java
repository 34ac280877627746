// Stands in for protobuf-lite's MessageLiteOrBuilder (also named LiteMessageOrBuilder in the fragments).
package unnamed;

public interface MessageContract {
}
