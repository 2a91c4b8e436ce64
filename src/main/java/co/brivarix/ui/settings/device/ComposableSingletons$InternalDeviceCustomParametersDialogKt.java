/*
 * Keeps one shared composable lambda that renders DialogContent with all arguments defaulted. The
 * lambda is created once statically and returned by the getter, and its body is skipped when the
 * composer allows.
 */
package co.brivarix.ui.settings.device;

import unnamed.Function2;
import unnamed.ComposerImpl;
import unnamed.UnitObject;
import unnamed.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatch;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$InternalDeviceCustomParametersDialogKt {
    public static final ComposableSingletons$InternalDeviceCustomParametersDialogKt INSTANCE = new ComposableSingletons$InternalDeviceCustomParametersDialogKt();
    private static Function2 dialogContentLambda = ComposableLambdaKt.composableLambdaInstance(-1400449622, false, new ComposableSingletonDispatch(22));

    public final Function2 getLambda$_1400449622$app() {
        return dialogContentLambda;
    }

    public static UnitObject invokeDialogContentLambda(Composer composer, int i) {
        return dialogContentLambda$lambda$0(composer, i);
    }

    private static final UnitObject dialogContentLambda$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs unless bits 0 and 1 read exactly 2, that is, bit 0 clear and bit 1 set.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Mask 63 sets six default bits, so all six leading zeros and nulls give way to
            // DialogContent's own defaults.
            InternalDeviceCustomParametersDialogKt.DialogContent(0, 0, 0, null, null, null, composerImpl, 0, 63);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
