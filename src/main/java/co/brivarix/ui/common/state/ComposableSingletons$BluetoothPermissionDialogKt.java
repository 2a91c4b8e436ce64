/*
 * Holds four preallocated composable lambdas for the Bluetooth permission dialog: two RowScope
 * button labels, a notice text and a preview that shows the dialog. The static initializer wraps
 * each adapter in composableLambdaInstance once, and the getters hand out those shared instances.
 * Each adapter forwards to a public entry point, which calls the matching private body. Every body
 * emits its content only when Composer.shouldExecute allows and otherwise skips its group; the
 * preview also remembers a no-op dismiss callback in the composer's slot table.
 */
package co.brivarix.ui.common.state;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import co.brivarix.R;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import unnamed.TextComposables;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableSingletons$BluetoothPermissionDialogKt {

    /**
     * Singleton through which callers reach the getters; the lambdas themselves live in the static
     * fields that the static block fills.
     */
    public static final ComposableSingletons$BluetoothPermissionDialogKt INSTANCE = new ComposableSingletons$BluetoothPermissionDialogKt();

    /**
     * These four fields are assigned only in the static initializer, so each getter returns the
     * same wrapped instance on every call and callers see an identical lambda across
     * recompositions.
     */
    private static Function3 openSettingsButtonTextLambda;
    private static Function3 cancelButtonTextLambda;
    private static Function2 bluetoothPermissionNoticeLambda;
    private static Function2 bluetoothPermissionDialogPreviewLambda;

    static {
        // Each lambda calls its static entry point below.
        Function3 openSettingsText = new Function3() {
            // Casts the generic Object arguments to their real types and unboxes the flags; the
            // third argument must be a non-null Integer.
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                return openSettingsButtonText((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
        };
        // The integer passed to composableLambdaInstance is the lambda's key; it matches the number in the
        // private method names and getter names, so renaming or renumbering must keep all three
        // aligned.
        openSettingsButtonTextLambda =
                ComposableLambdaKt.composableLambdaInstance(1191537534, false, openSettingsText);

        Function3 cancelText = new Function3() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                return cancelButtonText((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
        };
        cancelButtonTextLambda =
                ComposableLambdaKt.composableLambdaInstance(-131641412, false, cancelText);

        Function2 permissionNotice = new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                return bluetoothPermissionNotice((Composer) composer, ((Integer) changed).intValue());
            }
        };
        bluetoothPermissionNoticeLambda =
                ComposableLambdaKt.composableLambdaInstance(-584897065, false, permissionNotice);

        Function2 dialogPreview = new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                return bluetoothPermissionDialogPreview((Composer) composer, ((Integer) changed).intValue());
            }
        };
        bluetoothPermissionDialogPreviewLambda =
                ComposableLambdaKt.composableLambdaInstance(1699937505, false, dialogPreview);
    }

    // Entry points invoked by the shared lambda dispatcher classes.
    public static Unit bluetoothPermissionDialogPreviewDismiss() {
        // Target of the preview's remembered dismiss callback; it returns Unit and has no other
        // effect.
        return lambda_1699937505$lambda$0$0$0();
    }

    public static Unit bluetoothPermissionDialogPreview(Composer composer, int changed) {
        return lambda_1699937505$lambda$0(composer, changed);
    }

    public static Unit cancelButtonText(RowScope scope, Composer composer, int changed) {
        return lambda__131641412$lambda$0(scope, composer, changed);
    }

    public static Unit openSettingsButtonText(RowScope scope, Composer composer, int changed) {
        return lambda_1191537534$lambda$0(scope, composer, changed);
    }

    public static Unit bluetoothPermissionNotice(Composer composer, int changed) {
        return lambda__584897065$lambda$0(composer, changed);
    }

    private static final Unit lambda_1191537534$lambda$0(RowScope scope, Composer composer, int changed) {
        Composer composerImpl = composer;
        // The mask keeps bits 0 and 4 of the flags: changed = 16 yields 16, so the parameters
        // count as unchanged and the composer may skip, while changed = 17 or 0 differs from 16
        // and forces the text to be emitted.
        if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextComposables.text(StringResources_androidKt.stringResource(R.string.location_dialog_open_settings, composerImpl, 0), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            // Keeps the text this group emitted on an earlier pass instead of emitting it again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1699937505$lambda$0(Composer composer, int changed) {
        Composer composerImpl = composer;
        // With no scope parameter, only the low two bits matter: changed = 2 allows a skip, and
        // any other value of changed & 3 forces the body to run.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // On the first composition the slot holds the empty sentinel, so the callback is
            // created and stored; later passes read the stored instance back, so the dialog keeps
            // receiving the same object.
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new Function0() {
                    @Override
                    public Object invoke() {
                        return bluetoothPermissionDialogPreviewDismiss();
                    }
                };
                composerImpl.updateRememberedValue(onDismiss);
            }
            // The preview passes true as the first argument, and its dismiss callback does nothing
            // because it ends in a method that only returns Unit.
            BluetoothPermissionDialogKt.BluetoothPermissionDialog(true, (Function0) onDismiss, composerImpl, 54, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1699937505$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit lambda__131641412$lambda$0(RowScope scope, Composer composer, int changed) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextComposables.text(StringResources_androidKt.stringResource(R.string.location_dialog_cancel, composerImpl, 0), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__584897065$lambda$0(Composer composer, int changed) {
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Same skip rule as the preview, applied to the title-string notice.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.bluetooth_permission_dialog_title, composerImpl, 0), null, 0L, null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getter names embed the lambda key, with a leading underscore in place of the minus sign:
     * -131641412 appears as _131641412.
     */
    public final Function3 getLambda$_131641412$app() {
        return cancelButtonTextLambda;
    }

    public final Function2 getLambda$_584897065$app() {
        return bluetoothPermissionNoticeLambda;
    }

    public final Function3 getLambda$1191537534$app() {
        return openSettingsButtonTextLambda;
    }

    public final Function2 getLambda$1699937505$app() {
        return bluetoothPermissionDialogPreviewLambda;
    }
}
