/*
 * Holds one composable lambda that runs in a column scope and writes a single line of text loaded
 * from a string resource; the static initializer creates it once and the getter returns it. The
 * text uses the theme's body-left typography with its color replaced by the theme's dark grey. The
 * body is skipped when the composer reports nothing to do.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import co.brivarix.ui.theme.BeelineTheme;

import unnamed.SurfaceOverlay;
import unnamed.TripleArgFunction;
import unnamed.SurfaceState;
import unnamed.ComposerInstance;
import unnamed.FocusStateChecks;
import unnamed.UnitObject;
import unnamed.ColumnLayoutScope;
import unnamed.ComposerContext;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RouteDetailsBottomButtonsKt {
    public static final ComposableSingletons$RouteDetailsBottomButtonsKt INSTANCE = new ComposableSingletons$RouteDetailsBottomButtonsKt();
    private static TripleArgFunction _lambda$_15591277;

    static {
        ComposableSingletonDispatcher2 dispatcher = new ComposableSingletonDispatcher2(20);
        // The key identifies this lambda to the Compose runtime, and the false argument turns its
        // recomposition tracking off.
        _lambda$_15591277 = ComposableLambdaKt.composableLambdaInstance(-15591277, false, dispatcher);
    }

    // Entry point through which the dispatcher runs the lambda body.
    public static UnitObject callLambda(ColumnLayoutScope scope, ComposerContext composer, int changed) {
        return lambda__15591277$lambda$0(scope, composer, changed);
    }

    private static final UnitObject lambda__15591277$lambda$0(ColumnLayoutScope scope, ComposerContext composer, int changed) {
        // Bits 0 and 4 of changed are checked. A value of 16, with bit 4 set and bit 0 clear,
        // marks a call that may be skipped, and shouldExecute decides together with bit 0.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerInstance composerImpl = (ComposerInstance) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            String text = FocusStateChecks.stringResource(composerImpl, 2132018228);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Apart from the text and the style, every argument is zero, null or false. The style
            // is copied from the typography with only its color given.
            SurfaceOverlay.text(text, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    SurfaceState.copy(theme.getTypography(composerImpl, 6).getBodyLeft(), theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(),
                    0L, null, null, 0L, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
        } else {
            // Skipping keeps the text drawn by the previous composition.
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final TripleArgFunction getLambda$_15591277$app() {
        return _lambda$_15591277;
    }
}
