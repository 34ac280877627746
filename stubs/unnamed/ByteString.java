// Stands in for protobuf's ByteString: an immutable byte sequence, a leaf or a rope of leaves.
package unnamed;

public abstract class ByteString {
    public abstract int size();
}
