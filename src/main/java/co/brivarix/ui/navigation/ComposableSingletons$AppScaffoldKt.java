/*
 * Holds one shared composable that draws nothing. It is created once in the static initialiser
 * under key -260554039, and AppScaffold uses it as the default overlay.
 */
package co.brivarix.ui.navigation;

import unnamed.ComposeLambda2;
import unnamed.IndexedLambda;
import unnamed.LambdaHolder;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$AppScaffoldKt {
    public static final ComposableSingletons$AppScaffoldKt INSTANCE = new ComposableSingletons$AppScaffoldKt();
    private static ComposeLambda2 _lambda$_260554039;

    static {
        IndexedLambda emptyContent = new IndexedLambda(25);
        _lambda$_260554039 = new LambdaHolder(emptyContent, false, -260554039);
    }

    public static Unit invokeEmptyContent(Composer composer, int changed) {
        return lambda__260554039$lambda$0(composer, changed);
    }

    /**
     * Empty body: when shouldExecute says no, it jumps to the group end; otherwise it simply emits
     * nothing.
     */
    private static final Unit lambda__260554039$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(shouldRender, skipBit)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposeLambda2 getLambda$_260554039$app() {
        return _lambda$_260554039;
    }
}
