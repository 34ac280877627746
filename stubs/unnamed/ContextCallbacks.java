// Stand-in for the listener ContextConsumer hands its context to.
package unnamed;

import android.content.Context;

public interface ContextCallbacks {
    void onAttach(Context context);
}
