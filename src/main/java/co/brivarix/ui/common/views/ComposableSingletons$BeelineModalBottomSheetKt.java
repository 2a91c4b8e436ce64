package co.brivarix.ui.common.views;

import unnamed.Composition;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.EmailState;
import unnamed.LambdaStub;
import unnamed.TripleArgFunction;
import unnamed.UnitObject;

/**
 * Holds the shared content lambdas for the modal bottom sheet so each is built once and reused
 * across recompositions.
 */
public final class ComposableSingletons$BeelineModalBottomSheetKt {
    public static final ComposableSingletons$BeelineModalBottomSheetKt INSTANCE = new ComposableSingletons$BeelineModalBottomSheetKt();
    /**
     * The third argument is the key passed to Composition and matches the number in the field
     * name; keep them in step.
     */
    private static TripleArgFunction lambda$767041223 = new Composition(new LambdaStub(8), false, 767041223);
    private static TripleArgFunction lambda$233348868 = new Composition(new LambdaStub(9), false, 233348868);
    private static TripleArgFunction _lambda$_1994155940 = new Composition(new LambdaStub(10), false, -1994155940);

    /**
     * Static bridge so callers outside this class can run the private lambda body.
     */
    public static UnitObject invokeLambdaMinus1994155940(EmailState content, Composer $composer, int $changed) {
        return lambda__1994155940$lambda$0(content, $composer, $changed);
    }

    public static UnitObject invokeLambda233348868(EmailState content, Composer $composer, int $changed) {
        return lambda_233348868$lambda$0(content, $composer, $changed);
    }

    public static UnitObject invokeLambda767041223(EmailState content, Composer $composer, int $changed) {
        return lambda_767041223$lambda$0(content, $composer, $changed);
    }

    /**
     * Returns the same instance on every call, so a composable taking it as a parameter sees no
     * change.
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
    private static final UnitObject lambda_767041223$lambda$0(EmailState content, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if (!$composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            $composer2.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Empty sheet body; when no bit says it changed, the group is skipped, and otherwise it emits
     * nothing.
     */
    private static final UnitObject lambda_233348868$lambda$0(EmailState $this$FullscreenModalBottomSheet, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if (!$composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            $composer2.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda__1994155940$lambda$0(EmailState $this$FullscreenModalBottomSheet, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if (!$composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            $composer2.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
