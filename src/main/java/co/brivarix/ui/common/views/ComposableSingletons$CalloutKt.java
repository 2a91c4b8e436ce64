/*
 * Holds one Compose lambda, built once as a static field with composableLambdaInstance and exposed
 * through a getter on INSTANCE. A static invoke method forwards to a private body that draws
 * nothing and calls skipToGroupEnd when shouldExecute reports false.
 */
package co.brivarix.ui.common.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.EmailState;
import unnamed.LambdaStub;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CalloutKt {
    public static final ComposableSingletons$CalloutKt INSTANCE = new ComposableSingletons$CalloutKt();
    /**
     * The key given to ComposableLambda equals the number in the field name.
     */
    private static TripleArgFunction lambda$1133914243 = ComposableLambdaKt.composableLambdaInstance(1133914243, false, new LambdaStub(20));

    public static Unit invokeLambda1133914243(EmailState content, Composer $composer, int $changed) {
        return lambda_1133914243$lambda$0(content, $composer, $changed);
    }

    public final TripleArgFunction getLambda$1133914243$app() {
        return lambda$1133914243;
    }

    // Empty content slot: only skips the group when nothing changed.
    private static final Unit lambda_1133914243$lambda$0(EmailState content, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        // For example, a $changed of 16 masks to 16 and passes false, so the group may be skipped;
        // a $changed of 1 masks to 1 and passes true.
        if (!$composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
