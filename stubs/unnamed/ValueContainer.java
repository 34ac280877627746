// Stand-in for the value holder IntegerCounter extends.
package unnamed;

public interface ValueContainer<T> {
}
