/*
 * Holds three cached composable lambdas, each built once when the class loads with its own integer
 * key and a ComposableSingletonDispatch index of 13, 14 or 15. Each lambda's body is reachable
 * through a public static wrapper, and each instance through an instance getter. Two bodies draw a
 * painter loaded by resource id, one through IconRenderer.icon and one through PaintFactory.image.
 * The third builds a sample EditTextDialogUiState and passes it to EditTextDialogContent together
 * with two remembered callbacks. The two remaining wrappers take no composer and only return Unit.
 */
package co.brivarix.ui.common.views.dialog;

import kotlin.jvm.functions.Function0;

import unnamed.Callback3;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatch;
import androidx.compose.runtime.Composer;
import unnamed.DurationFactory;
import unnamed.EmptyActions;
import unnamed.IconRenderer;
import unnamed.PaintFactory;
import unnamed.StringCallbacks;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$EditTextDialogKt {
    public static final ComposableSingletons$EditTextDialogKt INSTANCE = new ComposableSingletons$EditTextDialogKt();

    private static Function2 _lambda$_494722371 = ComposableLambdaKt.composableLambdaInstance(-494722371, false, new ComposableSingletonDispatch(13));

    private static Function2 lambda$1805690791 = ComposableLambdaKt.composableLambdaInstance(1805690791, false, new ComposableSingletonDispatch(14));

    private static Function2 _lambda$_1022876432 = ComposableLambdaKt.composableLambdaInstance(-1022876432, false, new ComposableSingletonDispatch(15));

    public static Unit iconContent(Composer composer, int i) {
        return lambda__494722371$lambda$0(composer, i);
    }

    public static Unit previewContent(Composer composer, int i) {
        return lambda__1022876432$lambda$0(composer, i);
    }

    public static Unit imageContent(Composer composer, int i) {
        return lambda_1805690791$lambda$0(composer, i);
    }

    public static Unit previewDismissAction() {
        return lambda__1022876432$lambda$0$1$0();
    }

    public static Unit previewTextAction(String it) {
        return lambda__1022876432$lambda$0$0$0(it);
    }

    private static final Unit lambda__494722371$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // All three bodies share this guard. The second argument is false when the low two bits of
        // i equal 2 (for example i = 2). When U returns false, X runs in place of drawing.
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            IconRenderer.icon(DurationFactory.loadPainter(2131230870, composerImpl, 0), (String) null, null, 0, composerImpl, 56, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1805690791$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            // PaintFactory.image gets only the painter and the composer; every other argument is
            // null or zero, and the flags 56 and 124 are passed as they stand.
            PaintFactory.image(DurationFactory.loadPainter(2131231008, composerImpl, 0), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1022876432$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            // Sample state with an empty first field and fixed labels for the hint and the two
            // buttons; the trailing 48 and null go to the constructor unchanged.
            EditTextDialogUiState editTextDialogUiState = new EditTextDialogUiState("", "Type route name", "Save route", "Save route", false, null, 48, null);
            // Check-then-create: a new StringCallbacks is made and given to o0 only when the value
            // from P equals Composer.Companion.getEmpty(). Otherwise the earlier value from P is
            // used as it is.
            Object rememberedCallback = composerImpl.P();
            if (rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new StringCallbacks(24);
                composerImpl.o0(rememberedCallback);
            }
            Callback3 callback3 = (Callback3) rememberedCallback;
            // The same check-then-create step is repeated for the dismiss action. It always runs
            // after the callback step, so the two reads happen in the same order on every pass.
            Object rememberedAction = composerImpl.P();
            if (rememberedAction == Composer.Companion.getEmpty()) {
                rememberedAction = new EmptyActions(25);
                composerImpl.o0(rememberedAction);
            }
            EditTextDialogKt.EditTextDialogContent(editTextDialogUiState, callback3, (Function0) rememberedAction, composerImpl, 438);
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores its string and returns Unit. previewTextAction exposes it.
     */
    private static final Unit lambda__1022876432$lambda$0$0$0(String it) {
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1022876432$lambda$0$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static instance made at class load, never a new lambda.
     */
    public final Function2 getLambda$_494722371$app() {
        return _lambda$_494722371;
    }

    public final Function2 getLambda$1805690791$app() {
        return lambda$1805690791;
    }

    public final Function2 getLambda$_1022876432$app() {
        return _lambda$_1022876432;
    }
}
