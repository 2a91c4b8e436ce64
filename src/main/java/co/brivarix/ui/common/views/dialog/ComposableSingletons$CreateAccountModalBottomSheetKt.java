/*
 * Keeps one cached row-scoped composable lambda that draws a single fixed line of text, "please
 * create an account :(". The lambda is built once when the class loads and is shared through its
 * getter, and createAccountMessage calls the same body directly.
 */
package co.brivarix.ui.common.views.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.ContentRowScope;
import unnamed.ScopedComposableSingletonDispatch;
import unnamed.SurfaceOverlay;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CreateAccountModalBottomSheetKt {
    public static final ComposableSingletons$CreateAccountModalBottomSheetKt INSTANCE = new ComposableSingletons$CreateAccountModalBottomSheetKt();

    /**
     * Built once during static initialisation, so every call to the getter returns this one
     * object.
     */
    private static TripleArgFunction _lambda$_1645787752 = ComposableLambdaKt.composableLambdaInstance(-1645787752, false, new ScopedComposableSingletonDispatch(23));

    public static Unit createAccountMessage(ContentRowScope modalBottomSheet, Composer composer, int i) {
        return lambda__1645787752$lambda$0(modalBottomSheet, composer, i);
    }

    private static final Unit lambda__1645787752$lambda$0(ContentRowScope modalBottomSheet, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Bit 0 of i goes in as the first argument, and the second argument is false only when bit
        // 4 is set and bit 0 is clear (for example i = 16). When U returns false, X runs and no
        // text is emitted.
        if (!composerImpl.U(i & 1, (i & 17) != 16)) {
            composerImpl.X();
        } else {
            SurfaceOverlay.text("please create an account :(", null, 0, null, 0, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    public final TripleArgFunction getLambda$_1645787752$app() {
        return _lambda$_1645787752;
    }
}
