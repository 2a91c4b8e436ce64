package co.brivarix.ui.common.views;

import unnamed.Composition;
import androidx.compose.runtime.Composer;
import unnamed.EmailState;
import unnamed.LambdaStub;
import unnamed.TripleArgFunction;
import kotlin.Unit;

/**
 * Holds the single shared content lambda for the callout so it is allocated once.
 */
public final class ComposableSingletons$CalloutKt {
    public static final ComposableSingletons$CalloutKt INSTANCE = new ComposableSingletons$CalloutKt();
    /**
     * The key given to Composition equals the number in the field name.
     */
    private static TripleArgFunction lambda$1133914243 = new Composition(new LambdaStub(20), false, 1133914243);

    /**
     * Static bridge to the private lambda body.
     */
    public static Unit invokeLambda1133914243(EmailState content, Composer $composer, int $changed) {
        return lambda_1133914243$lambda$0(content, $composer, $changed);
    }

    public final TripleArgFunction getLambda$1133914243$app() {
        return lambda$1133914243;
    }

    // Empty content slot: only skips the group when nothing changed.
    private static final Unit lambda_1133914243$lambda$0(EmailState content, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        if (!$composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
