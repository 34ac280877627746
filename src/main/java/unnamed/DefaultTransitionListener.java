package unnamed;

/**
 * A default implementation of {@link Transition.TransitionListener}. Can be subclassed by clients to avoid
 * having to override all methods when only a subset is relevant.
 */
public class DefaultTransitionListener implements Transition.TransitionListener {
    /**
     * Every callback is empty, so any event a subclass does not override is ignored.
     */
    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }
}
