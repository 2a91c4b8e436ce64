/*
 * Holds one shared composable lambda that renders nothing and serves as OptionsDialogScreen's
 * content when the caller gives none. The instance is built once, when the class loads, under a
 * fixed key. getLambda$_1640135256$app returns that same object on every call, so callers never
 * receive a fresh lambda. emptyContent runs the body directly, and the body only decides whether
 * the composer may skip.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import unnamed.ComposableSingletonDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$OptionsDialogScreenKt {
    public static final ComposableSingletons$OptionsDialogScreenKt INSTANCE = new ComposableSingletons$OptionsDialogScreenKt();
    /**
     * The false argument turns off tracking. The instance lives for the life of the class and is
     * never replaced.
     */
    private static Function2 renderContentLambda = ComposableLambdaKt.composableLambdaInstance(-1640135256, false, new ComposableSingletonDispatcher(11));

    public static Unit emptyContent(Composer $composer, int $changed) {
        return renderContentBody$lambda$0($composer, $changed);
    }

    // Default dialog content: renders nothing and skips the group when it may.
    private static final Unit renderContentBody$lambda$0(Composer $composer, int $changed) {
        // Skipping is allowed only when $changed & 3 equals 2. For example, $changed = 2 makes
        // shouldRender false, so skipToGroupEnd runs. $changed = 3 has force bit 0 set and runs
        // the empty body.
        boolean shouldRender = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (!composer.shouldExecute($changed & 1, shouldRender)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1640135256$app() {
        return renderContentLambda;
    }
}
