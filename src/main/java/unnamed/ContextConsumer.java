/*
 * Hands the stored context to the consumer it is invoked on by casting it to ContextCallbacks and
 * calling onAttach. Any other consumer type causes a ClassCastException.
 */
package unnamed;

import android.content.Context;

/** Passes the context to a ContextCallbacks. */
public final class ContextConsumer implements ListenerAction {
  public final Context context;

  public ContextConsumer(Context context) {
    this.context = context;
  }

  @Override
  public final void invoke(Object consumer) {
    ((ContextCallbacks) consumer).onAttach(context);
  }
}
