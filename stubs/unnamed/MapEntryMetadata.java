// Stands in for protobuf's MapEntryLite.Metadata.
package unnamed;

public final class MapEntryMetadata<K, V> {
}
