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
    /**
     * Runs the permission effect for the active token and shows the denial dialog, both wired to
     * callbacks on the given state.
     */
    public static final void RequestBluetoothHandler(BluetoothRequestState bluetoothRequestState, Composer composer, int i) {
        int i9;
        bluetoothRequestState.getClass();
        Composer composerD = composer;
        composerD.startRestartGroup(-1059072993);
        // Bits 0-2 of i carry the state's change flags; 4 means it changed, which forces all three
        // callbacks below to be rebuilt.
        if ((i & 6) == 0) {
            i9 = (composerD.changed(bluetoothRequestState) ? 4 : 2) | i;
        } else {
            i9 = i;
        }
        if (composerD.shouldExecute((i9 & 3) != 2, i9 & 1)) {
            int activeRequestToken$app = bluetoothRequestState.getActiveRequestToken$app();
            BluetoothPermissions bluetoothPermissions$app = bluetoothRequestState.getBluetoothPermissions$app();
            PermissionsRepository permissionsRepository$app = bluetoothRequestState.getPermissionsRepository$app();
            boolean z = ((i9 & 14) == 4) | false;
            Object objP = composerD.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Each callback is a bound reference to one state method, remembered until the state
            // instance changes.
            if (z || objP == emptyMarker) {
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
                objP = new BluetoothRequestStateKt$RequestBluetoothHandler$1$1(bluetoothRequestState);
                composerD.updateRememberedValue(objP);
            }
            Function0 function0 = (Function0) objP;
            boolean z2 = ((i9 & 14) == 4) | false;
            Object objP2 = composerD.rememberedValue();
            if (z2 || objP2 == emptyMarker) {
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
                objP2 = new BluetoothRequestStateKt$RequestBluetoothHandler$2$1(bluetoothRequestState);
                composerD.updateRememberedValue(objP2);
            }
            // A token of 0 means idle; when it changes the effect reports either handled or denied
            // back into the state.
            RequestBluetoothAllowedEffectKt.RequestBluetoothAllowedEffect(activeRequestToken$app, bluetoothPermissions$app, permissionsRepository$app, function0, (Function0) objP2, composerD, 512, 0);
            boolean showPermissionDialog = bluetoothRequestState.getShowPermissionDialog();
            boolean z3 = ((i9 & 14) == 4) | false;
            Object objP3 = composerD.rememberedValue();
            if (z3 || objP3 == emptyMarker) {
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
                objP3 = new BluetoothRequestStateKt$RequestBluetoothHandler$3$1(bluetoothRequestState);
                composerD.updateRememberedValue(objP3);
            }
            BluetoothPermissionDialogKt.BluetoothPermissionDialog(showPermissionDialog, (Function0) objP3, composerD, 0, 0);
        } else {
            composerD.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeV = composerD.endRestartGroup();
        if (recomposeScopeV != null) {
            recomposeScopeV.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    return requestBluetoothHandlerContent(bluetoothRequestState, i, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    public static final BluetoothRequestState rememberBluetoothRequestState(Composer composer, int i) {
        // Dependencies come from the entry point, and the flag value 64 marks the repository
        // argument as unchanged.
        PermissionDependenciesEntryPoint permissionDependenciesEntryPointRememberPermissionDependenciesEntryPoint = PermissionDependenciesEntryPointKt.rememberPermissionDependenciesEntryPoint(composer, 0);
        return rememberBluetoothRequestState(permissionDependenciesEntryPointRememberPermissionDependenciesEntryPoint.bluetoothPermissions(), permissionDependenciesEntryPointRememberPermissionDependenciesEntryPoint.permissionsRepository(), composer, 64);
    }

    private static final Unit requestBluetoothHandlerContentImpl(BluetoothRequestState bluetoothRequestState, int i, Composer composer, int i9) {
        RequestBluetoothHandler(bluetoothRequestState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final BluetoothRequestState rememberBluetoothRequestState(final BluetoothPermissions bluetoothPermissions, final PermissionsRepository permissionsRepository, Composer composer, final int i) {
        bluetoothPermissions.getClass();
        permissionsRepository.getClass();
        Composer composerImpl = composer;
        // For each argument a new state is made if its flags say changed (4 or 32), or if they are
        // unknown and the composer sees a change; certain-same flags skip the check.
        boolean z = ((((i & 14) ^ 6) > 4 && composerImpl.changed(bluetoothPermissions)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composerImpl.changed(permissionsRepository)) || (i & 48) == 32);
        Object objP = composerImpl.rememberedValue();
        if (z || objP == Composer.Companion.getEmpty()) {
            objP = new BluetoothRequestState(bluetoothPermissions, permissionsRepository);
            composerImpl.updateRememberedValue(objP);
        }
        return (BluetoothRequestState) objP;
    }

    public static Unit requestBluetoothHandlerContent(BluetoothRequestState bluetoothRequestState, int i, Composer composer, int i9) {
        return requestBluetoothHandlerContentImpl(bluetoothRequestState, i, composer, i9);
    }
}
