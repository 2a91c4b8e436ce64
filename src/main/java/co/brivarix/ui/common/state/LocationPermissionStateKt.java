/*
 * Supplies a remembered location-permission state and a composable that drives it.
 * rememberLocationPermissionState keeps one composition-bound coroutine scope and builds a
 * LocationPermissionState from location settings and a permissions repository, rebuilding the
 * state only when either dependency changes; the shorter overload gets both from a dependency
 * entry point. RequestLocationPermissionHandler passes the state's token and dependencies to
 * RequestLocationServicesEffect with callbacks bound to the state, then shows the permission and
 * services dialogs as the state's flags dictate. Each callback is a remembered reference bound to
 * the state, and the handler registers a restart block for recomposition.
 */
package co.brivarix.ui.common.state;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import unnamed.EmptyComposer;
import unnamed.EmptyCoroutineContext;
import java.lang.Object;
import unnamed.LambdaWrapper;
import unnamed.LocationSettings;
import unnamed.PermissionsRepository;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ResultKt;
import unnamed.ScopeUpdate;
import unnamed.SessionHelper;
import kotlin.Unit;
import unnamed.CoroutineScope2;

public final class LocationPermissionStateKt {
    public static final void RequestLocationPermissionHandler(LocationPermissionState state, Composer composer, int changed) {
        // Throws NullPointerException on a null state before any group is opened.
        state.getClass();
        Composer j = (Composer) composer;
        // The restart group opened here is closed by endRestartGroup on both the execute and the
        // skip branch.
        j.startRestartGroup(-41525145);
        int dirty = changed;
        // If the caller left bits 1 and 2 empty, the state is compared with the slot: 4 means
        // changed and 2 means unchanged. For example, changed = 0 with a new state object gives
        // dirty = 4.
        if ((changed & 6) == 0) {
            dirty |= j.changed(state) ? 4 : 2;
        }
        // dirty = 2 (state unchanged, no force bit) lets the composer skip; dirty = 4 or any odd
        // value runs the body, because dirty & 3 is then not 2.
        if (j.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int token = state.getActiveRequestToken$app();
            LocationSettings locationSettings = state.getLocationSettings$app();
            PermissionsRepository permissionsRepository = state.getPermissionsRepository$app();

            // True only when the state itself changed; then the bound reference is rebuilt so it
            // targets the new state rather than the one remembered earlier.
            boolean z1 = (dirty & 0xE) == 4;
            // rememberedValue reads slots by position, so these five remember blocks must keep the
            // same order on every pass.
            Object o = j.rememberedValue();
            Object empty = EmptyComposer.EMPTY;
            if (z1 || o == empty) {
                // Function reference bound to the state; invoke calls onPermissionGranted$app on
                // the receiver and returns Unit.
                final class OnPermissionGranted extends FunctionReferenceImpl implements Function0 {
                    public OnPermissionGranted(Object receiver) {
                        super(0, 0, LocationPermissionState.class, receiver, "onPermissionGranted", "onPermissionGranted$app()V");
                    }

                    public final void invoke_2() {
                        ((LocationPermissionState) this.receiver).onPermissionGranted$app();
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                o = new OnPermissionGranted(state);
                j.updateRememberedValue(o);
            }
            Function0 function = (Function0) o;

            boolean z2 = (dirty & 0xE) == 4;
            Object o2 = j.rememberedValue();
            if (z2 || o2 == empty) {
                final class OnPermissionDenied extends FunctionReferenceImpl implements Function0 {
                    public OnPermissionDenied(Object receiver) {
                        super(0, 0, LocationPermissionState.class, receiver, "onPermissionDenied", "onPermissionDenied$app()V");
                    }

                    public final void invoke_2() {
                        ((LocationPermissionState) this.receiver).onPermissionDenied$app();
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                o2 = new OnPermissionDenied(state);
                j.updateRememberedValue(o2);
            }
            Function0 function2 = (Function0) o2;

            boolean z3 = (dirty & 0xE) == 4;
            Object o3 = j.rememberedValue();
            if (z3 || o3 == empty) {
                final class OnLocationServicesDisabled extends FunctionReferenceImpl implements Function0 {
                    public OnLocationServicesDisabled(Object receiver) {
                        super(0, 0, LocationPermissionState.class, receiver, "onLocationServicesDisabled", "onLocationServicesDisabled$app()V");
                    }

                    public final void invoke_2() {
                        ((LocationPermissionState) this.receiver).onLocationServicesDisabled$app();
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                o3 = new OnLocationServicesDisabled(state);
                j.updateRememberedValue(o3);
            }
            Function0 function3 = (Function0) o3;

            // The effect gets the current token, both dependencies and the three bound callbacks,
            // so what it reports goes back into this same state.
            RequestLocationServicesEffectKt.RequestLocationServicesEffect(
                    token,
                    locationSettings,
                    permissionsRepository,
                    function,
                    function2,
                    function3,
                    j,
                    0x200,
                    0
            );

            // Both flags are read at this point, after the effect call, and passed by value to
            // LocationPermissionDialogs.
            boolean showPermission = state.getShowPermissionDialog();
            boolean showServices = state.getShowServicesDialog();

            boolean z4 = (dirty & 0xE) == 4;
            Object o4 = j.rememberedValue();
            if (z4 || o4 == empty) {
                final class OnPermissionDialogDismissed extends FunctionReferenceImpl implements Function0 {
                    public OnPermissionDialogDismissed(Object receiver) {
                        super(0, 0, LocationPermissionState.class, receiver, "onPermissionDialogDismissed", "onPermissionDialogDismissed$app()V");
                    }

                    public final void invoke_2() {
                        ((LocationPermissionState) this.receiver).onPermissionDialogDismissed$app();
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                o4 = new OnPermissionDialogDismissed(state);
                j.updateRememberedValue(o4);
            }
            Function0 function4 = (Function0) o4;

            boolean z5 = (dirty & 0xE) == 4;
            Object o5 = j.rememberedValue();
            if (z5 || o5 == empty) {
                final class OnServicesDialogDismissed extends FunctionReferenceImpl implements Function0 {
                    public OnServicesDialogDismissed(Object receiver) {
                        super(0, 0, LocationPermissionState.class, receiver, "onServicesDialogDismissed", "onServicesDialogDismissed$app()V");
                    }

                    public final void invoke_2() {
                        ((LocationPermissionState) this.receiver).onServicesDialogDismissed$app();
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return Unit.INSTANCE;
                    }
                }
                o5 = new OnServicesDialogDismissed(state);
                j.updateRememberedValue(o5);
            }
            Function0 function5 = (Function0) o5;

            // Dismissing either dialog calls back into the state through the two bound references.
            LocationServicesDialogsKt.LocationPermissionDialogs(
                    showPermission,
                    showServices,
                    function4,
                    function5,
                    j,
                    0,
                    0
            );
        } else {
            j.skipToGroupEnd();
        }
        // If endRestartGroup returns null, no restart block is stored; otherwise the block set
        // below re-enters this function.
        ScopeUpdate scope = j.endRestartGroup();
        if (scope != null) {
            // The block captures the caller's original changed value, not dirty, so a restart
            // repeats the state comparison from the start.
            scope.block = new LambdaWrapper(state, changed, 9);
        }
    }

    private static final Unit RequestLocationPermissionHandler$lambda$5(
            LocationPermissionState state, int changed, Composer composer, int n) {
        // ORs in the force bit before SessionHelper.updateChangedFlags. For example, changed = 2
        // becomes 3, so a restarted call is not treated as unchanged.
        RequestLocationPermissionHandler(state, composer, SessionHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Entry point invoked by the shared restart lambda class.
    public static Unit restartRequestLocationPermissionHandler(LocationPermissionState state, int changed, Composer composer, int n) {
        return RequestLocationPermissionHandler$lambda$5(state, changed, composer, n);
    }

    public static final LocationPermissionState rememberLocationPermissionState(
            LocationSettings locationSettings, PermissionsRepository permissionsRepository,
            Composer composer, int changed) {

        // Throws NullPointerException on a null dependency before any slot is touched.
        locationSettings.getClass();
        permissionsRepository.getClass();

        Composer j = (Composer) composer;

        // The coroutine scope is created only on the first composition; its slot is not keyed on
        // the dependencies, so it survives when they change.
        Object o = j.rememberedValue();
        Object empty = EmptyComposer.EMPTY;
        if (o == empty) {
            EmptyCoroutineContext app = EmptyCoroutineContext.INSTANCE;
            CoroutineScope2 scope = ResultKt.createCompositionCoroutineScope(app, j);
            j.updateRememberedValue(scope);
            o = scope;
        }
        CoroutineScope2 scope = (CoroutineScope2) o;

        // Each dependency counts as changed if the caller marked it (4 in bits 1–2, 32 in bits
        // 4–5), or if its bits are not known to be the same and composer.changed reports a new
        // value. For example, changed = 0 gives (0 ^ 6) = 6 > 4, so j.changed(locationSettings)
        // decides.
        boolean z1 = ((changed & 0xE ^ 6) > 4 && j.changed(locationSettings)) || (changed & 6) == 4;
        boolean z2 = ((changed & 0x70 ^ 48) > 32 && j.changed(permissionsRepository)) || (changed & 48) == 32;

        Object o2 = j.rememberedValue();
        // A new state is built on first composition or when either dependency changed, and it
        // reuses the remembered scope, so replacing the state keeps the same scope.
        if (z1 | z2 || o2 == empty) {
            LocationPermissionState state = new LocationPermissionState(locationSettings, permissionsRepository, scope);
            j.updateRememberedValue(state);
            o2 = state;
        }
        return (LocationPermissionState) o2;
    }

    public static final LocationPermissionState rememberLocationPermissionState(Composer composer, int changed) {
        PermissionDependenciesEntryPoint deps = PermissionDependenciesEntryPointKt.rememberPermissionDependenciesEntryPoint(composer, 0);
        // Passes 0x40 as the flags: 0x40 & 0x70 = 64 and 64 ^ 48 = 112 > 32, and 0x40 & 0xE = 0,
        // so both dependencies are still checked with composer.changed.
        return rememberLocationPermissionState(
                deps.locationSettings(),
                deps.permissionsRepository(),
                composer,
                0x40
        );
    }
}
