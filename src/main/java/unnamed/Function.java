/*
 * Generic interface with two type parameters and no methods.
 */
package unnamed;

public interface Function<F, T> {
}
