// Stand-in for the transition framework's Transition, as DefaultTransitionListener names it.
package unnamed;

public class Transition {
    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);

        void onTransitionPause(Transition transition);
    }
}
