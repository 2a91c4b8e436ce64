/*
 * Holds three Compose lambdas, each built once as a static field through composableLambdaInstance
 * with its own key and a LambdaStub, and hands them out through instance getters on the shared
 * INSTANCE. Three public static invoke methods each forward an EmailState, the Composer and the
 * changed flags to a matching private body. All three bodies draw nothing and only let the
 * Composer skip their group.
 */
package co.brivarix.ui.common.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.EmailState;
import unnamed.LambdaStub;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$BeelineModalBottomSheetKt {
    public static final ComposableSingletons$BeelineModalBottomSheetKt INSTANCE = new ComposableSingletons$BeelineModalBottomSheetKt();
    /**
     * The third argument is the key passed to ComposableLambda and matches the number in the field
     * name; keep them in step.
     */
    private static TripleArgFunction lambda$767041223 = ComposableLambdaKt.composableLambdaInstance(767041223, false, new LambdaStub(8));
    private static TripleArgFunction lambda$233348868 = ComposableLambdaKt.composableLambdaInstance(233348868, false, new LambdaStub(9));
    private static TripleArgFunction _lambda$_1994155940 = ComposableLambdaKt.composableLambdaInstance(-1994155940, false, new LambdaStub(10));

    /**
     * Public entry to one private body, so code outside the class can call it; the three invoke
     * methods differ only in which body they reach.
     */
    public static Unit invokeLambdaMinus1994155940(EmailState content, Composer $composer, int $changed) {
        return lambda__1994155940$lambda$0(content, $composer, $changed);
    }

    public static Unit invokeLambda233348868(EmailState content, Composer $composer, int $changed) {
        return lambda_233348868$lambda$0(content, $composer, $changed);
    }

    public static Unit invokeLambda767041223(EmailState content, Composer $composer, int $changed) {
        return lambda_767041223$lambda$0(content, $composer, $changed);
    }

    /**
     * Each getter returns the stored static field, so every call for a given key yields the same
     * lambda object.
     */
    public final TripleArgFunction getLambda$_1994155940$app() {
        return _lambda$_1994155940;
    }

    public final TripleArgFunction getLambda$233348868$app() {
        return lambda$233348868;
    }

    public final TripleArgFunction getLambda$767041223$app() {
        return lambda$767041223;
    }

    // Empty content slot: only skips the group when nothing changed.
    private static final Unit lambda_767041223$lambda$0(EmailState content, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        // Worked case: with $changed of 16, 16 & 17 is 16, so the first argument is false and
        // shouldExecute may report false, leading to skipToGroupEnd; with 0 or 17 the first
        // argument is true.
        if (!$composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip-only body as the one above, reached through invokeLambda233348868; the receiver
     * parameter is never read.
     */
    private static final Unit lambda_233348868$lambda$0(EmailState $this$FullscreenModalBottomSheet, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        if (!$composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip-only body again, reached through invokeLambdaMinus1994155940; the negative key
     * lives in a field whose name starts with an underscore.
     */
    private static final Unit lambda__1994155940$lambda$0(EmailState $this$FullscreenModalBottomSheet, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        if (!$composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
