// Stands in for protobuf's Schema.
package unnamed;

public interface Schema<T> {
}
