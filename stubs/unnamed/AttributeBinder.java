// Stand-in for the binder interface PlaybackControlBinder implements: sets a view's attributes from a map.
package unnamed;

import java.util.Map;

public interface AttributeBinder {
    void setAttributes(Object view, Map values);
}
