/*
 * Callback for transition events. By default a resume is reported as a start and a pause as an
 * end, so implementations need only the start and end handlers for those cases.
 */
package unnamed;

import androidx.transition.Transition;

public interface TransitionEventListener {
    void onDispose();

    default void onTransitionResume(Transition transition) {
        onTransitionStart(transition);
    }

    default void onTransitionPause(Transition transition) {
        onTransitionEnd(transition);
    }

    void onReset();

    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);

    void onTransitionCancel(Transition transition);
}
