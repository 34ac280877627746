package unnamed;

import android.graphics.Path;

/**
 * Base class for Path-based shapes.
 */
public abstract class PathShape {
  /**
   * Creates a path for the given coordinates.
   *
   * @return new path instance.
   */
  public abstract Path createPath(float x1, float y1, float x2, float y2);
}
