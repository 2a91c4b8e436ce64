/*
 * Keeps one cached composable lambda that draws the alert card. The static initializer builds it
 * once as a restartable lambda keyed 1275685565, and getLambda$1275685565$app hands back that same
 * object. Its body composes BeelineAlertCard with fixed resource ids and three remembered
 * callbacks, while the three public action methods do nothing but return Unit.
 */
package co.brivarix.ui.common.dialogs;

import kotlin.jvm.functions.Function0;

import unnamed.AlertPreviewLambda;
import androidx.compose.runtime.Composer;
import unnamed.EmptyActionLambda;
import unnamed.EmptyMarker2;
import unnamed.Function2;
import unnamed.IntResource;
import unnamed.RestartableLambda;
import kotlin.Unit;

public final class ComposableSingletons$BeelineAlertDialogKt {
    public static final ComposableSingletons$BeelineAlertDialogKt INSTANCE = new ComposableSingletons$BeelineAlertDialogKt();
    private static Function2 lambda$1275685565;

    static {
        AlertPreviewLambda previewLambda = new AlertPreviewLambda(27);
        lambda$1275685565 = new RestartableLambda(previewLambda, false, 1275685565);
    }

    public static Unit previewSecondAction() {
        return lambda_1275685565$lambda$0$1$0();
    }

    public static Unit previewFirstAction() {
        return lambda_1275685565$lambda$0$0$0();
    }

    public static Unit previewThirdAction() {
        return lambda_1275685565$lambda$0$2$0();
    }

    public static Unit previewCard(Composer composer, int changed) {
        return lambda_1275685565$lambda$0(composer, changed);
    }

    private static final Unit lambda_1275685565$lambda$0(Composer composer, int changed) {
        // shouldRun is false only when the low two bits of changed are 2: unchanged, with no
        // forced run.
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer)composer;
        if(composerImpl.shouldExecute(skipFlag, shouldRun)) {
            IntResource messageResource = new IntResource(2132017230);
            Integer detailResource = 2132018451;
            // rememberedValue gives the empty marker on first composition, when the action is made
            // and stored; later recompositions get the same instance back. The three reads take
            // consecutive slots, so their order must not change.
            Object firstAction = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if(firstAction == empty) {
                firstAction = new EmptyActionLambda(17);
                composerImpl.updateRememberedValue(firstAction);
            }
            Function0 firstCallback = (Function0)firstAction;
            Object secondAction = composerImpl.rememberedValue();
            if(secondAction == empty) {
                secondAction = new EmptyActionLambda(18);
                composerImpl.updateRememberedValue(secondAction);
            }
            Function0 secondCallback = (Function0)secondAction;
            Object thirdAction = composerImpl.rememberedValue();
            if(thirdAction == empty) {
                thirdAction = new EmptyActionLambda(19);
                composerImpl.updateRememberedValue(thirdAction);
            }
            // Defaults 33 sets bits 0 and 5, the positions of the two null arguments.
            BeelineAlertDialogKt.BeelineAlertCard(null, 2132018106, messageResource, detailResource, 2132017892, null, firstCallback, secondCallback, (Function0)thirdAction, composerImpl, 114819584, 33);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each action returns Unit and does nothing else.
     */
    private static final Unit lambda_1275685565$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1275685565$lambda$0$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1275685565$lambda$0$2$0() {
        return Unit.INSTANCE;
    }

    /**
     * Returns the instance built once in the static initializer.
     */
    public final Function2 getLambda$1275685565$app() {
        return lambda$1275685565;
    }
}
