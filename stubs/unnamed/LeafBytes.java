// Stands in for protobuf's LiteralByteString: a flat leaf of bytes.
package unnamed;

public final class LeafBytes extends ByteString {
    private final byte[] bytes;

    public LeafBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
    }
}
