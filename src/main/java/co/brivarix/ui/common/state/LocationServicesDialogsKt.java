/*
 * Shows two alert dialogs for location access. One opens this app's details page in system
 * settings so the user can grant permission, and the other opens the system location settings
 * screen. LocationPermissionDialogs is the public entry point: it resolves omitted arguments, then
 * calls the permission dialog and the location services dialog in that order. Each dialog shows
 * only while its own flag is true. Each confirm action is remembered, keyed on the context and the
 * dismiss callback, and the two settings-launching bodies start an activity before calling that
 * callback. The five restart-group functions finish by storing a block that reruns them with the
 * same arguments, and the public static methods at the end expose the private bodies outside the
 * class.
 */
package co.brivarix.ui.common.state;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.brivarix.ui.theme.BeelineThemeKt;

import com.emergetools.snapshots.annotations.EmergeSnapshotConfig;

import kotlin.jvm.functions.Function0;

import unnamed.AlertDialogs;
import unnamed.AndroidLocals;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerRuntime;
import unnamed.ConfirmButtonLambda;
import unnamed.DialogRestartLambda;
import unnamed.DismissButtonLambda;
import java.lang.Object;
import unnamed.NoOpLambda;
import unnamed.OpenSettingsAction;
import unnamed.PermissionDialogsRestartLambda;
import unnamed.PreviewRestartLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.UiHelpers;
import kotlin.Unit;

public final class LocationServicesDialogsKt {
    /**
     * Shows the permission dialog while visible is true and emits nothing otherwise. Bit 2 of
     * defaults marks onDismiss as omitted, and a remembered no-op then stands in for it; visible
     * has no default bit. The changed mask holds a two-bit slot per parameter (0x6 for visible,
     * 0x30 for onDismiss), and dirty fills in the slots the caller left at zero.
     */
    static final void AllowLocationPermissionDialog(boolean visible, Function0 onDismiss, Composer composer, int changed,
            int defaults) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(562848421);
        int dirty;
        // A zero slot means the caller did not know whether visible changed, so it is compared
        // here: 4 records a change and 2 records the same value as last time.
        if ((changed & 6) == 0) {
            dirty = changed | (runtime.changed(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dismissDefault = defaults & 2;
        Function0 dismiss;
        if (dismissDefault != 0) {
            // An omitted dismiss sets both slot bits, 0x30. The skip test below reads that through
            // mask 0x13 as 0x10, the same as an unchanged value, so defaulting alone never forces
            // a rerun.
            dirty |= 0x30;
            dismiss = onDismiss;
        } else if ((changed & 0x30) == 0) {
            dismiss = onDismiss;
            dirty |= runtime.changedInstance(onDismiss) ? 32 : 16;
        } else {
            dismiss = onDismiss;
        }
        // The body may skip only when dirty & 0x13 equals 18 (0x12): visible unchanged (2),
        // dismiss unchanged (0x10) and bit 0 clear. For example, a changed visible gives 4 | 0x10
        // = 0x14, and 0x14 & 0x13 = 0x10, which is not 18, so the body runs.
        if (runtime.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (dismissDefault != 0) {
                // The no-op is created once and then reused on later passes, so the buttons built
                // from it keep seeing the same callback instance.
                Object remembered = runtime.rememberedValue();
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = new NoOpLambda(5);
                    runtime.updateRememberedValue(remembered);
                }
                dismiss = (Function0) remembered;
            }
            if (visible) {
                runtime.startReplaceGroup(265134516);
                // The context is read from the composition so that the confirm action can start a
                // settings activity.
                Context context = (Context) runtime.consume(AndroidLocals.LOCAL_CONTEXT);
                // The confirm content captures both the context and the dismiss callback, while
                // the dismiss content below captures only the callback.
                ComposableLambda confirmButton = ComposableLambdas.rememberLambda(-767871752,
                        new ConfirmButtonLambda(context, dismiss, 2), runtime);
                ComposableLambda dismissButton = ComposableLambdas.rememberLambda(-1032519242,
                        new DismissButtonLambda(3, dismiss), runtime);
                ComposableSingletons$LocationServicesDialogsKt singletons = ComposableSingletons$LocationServicesDialogsKt.INSTANCE;
                // dismiss is the first argument here, so dirty >> 3 & 0xe moves its slot from 0x30
                // down to 0x6; for example, 0x20 >> 3 = 4, the changed value. The remaining
                // composable slots come from singleton lambdas.
                AlertDialogs.alertDialog(dismiss, confirmButton, null, dismissButton,
                        singletons.getLambda$_1297166732$app(), singletons.getLambda$_1429490477$app(), null,
                        0L, 0L, 0L, 0L, null, runtime, dirty >> 3 & 0xe | 0x1b0c30, 16276);
                runtime.end(false);
            } else {
                // When hidden, an empty group is still opened and closed, so the hidden state has
                // its own group, separate from the shown branch.
                runtime.startReplaceGroup(266219485);
                runtime.end(false);
            }
        } else {
            runtime.skipToGroupEnd();
        }
        // A null scope leaves no restart block to store.
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved dismiss together with the original defaults. A rerun
            // with an omitted dismiss therefore goes back through the remembered no-op.
            scope.updateBlock = new DialogRestartLambda(visible, dismiss, changed, defaults, 3);
        }
    }

    /**
     * Returns Unit with no side effect; reachable through allowLocationPermissionDefaultDismiss.
     */
    private static final Unit AllowLocationPermissionDialog$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content of the confirm button: a text button whose click action is remembered and rebuilt
     * only when the context or the dismiss callback changes.
     */
    private static final Unit AllowLocationPermissionDialog$lambda$1(Context context, Function0 onDismiss,
            Composer composer, int changed) {
        // Skipping is allowed only when the low two bits of changed equal 2; bit 0 goes to
        // shouldExecute as a separate argument.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, shouldRun)) {
            // The non-short-circuit | makes both comparisons run on every pass, so each key is
            // checked even when the first already differs.
            boolean keysChanged = runtime.changedInstance(context) | runtime.changed(onDismiss);
            Object remembered = runtime.rememberedValue();
            if (keysChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new OpenSettingsAction(context, onDismiss, 2);
                runtime.updateRememberedValue(remembered);
            }
            UiHelpers.textButton((Function0) remembered, null, false, null, null, null,
                    ComposableSingletons$LocationServicesDialogsKt.INSTANCE.getLambda$754466395$app(), runtime,
                    805306368, 510);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens this app's details page in system settings, then dismisses. The data URI is built from
     * the package name; for a package named a.b it is package:a.b.
     */
    private static final Unit AllowLocationPermissionDialog$lambda$1$0$0(Context context, Function0 onDismiss) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // onDismiss is reached only after startActivity returns, so an exception from the launch
        // skips the dismiss call.
        context.startActivity(intent);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Content of the dismiss button: a text button that calls onDismiss directly, with no
     * remembered wrapper.
     */
    private static final Unit AllowLocationPermissionDialog$lambda$2(Function0 onDismiss, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, shouldRun)) {
            UiHelpers.textButton(onDismiss, null, false, null, null, null,
                    ComposableSingletons$LocationServicesDialogsKt.INSTANCE.getLambda$489818905$app(), runtime,
                    805306368, 510);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body: reruns the dialog with the captured arguments after setting bit 0 of changed
     * and passing it through updateChangedFlags. The composer's own int argument is ignored.
     */
    private static final Unit AllowLocationPermissionDialog$lambda$3(boolean visible, Function0 onDismiss, int changed,
            int defaults, Composer composer, int unusedChanged) {
        AllowLocationPermissionDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the dialog content inside the app theme wrapper, and its annotation excludes it from
     * snapshots. When changed is 0, the second argument to shouldExecute is false, which lets the
     * composer skip.
     */
    @EmergeSnapshotConfig(ignore = true)
    private static final void AllowLocationPermissionDialogPreview(Composer composer, int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(-378480775);
        if (runtime.shouldExecute(changed & 1, changed != 0)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$LocationServicesDialogsKt.INSTANCE.getLambda$_588392194$app(), runtime,
                    196608, 31);
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // The restart block reruns this preview with the original changed value.
            scope.updateBlock = new PreviewRestartLambda(changed, 8);
        }
    }

    private static final Unit AllowLocationPermissionDialogPreview$lambda$0(int changed, Composer composer,
            int unusedChanged) {
        AllowLocationPermissionDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Follows the same flow as AllowLocationPermissionDialog, with the same bit layout and default
     * handling. Its confirm action opens the system location settings screen instead of the app
     * details page.
     */
    static final void EnableLocationServicesDialog(boolean visible, Function0 onDismiss, Composer composer, int changed,
            int defaults) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(925166602);
        int dirty;
        // Same two-bit slot for visible: 4 when changed, 2 when unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (runtime.changed(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dismissDefault = defaults & 2;
        Function0 dismiss;
        if (dismissDefault != 0) {
            // An omitted dismiss reads as unchanged (0x10) in the skip test below.
            dirty |= 0x30;
            dismiss = onDismiss;
        } else if ((changed & 0x30) == 0) {
            dismiss = onDismiss;
            dirty |= runtime.changedInstance(onDismiss) ? 32 : 16;
        } else {
            dismiss = onDismiss;
        }
        // Skips only when visible and dismiss are both unchanged and bit 0 is clear, that is, when
        // the masked value is 0x12.
        if (runtime.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (dismissDefault != 0) {
                Object remembered = runtime.rememberedValue();
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = new NoOpLambda(4);
                    runtime.updateRememberedValue(remembered);
                }
                dismiss = (Function0) remembered;
            }
            if (visible) {
                // Everything from here to the matching end is the shown branch; the else branch
                // emits an empty group of its own.
                runtime.startReplaceGroup(833244383);
                Context context = (Context) runtime.consume(AndroidLocals.LOCAL_CONTEXT);
                ComposableLambda confirmButton = ComposableLambdas.rememberLambda(-1057422505,
                        new ConfirmButtonLambda(context, dismiss, 1), runtime);
                ComposableLambda dismissButton = ComposableLambdas.rememberLambda(873703129,
                        new DismissButtonLambda(2, dismiss), runtime);
                ComposableSingletons$LocationServicesDialogsKt singletons = ComposableSingletons$LocationServicesDialogsKt.INSTANCE;
                // As in the permission dialog, dirty >> 3 & 0xe moves dismiss's slot into
                // alertDialog's first-parameter slot.
                AlertDialogs.alertDialog(dismiss, confirmButton, null, dismissButton,
                        singletons.getLambda$_1490138533$app(), singletons.getLambda$_524575716$app(), null, 0L,
                        0L, 0L, 0L, null, runtime, dirty >> 3 & 0xe | 0x1b0c30, 16276);
                runtime.end(false);
            } else {
                runtime.startReplaceGroup(834190968);
                runtime.end(false);
            }
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // Stores the resolved dismiss with the original defaults, so a rerun resolves the same
            // way.
            scope.updateBlock = new DialogRestartLambda(visible, dismiss, changed, defaults, 2);
        }
    }

    private static final Unit EnableLocationServicesDialog$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Confirm content for the location dialog. It is rebuilt when the context or the dismiss
     * callback changes, and both keys are always compared.
     */
    private static final Unit EnableLocationServicesDialog$lambda$1(Context context, Function0 onDismiss,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, shouldRun)) {
            boolean keysChanged = runtime.changedInstance(context) | runtime.changed(onDismiss);
            Object remembered = runtime.rememberedValue();
            if (keysChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new OpenSettingsAction(context, onDismiss, 3);
                runtime.updateRememberedValue(remembered);
            }
            UiHelpers.textButton((Function0) remembered, null, false, null, null, null,
                    ComposableSingletons$LocationServicesDialogsKt.INSTANCE.getLambda$2039726484$app(), runtime,
                    805306368, 510);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the system location settings, then dismisses.
     */
    private static final Unit EnableLocationServicesDialog$lambda$1$0$0(Context context, Function0 onDismiss) {
        // Unlike the app details intent, this intent carries no data URI, so it does not name the
        // package.
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The dismiss button passes onDismiss straight to the text button.
     */
    private static final Unit EnableLocationServicesDialog$lambda$2(Function0 onDismiss, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, shouldRun)) {
            UiHelpers.textButton(onDismiss, null, false, null, null, null,
                    ComposableSingletons$LocationServicesDialogsKt.INSTANCE.getLambda$_324115178$app(), runtime,
                    805306368, 510);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body: sets bit 0 of changed before rerunning EnableLocationServicesDialog with the
     * captured arguments.
     */
    private static final Unit EnableLocationServicesDialog$lambda$3(boolean visible, Function0 onDismiss, int changed,
            int defaults, Composer composer, int unusedChanged) {
        EnableLocationServicesDialog(visible, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    @EmergeSnapshotConfig(ignore = true)
    private static final void EnableLocationServicesDialogPreview(Composer composer, int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(-492967138);
        // A changed value of 0 lets this preview skip; bit 0 makes it run.
        if (runtime.shouldExecute(changed & 1, changed != 0)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$LocationServicesDialogsKt.INSTANCE.getLambda$_1469569799$app(), runtime,
                    196608, 31);
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewRestartLambda(changed, 7);
        }
    }

    private static final Unit EnableLocationServicesDialogPreview$lambda$0(int changed, Composer composer,
            int unusedChanged) {
        EnableLocationServicesDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. It shows the permission dialog driven by visible and onAllow, then the
     * location services dialog driven by askToEnableLocationServices and onEnable. Bits 1, 2, 4
     * and 8 of defaults mark the four parameters as omitted: omitted flags become false and
     * omitted callbacks become remembered no-ops. Both dialogs can be visible together, because
     * each checks only its own flag.
     */
    public static final void LocationPermissionDialogs(boolean visible, boolean askToEnableLocationServices,
            Function0 onAllow, Function0 onEnable, Composer composer, int changed, int defaults) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(1643592127);
        int visibleDefault = defaults & 1;
        int dirty;
        // An omitted visible fills its slot with 6, and 6 & 0x493 = 2 reads as unchanged in the
        // skip test.
        if (visibleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (runtime.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int askDefault = defaults & 2;
        if (askDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= runtime.changed(askToEnableLocationServices) ? 32 : 16;
        }
        int onAllowDefault = defaults & 4;
        if (onAllowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= runtime.changedInstance(onAllow) ? 256 : 128;
        }
        int onEnableDefault = defaults & 8;
        if (onEnableDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= runtime.changedInstance(onEnable) ? 2048 : 1024;
        }
        Function0 onAllow2;
        Function0 onEnable2;
        // 0x493 selects the unchanged bit of each of the four slots (2, 0x10, 0x80, 0x400) plus
        // bit 0. The body skips only when the masked value is 1170 (0x492), meaning all four
        // parameters are unchanged and bit 0 is clear.
        if (runtime.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (visibleDefault != 0) {
                visible = false;
            }
            if (askDefault != 0) {
                askToEnableLocationServices = false;
            }
            Object empty = ComposerDefaults.EMPTY;
            // Each omitted callback gets its own remembered no-op, created on the first pass and
            // reused afterwards.
            if (onAllowDefault != 0) {
                Object remembered = runtime.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpLambda(6);
                    runtime.updateRememberedValue(remembered);
                }
                onAllow2 = (Function0) remembered;
            } else {
                onAllow2 = onAllow;
            }
            if (onEnableDefault != 0) {
                Object remembered = runtime.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpLambda(7);
                    runtime.updateRememberedValue(remembered);
                }
                onEnable2 = (Function0) remembered;
            } else {
                onEnable2 = onEnable;
            }
            int shifted = dirty >> 3;
            // For the first dialog, dirty & 0xe keeps visible's slot in place, and (dirty >> 3) &
            // 0x70 moves onAllow's slot from 0x380 down to the dismiss slot. For example, a
            // changed onAllow gives 0x100 >> 3 = 0x20. defaults is 0 because both arguments are
            // already resolved.
            AllowLocationPermissionDialog(visible, onAllow2, runtime, dirty & 0xe | shifted & 0x70, 0);
            // For the second dialog, (dirty >> 3) & 0xe moves askToEnableLocationServices into the
            // visible slot (0x20 >> 3 = 4), and (dirty >> 6) & 0x70 moves onEnable into the
            // dismiss slot (0x800 >> 6 = 0x20).
            EnableLocationServicesDialog(askToEnableLocationServices, onEnable2, runtime,
                    dirty >> 6 & 0x70 | shifted & 0xe, 0);
        } else {
            runtime.skipToGroupEnd();
            // On a skip, the callbacks are kept exactly as received.
            onAllow2 = onAllow;
            onEnable2 = onEnable;
        }
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // visible and askToEnableLocationServices may already hold false from defaulting.
            // Because defaults is captured too, a rerun applies the same defaults again.
            scope.updateBlock = new PermissionDialogsRestartLambda(visible, askToEnableLocationServices, onAllow2,
                    onEnable2, changed, defaults);
        }
    }

    /**
     * Returns Unit with no side effect; reachable through locationPermissionDialogsDefaultAllow.
     */
    private static final Unit LocationPermissionDialogs$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit with no side effect; reachable through locationPermissionDialogsDefaultEnable.
     */
    private static final Unit LocationPermissionDialogs$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart body: sets bit 0 of changed and reruns LocationPermissionDialogs with all six
     * captured values. The composer's own int argument is ignored.
     */
    private static final Unit LocationPermissionDialogs$lambda$2(boolean visible, boolean askToEnableLocationServices,
            Function0 onAllow, Function0 onEnable, int changed, int defaults, Composer composer, int unusedChanged) {
        LocationPermissionDialogs(visible, askToEnableLocationServices, onAllow, onEnable, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * This method and the public static methods below each forward their arguments unchanged to
     * one private body, which lets code outside this class run it.
     */
    public static Unit restartEnableLocationServicesDialog(boolean visible, Function0 onDismiss, int changed,
            int defaults, Composer composer, int unusedChanged) {
        return EnableLocationServicesDialog$lambda$3(visible, onDismiss, changed, defaults, composer, unusedChanged);
    }

    /**
     * Runs the permission dialog's confirm content.
     */
    public static Unit allowPermissionConfirmButton(Context context, Function0 onDismiss, Composer composer,
            int changed) {
        return AllowLocationPermissionDialog$lambda$1(context, onDismiss, composer, changed);
    }

    public static Unit allowPermissionDismissButton(Function0 onDismiss, Composer composer, int changed) {
        return AllowLocationPermissionDialog$lambda$2(onDismiss, composer, changed);
    }

    public static Unit restartLocationPermissionDialogs(boolean visible, boolean askToEnableLocationServices,
            Function0 onAllow, Function0 onEnable, int changed, int defaults, Composer composer, int unusedChanged) {
        return LocationPermissionDialogs$lambda$2(visible, askToEnableLocationServices, onAllow, onEnable, changed,
                defaults, composer, unusedChanged);
    }

    public static Unit restartAllowLocationPermissionDialog(boolean visible, Function0 onDismiss, int changed,
            int defaults, Composer composer, int unusedChanged) {
        return AllowLocationPermissionDialog$lambda$3(visible, onDismiss, changed, defaults, composer, unusedChanged);
    }

    /**
     * This method and the other three default-callback bridges return Unit without side effects.
     */
    public static Unit enableLocationServicesDefaultDismiss() {
        return EnableLocationServicesDialog$lambda$0$0();
    }

    public static Unit locationPermissionDialogsDefaultEnable() {
        return LocationPermissionDialogs$lambda$1$0();
    }

    /**
     * Runs the app-details launch, which starts the activity and then calls onDismiss.
     */
    public static Unit openAppSettings(Context context, Function0 onDismiss) {
        return AllowLocationPermissionDialog$lambda$1$0$0(context, onDismiss);
    }

    public static Unit allowLocationPermissionDefaultDismiss() {
        return AllowLocationPermissionDialog$lambda$0$0();
    }

    public static Unit locationPermissionDialogsDefaultAllow() {
        return LocationPermissionDialogs$lambda$0$0();
    }

    public static Unit enableLocationConfirmButton(Context context, Function0 onDismiss, Composer composer,
            int changed) {
        return EnableLocationServicesDialog$lambda$1(context, onDismiss, composer, changed);
    }

    public static Unit enableLocationDismissButton(Function0 onDismiss, Composer composer, int changed) {
        return EnableLocationServicesDialog$lambda$2(onDismiss, composer, changed);
    }

    /**
     * Runs the location-settings launch, which starts the activity and then calls onDismiss.
     */
    public static Unit openLocationSettings(Context context, Function0 onDismiss) {
        return EnableLocationServicesDialog$lambda$1$0$0(context, onDismiss);
    }

    /**
     * These two bridges rerun a preview with bit 0 of changed set.
     */
    public static Unit restartEnableLocationServicesDialogPreview(int changed, Composer composer, int unusedChanged) {
        return EnableLocationServicesDialogPreview$lambda$0(changed, composer, unusedChanged);
    }

    public static Unit restartAllowLocationPermissionDialogPreview(int changed, Composer composer, int unusedChanged) {
        return AllowLocationPermissionDialogPreview$lambda$0(changed, composer, unusedChanged);
    }
}
