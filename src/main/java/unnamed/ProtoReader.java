/*
 * Declares the operations for reading protobuf field values: scalar readers that return one value,
 * readers that take a Schema and ExtensionRegistryLite for nested messages, groups and map
 * entries, and List variants that append into a target list supplied by the caller.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ProtoReader {

  public abstract double readDouble();

  public abstract float readFloat();

  /**
   * Unsigned values come back in Java's signed long, so a uint64 of 2^63 reads as Long.MIN_VALUE.
   */
  public abstract long readUInt64();

  public abstract long readInt64();

  public abstract int readInt32();

  public abstract long readFixed64();

  public abstract int readFixed32();

  /**
   * readBool is the only scalar reader here that declares InvalidMessageException.
   */
  public abstract boolean readBool() throws InvalidMessageException;

  public abstract String readString();

  public abstract String readStringRequireUtf8();

  public abstract <T> T readMessage(Schema<T> schema, ExtensionRegistryLite
      extensionRegistry);

  @Deprecated
  public abstract <T> T readGroup(Schema<T> schema, ExtensionRegistryLite
      extensionRegistry);

  /**
   * Returns nothing; entries are delivered only by putting them into target, with MapEntryMetadata
   * describing the key and value types.
   */
  public abstract <K, V> void readMap(
      Map<K, V> target, MapEntryMetadata<K, V> metadata, ExtensionRegistryLite extensionRegistry);

  public abstract ByteString readBytes();

  public abstract int readUInt32();

  public abstract int readEnum();

  public abstract int readSFixed32();

  public abstract long readSFixed64();

  public abstract int readSInt32();

  public abstract long readSInt64();

  public abstract int readFieldNumber();

  public abstract int getTag();

  public abstract boolean shouldDiscardUnknownFields();

  /**
   * Like every List reader here, this returns void, and results reach the caller only through
   * target.
   */
  public abstract <T> void readMessageList(List<T> target, Schema<T> schema, ExtensionRegistryLite
      extensionRegistry);

  @Deprecated
  public abstract <T> void readGroupList(List<T> target, Schema<T> schema,
      ExtensionRegistryLite extensionRegistry);

  public abstract void readBoolList(List<Boolean> target);

  public abstract void readStringList(List<String> target);

  public abstract void readStringListRequireUtf8(List<String> target);

  public abstract void readBytesList(List<ByteString> target);

  public abstract void readUInt32List(List<Integer> target);

  public abstract void readEnumList(List<Integer> target);

  public abstract void readSFixed32List(List<Integer> target);

  public abstract void readFixed32List(List<Integer> target);

  public abstract void readInt32List(List<Integer> target);

  public abstract void readSFixed64List(List<Long> target);

  public abstract void readFixed64List(List<Long> target);

  public abstract void readInt64List(List<Long> target);

  public abstract void readUInt64List(List<Long> target);

  public abstract void readFloatList(List<Float> target);

  public abstract void readDoubleList(List<Double> target);

  public abstract void readSInt32List(List<Integer> target);

  public abstract void readSInt64List(List<Long> target);
}
