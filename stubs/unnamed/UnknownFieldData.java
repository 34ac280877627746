// Stands in for protobuf-lite's UnknownFieldSetLite.
package unnamed;

public final class UnknownFieldData {
}
