/*
 * Wires a BluetoothRequestState into composition. rememberBluetoothRequestState keeps one state
 * per pair of dependencies, which come either from the caller or from an entry point.
 * RequestBluetoothHandler reads the active token and the dialog flag from that state and remembers
 * bound references to its three transition methods. It passes the token with the handled and
 * denied callbacks to RequestBluetoothAllowedEffect, then passes the dialog flag and the dismiss
 * callback to BluetoothPermissionDialog. Those callbacks write back into the same snapshot state,
 * so the handler recomposes as the flow moves from request to denial to dismissal.
 */
package co.brivarix.ui.common.state;

import kotlin.jvm.functions.Function0;

import unnamed.BluetoothPermissions;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import kotlin.jvm.functions.Function2;
import unnamed.PermissionsRepository;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class BluetoothRequestStateKt {
    public static final void RequestBluetoothHandler(BluetoothRequestState bluetoothRequestState, Composer composer, int changed) {
        int dirty;
        // getClass() throws NullPointerException for a null state.
        bluetoothRequestState.getClass();
        Composer composerD = composer;
        composerD.startRestartGroup(-1059072993);
        // Bits 0-2 of changed carry the state's change flags; 4 means it changed, which forces all three
        // callbacks below to be rebuilt.
        if ((changed & 6) == 0) {
            dirty = (composerD.changed(bluetoothRequestState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the state reports unchanged (2) and bit 0 is clear; the snapshot reads
        // below subscribe this group to later changes in the state.
        if (composerD.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int activeRequestToken = bluetoothRequestState.getActiveRequestToken$app();
            BluetoothPermissions bluetoothPermissions = bluetoothRequestState.getBluetoothPermissions$app();
            PermissionsRepository permissionsRepository = bluetoothRequestState.getPermissionsRepository$app();
            // True only when the state's flags are 4 (changed), in which case the reference is
            // rebuilt for the new state object; otherwise the remembered one is reused once it
            // exists.
            boolean z = ((dirty & 14) == 4) | false;
            // The three remembered callbacks sit in consecutive slots, so these blocks must keep
            // their order and all run on every execution of the body.
            Object handledCallback = composerD.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (z || handledCallback == emptyMarker) {
                // Bound reference to onRequestHandled$app on the given state; the name and
                // signature strings describe the target method to Kotlin's reflection support.
                final class BluetoothRequestStateKt$RequestBluetoothHandler$1$1 extends FunctionReferenceImpl implements Function0 {
                    public BluetoothRequestStateKt$RequestBluetoothHandler$1$1(Object boundReceiver) {
                        super(0, boundReceiver, BluetoothRequestState.class, "onRequestHandled", "onRequestHandled$app()V", 0);
                    }

                    public final void invoke_2() {
                        ((BluetoothRequestState) receiver).onRequestHandled$app();
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                handledCallback = new BluetoothRequestStateKt$RequestBluetoothHandler$1$1(bluetoothRequestState);
                composerD.updateRememberedValue(handledCallback);
            }
            Function0 onRequestHandled = (Function0) handledCallback;
            boolean z2 = ((dirty & 14) == 4) | false;
            Object deniedCallback = composerD.rememberedValue();
            if (z2 || deniedCallback == emptyMarker) {
                final class BluetoothRequestStateKt$RequestBluetoothHandler$2$1 extends FunctionReferenceImpl implements Function0 {
                    public BluetoothRequestStateKt$RequestBluetoothHandler$2$1(Object boundReceiver) {
                        super(0, boundReceiver, BluetoothRequestState.class, "onPermissionDenied", "onPermissionDenied$app()V", 0);
                    }

                    public final void invoke_2() {
                        ((BluetoothRequestState) receiver).onPermissionDenied$app();
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                deniedCallback = new BluetoothRequestStateKt$RequestBluetoothHandler$2$1(bluetoothRequestState);
                composerD.updateRememberedValue(deniedCallback);
            }
            // The effect receives the token, which is 0 whenever no request is live, along with
            // the callbacks that end the request or record a denial.
            RequestBluetoothAllowedEffectKt.RequestBluetoothAllowedEffect(activeRequestToken, bluetoothPermissions, permissionsRepository, onRequestHandled, (Function0) deniedCallback, composerD, 512, 0);
            boolean showPermissionDialog = bluetoothRequestState.getShowPermissionDialog();
            boolean z3 = ((dirty & 14) == 4) | false;
            Object dismissedCallback = composerD.rememberedValue();
            if (z3 || dismissedCallback == emptyMarker) {
                final class BluetoothRequestStateKt$RequestBluetoothHandler$3$1 extends FunctionReferenceImpl implements Function0 {
                    public BluetoothRequestStateKt$RequestBluetoothHandler$3$1(Object boundReceiver) {
                        super(0, boundReceiver, BluetoothRequestState.class, "onPermissionDialogDismissed",
                                "onPermissionDialogDismissed$app()V", 0);
                    }

                    public final void invoke_2() {
                        ((BluetoothRequestState) receiver).onPermissionDialogDismissed$app();
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                dismissedCallback = new BluetoothRequestStateKt$RequestBluetoothHandler$3$1(bluetoothRequestState);
                composerD.updateRememberedValue(dismissedCallback);
            }
            // Passing 0 as the change flags makes the dialog check both arguments itself, and 0
            // for $default means this dismiss callback is used instead of the no-op.
            BluetoothPermissionDialogKt.BluetoothPermissionDialog(showPermissionDialog, (Function0) dismissedCallback, composerD, 0, 0);
        } else {
            composerD.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerD.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object force) {
                    // On restart the original changed flags are replayed, and the Impl ORs in bit
                    // 0 so the body runs.
                    return requestBluetoothHandlerContent(bluetoothRequestState, changed, (Composer) composer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * The incoming changed flags are not forwarded; the dependencies come from the remembered
     * entry point instead.
     */
    public static final BluetoothRequestState rememberBluetoothRequestState(Composer composer, int changed) {
        PermissionDependenciesEntryPoint entryPoint = PermissionDependenciesEntryPointKt.rememberPermissionDependenciesEntryPoint(composer, 0);
        return rememberBluetoothRequestState(entryPoint.bluetoothPermissions(), entryPoint.permissionsRepository(), composer, 64);
    }

    private static final Unit requestBluetoothHandlerContentImpl(BluetoothRequestState bluetoothRequestState, int changed, Composer composer, int force) {
        RequestBluetoothHandler(bluetoothRequestState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final BluetoothRequestState rememberBluetoothRequestState(final BluetoothPermissions bluetoothPermissions, final PermissionsRepository permissionsRepository, Composer composer, final int changed) {
        bluetoothPermissions.getClass();
        permissionsRepository.getClass();
        Composer composerImpl = composer;
        // For each argument, flags of 4 mean changed, 2 or 6 mean unchanged, and other values ask
        // composer.changed; e.g. the 64 passed by the no-argument overload gives 64 & 14 = 0 and 0
        // ^ 6 = 6 > 4, and 64 & 112 = 64 and 64 ^ 48 = 112 > 32, so the composer checks both
        // arguments. The | between them keeps both checks running.
        boolean argumentsChanged = ((((changed & 14) ^ 6) > 4 && composerImpl.changed(bluetoothPermissions)) || (changed & 6) == 4) | ((((changed & 112) ^ 48) > 32 && composerImpl.changed(permissionsRepository)) || (changed & 48) == 32);
        Object remembered = composerImpl.rememberedValue();
        // A new state starts with no request, no dialog and token 0, so a change in either
        // dependency discards any request in progress.
        if (argumentsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new BluetoothRequestState(bluetoothPermissions, permissionsRepository);
            composerImpl.updateRememberedValue(remembered);
        }
        return (BluetoothRequestState) remembered;
    }

    /**
     * Public bridge called from the restart lambda; it forwards to the private Impl.
     */
    public static Unit requestBluetoothHandlerContent(BluetoothRequestState bluetoothRequestState, int changed, Composer composer, int force) {
        return requestBluetoothHandlerContentImpl(bluetoothRequestState, changed, composer, force);
    }
}
