/*
 * Keeps one composable lambda that the static initializer builds once, from a dispatcher, when the
 * class loads. The getter returns that same instance to every caller. When the lambda runs, it
 * shows one localized string in the theme's dark navy colour, using a copy of the theme's
 * body-left text style.
 */
package co.brivarix.ui.onboarding.navigation;

import co.brivarix.ui.theme.BeelineTheme;

import unnamed.SurfaceOverlay;
import unnamed.TripleArgFunction;
import unnamed.SurfaceState;
import unnamed.FocusStateChecks;
import kotlin.Unit;
import unnamed.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$OrientationSelectionScreenKt {
    public static final ComposableSingletons$OrientationSelectionScreenKt INSTANCE = new ComposableSingletons$OrientationSelectionScreenKt();

    private static TripleArgFunction orientationSelectionLambda;

    static {
        ComposableSingletonDispatcher2 dispatcher = new ComposableSingletonDispatcher2(14);
        // The lambda is built only once, so each call to the getter gives back the same object.
        // The getter's name carries the same key as the one passed here.
        orientationSelectionLambda = ComposableLambdaKt.composableLambdaInstance(1055003020, false, dispatcher);
    }

    public final TripleArgFunction getLambda$1055003020$app() {
        return orientationSelectionLambda;
    }

    // Entry point through which the dispatcher invokes the content lambda.
    public static Unit callOrientationSelectionContent(Scope it, Composer composer, int i) {
        return orientationSelectionContent(it, composer, i);
    }

    private static final Unit orientationSelectionContent(Scope it, Composer composer, int i) {
        // changed is false only when the masked bits equal 16. For example, i = 16 gives false and
        // i = 17 gives true. shouldExecute then decides, from changed and bit 0, whether to emit
        // the text or skip it.
        boolean changed = (i & 0x11) != 16;
        Composer j = (Composer) composer;
        if (j.shouldExecute(i & 1, changed)) {
            SurfaceOverlay.text(FocusStateChecks.getString(j, 2132017889), null, BeelineTheme.INSTANCE.getColors(j, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, SurfaceState.copy(BeelineTheme.INSTANCE.getTypography(j, 6).getBodyLeft(), 0L, 0L, null, null, 0L, 0L, null, null, 16773119), j, 0, 0, 131066);
        } else {
            // When the content is skipped, the text emitted last time stays as it was.
            j.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
