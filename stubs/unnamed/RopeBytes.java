// Stands in for protobuf's RopeByteString: the concatenation of two byte strings.
package unnamed;

public final class RopeBytes extends ByteString {
    final ByteString left;
    final ByteString right;
    private final int size;

    public RopeBytes(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.size = left.size() + right.size();
    }

    @Override
    public int size() {
        return size;
    }
}
