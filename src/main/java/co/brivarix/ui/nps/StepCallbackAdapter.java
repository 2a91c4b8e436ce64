/*
 * Casts each incoming argument to ComposeCallbackArg and returns what consumeEvent gives back for
 * it.
 */
package co.brivarix.ui.nps;

import unnamed.Callback3;
import unnamed.ComposeCallbackArg;

public final class StepCallbackAdapter implements Callback3 {
    @Override
    public final Object invoke(Object obj) {
        return NpsSurveyOverlayKt$NpsSurveyOverlay$2$1$1.invoke$consumeEvent((ComposeCallbackArg) obj);
    }
}
