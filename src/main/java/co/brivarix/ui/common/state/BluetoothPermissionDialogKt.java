/*
 * Renders a permission dialog with Jetpack Compose by calling the runtime directly, so each
 * composable takes a Composer plus bit-packed change flags. BluetoothPermissionDialog uses those
 * flags to decide whether to run or skip. When visible is true it gives AlertDialogs.AlertDialog
 * two buttons: one opens the app's details settings and then calls the dismiss callback, and the
 * other only calls it. Restart lambdas and button lambdas reach their work through public static
 * bridges that forward to private Impl methods. A themed preview composable wraps shared preview
 * content.
 */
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

public final class BluetoothPermissionDialogKt {
    /**
     * Shows the dialog only while visible is true; the second argument is the dismiss callback, and
     * bit 2 of $default means it was omitted and a remembered no-op takes its place.
     */
    public static final void BluetoothPermissionDialog(boolean visible, Function0 onDismiss, Composer composer, final int $changed, final int $default) {
        int $dirty;
        Function0 function;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-368436664);
        // Bits 0-2 of $changed describe visible; when unset, the composer is asked whether visible
        // changed (4 = changed, 2 = same).
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(visible) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 3-5 of $changed describe the callback; an omitted callback is treated as static (48)
        // so it never forces recomposition.
        if (($default & 2) != 0) {
            $dirty |= 48;
            function = onDismiss;
        } else if (($changed & 48) == 0) {
            function = onDismiss;
            // changedInstance compares by identity, so a caller that builds a fresh lambda on
            // every composition marks the callback changed (32) every time.
            $dirty |= composerImpl.changedInstance(function) ? 32 : 16;
        } else {
            function = onDismiss;
        }
        // Runs the body unless visible reports unchanged (2), the callback reports unchanged or
        // static (16 survives the 19 mask) and bit 0 is clear; e.g. an omitted callback sets 48
        // and an unchanged visible sets 2, so 50 & 19 = 18 and the call may skip.
        if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (($default & 2) != 0) {
                // No dismiss callback given: use a remembered no-op
                Object remembered = composerImpl.rememberedValue();
                // Empty is returned only when this slot is first composed, so the no-op is created
                // once and keeps the same identity from then on.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public Object invoke() {
                            return emptyAction();
                        }
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                function = (Function0) remembered;
            }
            // Both branches open a replace group so the slot table stays aligned when visible flips
            // between true and false.
            if (visible) {
                composerImpl.startReplaceGroup(1839884716);
                // The context is read only while the dialog is shown, because the settings button
                // needs it to start an activity.
                Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Shifting $dirty right by 3 moves the callback's change bits into the first
                // parameter slot, since the callback is passed as onDismissRequest.
                final Function0 dialogFunction = function;
                // Each rememberComposableLambda call keeps one lambda object under its fixed key
                // across recompositions and swaps in the new block, so the buttons use the latest
                // context and callback while the object stays the same.
                AlertDialogs.AlertDialog(function, ComposableLambdaKt.rememberComposableLambda(2061460827, true, new Function2() {
                    @Override
                    public Object invoke(Object c, Object changed) {
                        return settingsButtonContent(context, dialogFunction, (Composer) c, ((Integer) changed).intValue());
                    }
                }, composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(738281881, true, new Function2() {
                    @Override
                    public Object invoke(Object c, Object changed) {
                        return permissionButtonContent(dialogFunction, (Composer) c, ((Integer) changed).intValue());
                    }
                }, composerImpl, 54), ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$_584897065$app(), null, null, 0L, 0L, 0L, 0L, null, composerImpl, (($dirty >> 3) & 14) | 199728, 0, 16340);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1840636218);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping leaves whatever this group emitted last, the dialog or nothing, in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeV = composerImpl.endRestartGroup();
        if (recomposeScopeV != null) {
            // Recomposition re-enters with the resolved callback and the original $changed and
            // $default, so the omitted-default bit still applies.
            final Function0 restartFunction = function;
            recomposeScopeV.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object changed) {
                    return bluetoothPermissionDialogContent(visible, restartFunction, $changed, $default, (Composer) c, ((Integer) changed).intValue());
                }
            });
        }
    }

    private static final Unit bluetoothPermissionDialogPreviewContentImpl(int $changed, Composer composer, int $force) {
        // Setting bit 0 forces the parameterless preview body to run on restart.
        BluetoothPermissionDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit bluetoothPermissionDialogContentImpl(boolean visible, Function0 onDismiss, int $changed, int $default, Composer composer, int $force) {
        // Bit 0 is ORed in so that shouldExecute runs the body on a restart even if both arguments
        // report unchanged; $default is passed through as it was.
        BluetoothPermissionDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit emptyActionImpl() {
        return Unit.INSTANCE;
    }

    /**
     * Starts the settings activity first and dismisses only afterwards; if startActivity throws,
     * onDismiss is never called.
     */
    private static final Unit openAppSettingsAndInvokeImpl(Context context, Function0 onDismiss) {
        context.startActivity(Intents.INSTANCE.openAppDetailsSettings(context));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit permissionButtonContentImpl(Function0 onDismiss, Composer composer, int $changed) {
        Composer composerImpl = composer;
        // The lambda receives only its own change flags; 2 in the low two bits means nothing it
        // reads changed, so it skips unless bit 0 forces it.
        if (composerImpl.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The click handler is the dismiss callback itself, so this button closes the dialog
            // without opening settings; its label comes from a shared singleton lambda.
            ButtonKt.Button(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$_131641412$app(), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit settingsButtonContentImpl(Context context, Function0 onDismiss, Composer composer, int $changed) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The non-short-circuit | makes both changed calls run every time so that each records
            // its slot; with || a true first result would skip the second slot and shift later
            // reads.
            boolean invalid = composerImpl.changedInstance(context) | composerImpl.changed(onDismiss);
            Object onClick = composerImpl.rememberedValue();
            // The click handler is rebuilt when the context instance or the dismiss callback
            // changed; otherwise the remembered one is reused.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0() {
                    @Override
                    public Object invoke() {
                        return openAppSettingsAndInvoke(context, onDismiss);
                    }
                };
                composerImpl.updateRememberedValue(onClick);
            }
            ButtonKt.Button((Function0) onClick, null, false, null, null, null, null, null, null, ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$1191537534$app(), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @EmergeSnapshotConfig(ignore = true)
    private static final void BluetoothPermissionDialogPreview(Composer composer, int $changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1038704156);
        // With no parameters, any nonzero flag, such as a forced restart, runs the body, and 0
        // lets it skip.
        if (composerImpl.shouldExecute($changed != 0, $changed & 1)) {
            // Wraps the shared preview content from the singletons holder in the app theme and
            // passes null for the theme's other arguments.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposableSingletons$BluetoothPermissionDialogKt.INSTANCE.getLambda$1699937505$app(), composerImpl, 196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeV = composerImpl.endRestartGroup();
        if (recomposeScopeV != null) {
            recomposeScopeV.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object changed) {
                    return bluetoothPermissionDialogPreviewContent($changed, (Composer) c, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * The public bridges from here down are what the anonymous lambda classes call; each only
     * forwards to its private Impl counterpart.
     */
    public static Unit bluetoothPermissionDialogContent(boolean visible, Function0 onDismiss, int $changed, int $default, Composer composer, int $force) {
        return bluetoothPermissionDialogContentImpl(visible, onDismiss, $changed, $default, composer, $force);
    }

    public static Unit bluetoothPermissionDialogPreviewContent(int $changed, Composer composer, int $force) {
        return bluetoothPermissionDialogPreviewContentImpl($changed, composer, $force);
    }

    public static Unit emptyAction() {
        return emptyActionImpl();
    }

    public static Unit openAppSettingsAndInvoke(Context context, Function0 onDismiss) {
        return openAppSettingsAndInvokeImpl(context, onDismiss);
    }

    public static Unit permissionButtonContent(Function0 onDismiss, Composer composer, int $changed) {
        return permissionButtonContentImpl(onDismiss, composer, $changed);
    }

    public static Unit settingsButtonContent(Context context, Function0 onDismiss, Composer composer, int $changed) {
        return settingsButtonContentImpl(context, onDismiss, composer, $changed);
    }
}
