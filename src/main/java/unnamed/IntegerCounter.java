/*
 * Defines an Integer value container whose count can be set or reduced.
 */
package unnamed;

public interface IntegerCounter extends ValueContainer<Integer> {

    IntegerCounter setCount(int count);

    void removeCount(int count);
}
