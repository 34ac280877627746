/*
 * Single-method function from a nullable input to a nullable result, used by transform.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ValueFunction<F, T> {
  @NullableDecl
  T apply(@NullableDecl F input);
}
