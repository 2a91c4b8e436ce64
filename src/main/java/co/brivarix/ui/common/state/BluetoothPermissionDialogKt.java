package co.brivarix.ui.common.state;

import android.content.Context;

import co.brivarix.ui.Intents;
import co.brivarix.ui.theme.BeelineThemeKt;

import com.emergetools.snapshots.annotations.EmergeSnapshotConfig;

import kotlin.jvm.functions.Function0;

import unnamed.AlertDialogs;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/**
 * Composables for the dialog shown after a Bluetooth permission request has been denied, plus
 * static bridges the generated lambda classes call into.
 */
public final class BluetoothPermissionDialogKt {
    /**
     * Shows the dialog only while z is true; the second argument is the dismiss callback, and bit
     * 2 of i9 means it was omitted and a remembered no-op takes its place.
     */
    public static final void BluetoothPermissionDialog(boolean z, Function0 function0, Composer composer, final int i, final int i9) {
        int i10;
        Function0 function;
        Composer composerImplD = composer;
        composerImplD.startRestartGroup(-368436664);
        // Bits 0-2 of i describe z; when unset, the composer is asked whether z changed (4 =
        // changed, 2 = same).
        if ((i & 6) == 0) {
            i10 = (composerImplD.changed(z) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        // Bits 3-5 of i describe the callback; an omitted callback is treated as static (48) so it
        // never forces recomposition.
        if ((i9 & 2) != 0) {
            i10 |= 48;
            function = function0;
        } else if ((i & 48) == 0) {
            function = function0;
            i10 |= composerImplD.changedInstance(function) ? 32 : 16;
        } else {
            function = function0;
        }
        // Work is skipped only when both parameters are known unchanged, which is the pattern 18
        // under mask 19.
        if (composerImplD.shouldExecute((i10 & 19) != 18, i10 & 1)) {
            if ((i9 & 2) != 0) {
                // No dismiss callback given: use a remembered no-op
                Object obj = composerImplD.rememberedValue();
                if (obj == Composer.Companion.getEmpty()) {
                    obj = new Function0() {
                        @Override
                        public Object invoke() {
                            return emptyAction();
                        }
                    };
                    composerImplD.updateRememberedValue(obj);
                }
                function = (Function0) obj;
            }
            // Both branches open a replace group so the slot table stays aligned when z flips
            // between true and false.
            if (z) {
                composerImplD.startReplaceGroup(1839884716);
                Context context = composerImplD.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Shifting i10 right by 3 moves the callback's change bits into the first
                // parameter slot, since the callback is passed as onDismissRequest.
                final Function0 dialogFunction = function;
                AlertDialogs.AlertDialog(function, ComposableLambdaKt.rememberComposableLambda(2061460827, true, new Function2() {
                    @Override
                    public Object invoke(Object c, Object changed) {
                        return settingsButtonContent(context, dialogFunction, (Composer) c, ((Integer) changed).intValue());
                    }
                }, composerImplD, 54), null, ComposableLambdaKt.rememberComposableLambda(738281881, true, new Function2() {
                    @Override
                    public Object invoke(Object c, Object changed) {
                        return permissionButtonContent(dialogFunction, (Composer) c, ((Integer) changed).intValue());
                    }
                }, composerImplD, 54), ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$_584897065$app(), null, null, 0L, 0L, 0L, 0L, null, composerImplD, ((i10 >> 3) & 14) | 199728, 0, 16340);
                composerImplD.endReplaceGroup();
            } else {
                composerImplD.startReplaceGroup(1840636218);
                composerImplD.endReplaceGroup();
            }
        } else {
            composerImplD.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeV = composerImplD.endRestartGroup();
        if (recomposeScopeV != null) {
            // Recomposition re-enters with the resolved callback and the original i and i9, so the
            // omitted-default bit still applies.
            final Function0 restartFunction = function;
            recomposeScopeV.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object changed) {
                    return bluetoothPermissionDialogContent(z, restartFunction, i, i9, (Composer) c, ((Integer) changed).intValue());
                }
            });
        }
    }

    private static final Unit bluetoothPermissionDialogPreviewContentImpl(int i, Composer composer, int i9) {
        // Setting bit 0 forces the restarted call to run rather than skip.
        BluetoothPermissionDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit bluetoothPermissionDialogContentImpl(boolean z, Function0 function0, int i, int i9, Composer composer, int i10) {
        // Same forced-run rule as the preview restart: bit 0 is set before re-entering.
        BluetoothPermissionDialog(z, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i9);
        return Unit.INSTANCE;
    }

    private static final Unit emptyActionImpl() {
        return Unit.INSTANCE;
    }

    /**
     * Settings opens first and the dismiss callback runs after, so the dialog closes once the user
     * has been sent to the app details screen.
     */
    private static final Unit openAppSettingsAndInvokeImpl(Context context, Function0 function0) {
        context.startActivity(Intents.INSTANCE.openAppDetailsSettings(context));
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit permissionButtonContentImpl(Function0 function0, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            ButtonKt.Button(function0, null, false, null, null, null, null, null, null, ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$_131641412$app(), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The click handler is rebuilt only when the context or the callback changes, keeping the
     * Button's onClick stable across recompositions.
     */
    private static final Unit settingsButtonContentImpl(Context context, Function0 function0, Composer composer, int i) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            boolean zI = composerImpl.changedInstance(context) | composerImpl.changed(function0);
            Object objP = composerImpl.rememberedValue();
            if (zI || objP == Composer.Companion.getEmpty()) {
                objP = new Function0() {
                    @Override
                    public Object invoke() {
                        return openAppSettingsAndInvoke(context, function0);
                    }
                };
                composerImpl.updateRememberedValue(objP);
            }
            ButtonKt.Button((Function0) objP, null, false, null, null, null, null, null, null, ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$1191537534$app(), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @EmergeSnapshotConfig(ignore = true)
    private static final void BluetoothPermissionDialogPreview(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1038704156);
        // The preview takes no parameters, so any nonzero change flag means it must run.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$1699937505$app(), composerImpl, 196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeV = composerImpl.endRestartGroup();
        if (recomposeScopeV != null) {
            recomposeScopeV.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object changed) {
                    return bluetoothPermissionDialogPreviewContent(i, (Composer) c, ((Integer) changed).intValue());
                }
            });
        }
    }

    public static Unit bluetoothPermissionDialogContent(boolean z, Function0 function0, int i, int i9, Composer composer, int i10) {
        return bluetoothPermissionDialogContentImpl(z, function0, i, i9, composer, i10);
    }

    public static Unit bluetoothPermissionDialogPreviewContent(int i, Composer composer, int i9) {
        return bluetoothPermissionDialogPreviewContentImpl(i, composer, i9);
    }

    public static Unit emptyAction() {
        return emptyActionImpl();
    }

    public static Unit openAppSettingsAndInvoke(Context context, Function0 function0) {
        return openAppSettingsAndInvokeImpl(context, function0);
    }

    public static Unit permissionButtonContent(Function0 function0, Composer composer, int i) {
        return permissionButtonContentImpl(function0, composer, i);
    }

    public static Unit settingsButtonContent(Context context, Function0 function0, Composer composer, int i) {
        return settingsButtonContentImpl(context, function0, composer, i);
    }
}
