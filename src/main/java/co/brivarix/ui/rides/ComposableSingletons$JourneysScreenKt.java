/*
 * Keeps one composable lambda, created once when the class is initialised and handed out by a
 * getter, whose body draws the no-journeys item; that private body is reached from outside through
 * the public static bridge noJourneysItemContent.
 */
package co.brivarix.ui.rides;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.ComposeScope;
import unnamed.TripleArgFunction;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$JourneysScreenKt {
    private static TripleArgFunction _lambda$_871740273;
    public static final ComposableSingletons$JourneysScreenKt INSTANCE = new ComposableSingletons$JourneysScreenKt();

    static {
        ComposableSingletonDispatcher2 dispatcher = new ComposableSingletonDispatcher2(2);
        // The lambda is created untracked under the fixed key -871740273, so the getter always
        // hands back this one instance.
        _lambda$_871740273 = ComposableLambdaKt.composableLambdaInstance(-871740273, false, dispatcher);
    }

    private static final Unit lambda__871740273$lambda$0(ComposeScope composeScope, Composer composer, int i) {
        composeScope.getClass();
        Composer composerImpl = (Composer) composer;
        // The body runs unless bit 4 is set and bit 0 is clear: i = 16 gives 16 and skips, while i
        // = 17 gives 17 and runs.
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // Passing null with default mask 1 leaves the callee's first argument at its own
            // default.
            JourneysScreenKt.NoJourneysItem(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final TripleArgFunction getLambda$_871740273$app() {
        return _lambda$_871740273;
    }

    public static Unit noJourneysItemContent(ComposeScope composeScope, Composer composer, int i) {
        return lambda__871740273$lambda$0(composeScope, composer, i);
    }
}
