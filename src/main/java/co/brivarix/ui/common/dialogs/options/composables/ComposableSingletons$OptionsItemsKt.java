/*
 * Holds one shared composable lambda that renders nothing and takes an AnimatedVisibilityScope
 * receiver. It is built once, when the class loads, under a fixed key. getLambda$_216762665$app
 * hands out that same instance on every call. emptyActionItemContent runs the body directly. The
 * body null-checks the receiver and lets the composer skip when the change flags allow.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import unnamed.AnimatedVisibilityScope;
import unnamed.ComposableSingletonDispatcher2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$OptionsItemsKt {
    public static final ComposableSingletons$OptionsItemsKt INSTANCE = new ComposableSingletons$OptionsItemsKt();
    private static TripleArgFunction renderContentLambda = ComposableLambdaKt.composableLambdaInstance(-216762665, false, new ComposableSingletonDispatcher2(13));

    public static Unit emptyActionItemContent(AnimatedVisibilityScope $this$ActionItem, Composer it, int $changed) {
        return renderContentBody$lambda$0($this$ActionItem, it, $changed);
    }

    // Default item content: renders nothing and skips the group when it may.
    private static final Unit renderContentBody$lambda$0(AnimatedVisibilityScope $this$ActionItem, Composer it, int $changed) {
        // Throws NullPointerException on a null receiver. The scope is not read otherwise.
        $this$ActionItem.getClass();
        // Bit 0 forces execution and bit 16 is the "same" mark. For example, $changed = 16 gives
        // false and the group is skipped, while 0 or 17 runs the empty body.
        boolean shouldRender = ($changed & 17) != 16;
        Composer composer = (Composer) it;
        if (!composer.shouldExecute($changed & 1, shouldRender)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final TripleArgFunction getLambda$_216762665$app() {
        return renderContentLambda;
    }
}
