/*
 * Holds one shared composable lambda, created once in the static initializer under key
 * -1486199719, whose body composes nothing. getLambda$_1486199719$app hands out that lambda, and
 * emptyContent calls the body directly.
 */
package co.brivarix.ui.common.dialogs.options;

import unnamed.ComposableLambda;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposableSingletonLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableSingletons$ComposeOptionsDialogKt {
    public static final ComposableSingletons$ComposeOptionsDialogKt INSTANCE = new ComposableSingletons$ComposeOptionsDialogKt();

    private static ComposableLambda _lambda$_1486199719;

    static {
        ComposableSingletonLambda content = new ComposableSingletonLambda(22);
        _lambda$_1486199719 = new ComposableLambdaImpl(content, false, -1486199719);
    }

    public static Unit emptyContent(Modifier modifier, Composer composer, int changed) {
        return lambda__1486199719$lambda$0(modifier, composer, changed);
    }

    private static final Unit lambda__1486199719$lambda$0(Modifier modifier, Composer composer, int changed) {
        modifier.getClass();
        // The body only chooses between returning and skipping the group, and it reads the
        // modifier for nothing beyond the null check.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(shouldRun, force)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableLambda getLambda$_1486199719$app() {
        return _lambda$_1486199719;
    }
}
