// Stands in for protobuf's SchemaFactory.
package unnamed;

public interface SchemaFactory {
    <T> Schema<T> createSchema(Class<T> messageType);
}
