/*
 * A two-argument lambda that takes a UiComposer and an Integer and calls one of two screen
 * composables with the same captured values. Each constructor fixes $variant. The first sets 0,
 * which renders the create-account modal bottom sheet; the second sets 1, which renders an
 * onboarding screen. invoke sends any value other than 0 to the onboarding screen.
 */
package unnamed;

import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.integrations.komoot.KomootOnboardingScreensKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ScreenLambda2 implements TwoArgLambda {
    public final int $variant;
    public final Modifier $account;
    public final int $confirmLabel;
    public final boolean $dismissOnBackPress;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $updateFlags;

    /**
     * The variant 0 constructor takes the flag first and the Modifier fourth; i and i2 go to
     * $confirmLabel and $updateFlags.
     */
    public ScreenLambda2(boolean z, Function0 function0, Function0 function02, Modifier chainableOp, int i, int i2) {
        this.$variant = 0;
        this.$dismissOnBackPress = z;
        this.$onDismiss = function0;
        this.$onConfirm = function02;
        this.$account = chainableOp;
        this.$confirmLabel = i;
        this.$updateFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both calls take the captured values in the same order, with the composer inserted before
        // $updateFlags and the invocation Integer after it.
        switch (this.$variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CreateAccountModalBottomSheetKt.invokeCreateAccountModalBottomSheet(this.$confirmLabel, this.$dismissOnBackPress, this.$onDismiss, this.$onConfirm, this.$account, composer, this.$updateFlags, intValue);
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return KomootOnboardingScreensKt.komootOnboardingScreenComposable(this.$confirmLabel, this.$dismissOnBackPress, this.$onDismiss, this.$onConfirm, this.$account, composer2, this.$updateFlags, intValue2);
        }
    }

    /**
     * The variant 1 constructor fills the same fields but takes the Modifier first and the flag
     * second; only this parameter order tells the two constructors apart.
     */
    public ScreenLambda2(Modifier chainableOp, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.$variant = 1;
        this.$account = chainableOp;
        this.$dismissOnBackPress = z;
        this.$onDismiss = function0;
        this.$onConfirm = function02;
        this.$confirmLabel = i;
        this.$updateFlags = i2;
    }
}
