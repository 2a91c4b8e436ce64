/*
 * Keeps one cached row-scoped composable lambda, built once when the class loads, that draws a
 * label string loaded by resource id. It uses the theme's subhead typography and black colour.
 * ErrorDialogKt reads it through the getter as the content of its confirm text button, and
 * confirmButtonLabel calls the same body directly.
 */
package co.brivarix.ui.common.views.dialog;

import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.ContentRowScope;
import unnamed.FocusStateChecks;
import unnamed.ScopedComposableSingletonDispatch;
import unnamed.SurfaceOverlay;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$ErrorDialogKt {
    public static final ComposableSingletons$ErrorDialogKt INSTANCE = new ComposableSingletons$ErrorDialogKt();

    private static TripleArgFunction _lambda$_730093085 = ComposableLambdaKt.composableLambdaInstance(-730093085, false, new ScopedComposableSingletonDispatch(27));

    public static Unit confirmButtonLabel(ContentRowScope errorDialogWithLoadingButton, Composer composer, int i) {
        return lambda__730093085$lambda$0(errorDialogWithLoadingButton, composer, i);
    }

    private static final Unit lambda__730093085$lambda$0(ContentRowScope errorDialogWithLoadingButton, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // The second argument is false only when bit 4 of i is set and bit 0 is clear (for example
        // i = 16). When U returns false, X runs and the label is not drawn.
        if (!composerImpl.U(i & 1, (i & 17) != 16)) {
            composerImpl.X();
        } else {
            String label = FocusStateChecks.loadString(composerImpl, 2132017904);
            // Typography and colour are looked up from BeelineTheme with this composer, so the
            // label follows the active theme instead of fixed values.
            androidx.compose.ui.text.TextStyle bodySubheadLeft = BeelineTheme.INSTANCE.getTypography(composerImpl, 6).getBodySubheadLeft();
            SurfaceOverlay.text(label, null, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0, 0, null, null, 0, 0, false, 0, 0, null, bodySubheadLeft, composerImpl, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    public final TripleArgFunction getLambda$_730093085$app() {
        return _lambda$_730093085;
    }
}
