/*
 * Registers the pairing and pairing help screens with a navigation entry provider and composes
 * them. A pairing entry gets its PairingViewModel from the current ViewModelStoreOwner through
 * Hilt, using a creation callback that hands the route to PairingViewModel.Factory. It then sets
 * up Bluetooth and location request state and builds remembered finish, cancel and help callbacks,
 * and passes all of them to PairingRoute. The callbacks act through AppNavState. Finishing or
 * cancelling an onboarding pairing selects the Home tab, any other type pops the back stack, and
 * the help screen's back action pops.
 */
package co.brivarix.ui.device;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import co.brivarix.ui.common.state.BluetoothRequestState;
import co.brivarix.ui.common.state.BluetoothRequestStateKt;
import co.brivarix.ui.common.state.LocationPermissionState;
import co.brivarix.ui.common.state.LocationPermissionStateKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import java.lang.Object;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.EntryProviderScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.HiltViewModels;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PairingNavigationEntryKt {

    /**
     * Passes the route into the factory so the view model is built for that particular route. The
     * remembered creation callback in PairingEntry reaches this through newPairingViewModel.
     */
    private static final PairingViewModel createPairingViewModel(AppRoute.Pairing route, PairingViewModel.Factory factory) {
        return factory.create(route);
    }

    /**
     * Public forwarders to the private handlers below. The remembered callbacks, entry lambdas and
     * restart scope call through these, so renaming one side means updating both.
     */
    public static Unit onPairingFinished(PairingViewModel viewModel, AppNavState state) {
        return navigateAfterFinish(viewModel, state);
    }

    public static Unit onPairingCancel(PairingViewModel viewModel, AppNavState state, Context context) {
        return handleCancel(viewModel, state, context);
    }

    public static Unit onHelpClick(PairingViewModel viewModel, AppNavState state) {
        return navigateToHelp(viewModel, state);
    }

    public static Unit onPairingHelpBack(AppNavState state) {
        return pairingEntries$lambda$1$0$0(state);
    }

    public static Unit pairingContent(AppNavState state, AppRoute.Pairing pairing, Composer composer, int changed) {
        return pairingEntries$lambda$0(state, pairing, composer, changed);
    }

    public static PairingViewModel newPairingViewModel(AppRoute.Pairing route, PairingViewModel.Factory factory) {
        return createPairingViewModel(route, factory);
    }

    public static Unit pairingHelpContent(AppNavState state, AppRoute.PairingHelp help, Composer composer,
            int changed) {
        return pairingEntries$lambda$1(state, help, composer, changed);
    }

    public static Unit restartPairingEntry(AppRoute.Pairing route, AppNavState state, Modifier modifier,
            PairingViewModel viewModel, int changed, int defaults, Composer composer, int force) {
        return PairingEntry$lambda$6(route, state, modifier, viewModel, changed, defaults, composer, force);
    }

    /**
     * Composes one pairing route. defaults bit 4 means the modifier was omitted and becomes
     * Modifier.Companion. Bit 8 means the view model was omitted and is fetched from the owner.
     * changed holds a 3-bit slot for each argument: route in bits 1-3, state in 4-6, modifier in
     * 7-9 and view model in 10-12.
     */
    private static final void PairingEntry(AppRoute.Pairing route, AppNavState state, Modifier modifier,
            PairingViewModel viewModel, Composer composer, int changed, int defaults) {
        PairingViewModel currentViewModel = viewModel;
        Composer composerImpl = composer;
        // Every path through this method reaches endRestartGroup below, including the skip branch,
        // so the group is always closed.
        composerImpl.startRestartGroup(206827526);
        // Track which arguments changed since the previous composition.
        int dirty;
        // If the caller left the route slot undecided, it is compared with the last composition
        // and marked 4 for changed or 2 for same. Bit 8 selects changedInstance instead of
        // changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(route) : composerImpl.changedInstance(route)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        // An omitted modifier has its slot forced to 0x180, so it is never compared.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The view model is compared only when it was passed in. An omitted view model is recorded
        // as same (1024).
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0
                    && ((changed & 0x1000) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel))
                    ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the "same" bit of each slot (2, 16, 128 and 1024), and these sum
        // to 1170. The first argument is therefore false only when all four arguments are
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a forced restart with valid defaults, the defaults group is skipped. The values
            // resolved last time come back as the parameters, because the restart lambda passes
            // them in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaults & 8) != 0) {
                    // No view model was passed: obtain one from the current owner, created for this route.
                    int routeChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(route))
                            ? 0 : 1;
                    Object remembered = composerImpl.rememberedValue();
                    if (routeChanged != 0 || remembered == empty) {
                        remembered = new Function1() {
                            @Override
                            public Object invoke(Object factory) {
                                return newPairingViewModel(route, (PairingViewModel.Factory) factory);
                            }
                        };
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 factoryCallback = (Function1) remembered;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    // Composing this entry with no ViewModelStoreOwner available fails here with
                    // an IllegalStateException.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModels.rememberFactory(
                            HiltViewModels.defaultFactory(owner), composerImpl);
                    // The route-carrying callback goes into the creation extras. With a null key,
                    // an instance already stored for PairingViewModel in this owner is returned
                    // and the callback is not used.
                    CreationExtras extras = HiltViewModelExtensions.withCreationCallback(
                            HiltViewModels.creationExtras(owner), factoryCallback);
                    currentViewModel = (PairingViewModel) ViewModelKt.viewModel(
                            Reflection.getOrCreateKotlinClass(PairingViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
                    // Clearing the view model slot makes the callback checks below fall back to
                    // comparing the instance itself. See the worked numbers at viewModelDirty.
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            LocationPermissionState locationPermission = LocationPermissionStateKt.rememberLocationPermissionState(
                    composerImpl, 0);
            BluetoothRequestState bluetoothRequest = BluetoothRequestStateKt.rememberBluetoothRequestState(composerImpl,
                    0);
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Installs the handlers that respond to the requests. The function references below
            // forward requestBluetooth and requestLocation to these same state objects.
            BluetoothRequestStateKt.RequestBluetoothHandler(bluetoothRequest, composerImpl, 0);
            LocationPermissionStateKt.RequestLocationPermissionHandler(locationPermission, composerImpl, 0);
            // Remembered values are read by position. Keep these remember blocks in the same order
            // and number on every composition. Each one is rebuilt only when its inputs change, so
            // PairingRoute receives the same instance otherwise.
            boolean bluetoothChanged = composerImpl.changed(bluetoothRequest);
            Object requestBluetooth = composerImpl.rememberedValue();
            if (bluetoothChanged || requestBluetooth == empty) {
                final class RequestBluetoothReference extends FunctionReferenceImpl implements Function0 {
                    public RequestBluetoothReference(Object target) {
                        super(0, target, BluetoothRequestState.class, "requestBluetooth", "requestBluetooth()V", 0);
                    }

                    public final void invokeTarget() {
                        ((BluetoothRequestState) receiver).requestBluetooth();
                    }

                    @Override
                    public Object invoke() {
                        invokeTarget();
                        return Unit.INSTANCE;
                    }
                }
                requestBluetooth = new RequestBluetoothReference(bluetoothRequest);
                composerImpl.updateRememberedValue(requestBluetooth);
            }
            Function0 requestBluetoothFunction = (Function0) requestBluetooth;
            boolean locationChanged = composerImpl.changed(locationPermission);
            Object requestLocation = composerImpl.rememberedValue();
            if (locationChanged || requestLocation == empty) {
                final class RequestLocationReference extends FunctionReferenceImpl implements Function0 {
                    public RequestLocationReference(Object target) {
                        super(0, target, LocationPermissionState.class, "requestLocation", "requestLocation()V", 0);
                    }

                    public final void invokeTarget() {
                        ((LocationPermissionState) receiver).requestLocation();
                    }

                    @Override
                    public Object invoke() {
                        invokeTarget();
                        return Unit.INSTANCE;
                    }
                }
                requestLocation = new RequestLocationReference(locationPermission);
                composerImpl.updateRememberedValue(requestLocation);
            }
            Function0 requestLocationFunction = (Function0) requestLocation;
            // The slot is XORed with 0xc00. A cleared slot (0) gives 3072, which is above 2048, so
            // changedInstance decides. A slot of 2048 (changed) matches the (dirty & 0xc00) ==
            // 2048 test. A slot of 1024 (same) gives 2048, so neither test fires and the result is
            // 0.
            int viewModelDirty = dirty & 0x1c00 ^ 0xc00;
            int viewModelChanged = viewModelDirty > 2048 && composerImpl.changedInstance(currentViewModel)
                    || (dirty & 0xc00) == 2048 ? 1 : 0;
            int stateDirty = dirty & 0x70;
            // A stateDirty of 32 means state changed. The finish, cancel and help callbacks are
            // rebuilt when the view model or state changes. Cancel is also rebuilt when the
            // context instance changes.
            int finishChanged = viewModelChanged | (stateDirty == 32 ? 1 : 0);
            Object onPairingFinished = composerImpl.rememberedValue();
            if (finishChanged != 0 || onPairingFinished == empty) {
                // Copying to a final local makes the callback hold the resolved view model, not
                // the parameter, which is null when defaulted.
                final PairingViewModel finishViewModel = currentViewModel;
                onPairingFinished = new Function0() {
                    @Override
                    public Object invoke() {
                        return onPairingFinished(finishViewModel, state);
                    }
                };
                composerImpl.updateRememberedValue(onPairingFinished);
            }
            Function0 finishFunction = (Function0) onPairingFinished;
            boolean cancelChanged = (viewModelDirty > 2048 && composerImpl.changedInstance(currentViewModel)
                    || (dirty & 0xc00) == 2048) | stateDirty == 32 | composerImpl.changedInstance(context);
            Object onPairingCancel = composerImpl.rememberedValue();
            if (cancelChanged || onPairingCancel == empty) {
                final PairingViewModel cancelViewModel = currentViewModel;
                onPairingCancel = new Function0() {
                    @Override
                    public Object invoke() {
                        return onPairingCancel(cancelViewModel, state, context);
                    }
                };
                composerImpl.updateRememberedValue(onPairingCancel);
            }
            Function0 cancelFunction = (Function0) onPairingCancel;
            int helpChanged = (viewModelDirty > 2048 && composerImpl.changedInstance(currentViewModel)
                    || (dirty & 0xc00) == 2048 ? 1 : 0) | (stateDirty == 32 ? 1 : 0);
            Object onHelpClick = composerImpl.rememberedValue();
            if (helpChanged != 0 || onHelpClick == empty) {
                final PairingViewModel helpViewModel = currentViewModel;
                onHelpClick = new Function0() {
                    @Override
                    public Object invoke() {
                        return onHelpClick(helpViewModel, state);
                    }
                };
                composerImpl.updateRememberedValue(onHelpClick);
            }
            // The modifier bits 0x380 shift left 9 to 0x70000, the route bits 0xe shift 18 to
            // 0x380000, and the view model bits 0x1c00 shift 12 to 0x1c00000. These move each slot
            // to that argument's position in PairingRoute's flags, alongside the $stable values.
            PairingScreenKt.PairingRoute(finishFunction, cancelFunction, (Function0) onHelpClick,
                    requestBluetoothFunction, requestLocationFunction, currentModifier,
                    route, currentViewModel, composerImpl,
                    dirty << 9 & 0x70000 | AppRoute.Pairing.$stable << 18 | dirty << 18 & 0x380000
                    | PairingViewModel.$stable << 21 | dirty << 12 & 0x1c00000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block recomposes with the original changed and defaults values.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and view model, not the raw parameters. A
            // restart that keeps its defaults then reuses them instead of a null view model.
            final Modifier restartModifier = currentModifier;
            final PairingViewModel restartViewModel = currentViewModel;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object force) {
                    return restartPairingEntry(route, state, restartModifier, restartViewModel, changed, defaults,
                            (Composer) composer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * An onboarding pairing returns to the Home tab instead of popping. Every other type pops one
     * entry.
     */
    private static final Unit navigateAfterFinish(PairingViewModel viewModel, AppNavState navController) {
        PairingViewModel.Type type = viewModel.getType();
        switch (type) {
            case Onboarding:
                navController.selectTab(AppRoute.Tab.Home.INSTANCE);
                break;
            default:
                navController.pop();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * When cancelling is not allowed, navigation stays where it is and only a toast appears. The
     * toast is skipped if the context is an Activity that is already finishing.
     */
    private static final Unit handleCancel(PairingViewModel viewModel, AppNavState navController, Context context) {
        if (viewModel.getCanCancel()) {
            PairingViewModel.Type type = viewModel.getType();
            switch (type) {
                case Onboarding:
                    navController.selectTab(AppRoute.Tab.Home.INSTANCE);
                    break;
                default:
                    navController.pop();
                    break;
            }
        } else {
            // Message shown when pairing cannot be cancelled.
            String string = context.getString(2132017425);
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                Toast.makeText(context, string, 1).show();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Help opens only when getCanCancel is true. Otherwise the click does nothing.
     */
    private static final Unit navigateToHelp(PairingViewModel viewModel, AppNavState navController) {
        if (viewModel.getCanCancel()) {
            navController.navigate(AppRoute.PairingHelp.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    private static final Unit PairingEntry$lambda$6(AppRoute.Pairing route, AppNavState state,
            Modifier modifier, PairingViewModel viewModel, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is ORed into changed before updateChangedFlags adjusts it. PairingEntry passes bit
        // 0 to shouldExecute as its force argument.
        PairingEntry(route, state, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Registers two entries on builder. Each keys its route by toString and returns one shared
     * empty metadata map. The content lambdas capture state, so both screens navigate through the
     * AppNavState given here.
     */
    public static final void pairingEntries(EntryProviderScope builder, AppNavState state) {
        Function3 pairingContent = new Function3() {
            @Override
            public Object invoke(Object route, Object composer, Object changed) {
                return pairingContent(state, (AppRoute.Pairing) route, (Composer) composer, ((Integer) changed).intValue());
            }
        };
        ComposableLambda pairingComposable = ComposableLambdaKt.composableLambdaInstance(-1148036463, true, pairingContent);
        // Two pairing routes whose toString values are equal produce the same entry key.
        PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$1 pairingKey = PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$1.INSTANCE;
        final Map metadata = MapsKt.emptyMap();
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.Pairing.class), pairingKey,
                new PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$2(metadata),
                pairingComposable);
        Function3 helpContent = new Function3() {
            @Override
            public Object invoke(Object route, Object composer, Object changed) {
                return pairingHelpContent(state, (AppRoute.PairingHelp) route, (Composer) composer, ((Integer) changed).intValue());
            }
        };
        ComposableLambda helpComposable = ComposableLambdaKt.composableLambdaInstance(-1887987719, true, helpContent);
        PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$3 helpKey = PairingNavigationEntryKt$pairingEntries$$inlined$entry$default$3.INSTANCE;
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.PairingHelp.class), helpKey, new Function1() {
            @Override
            public final Map invoke(Object key) {
                return metadata;
            }
        }, helpComposable);
    }

    /**
     * The route's insets become the modifier, and null plus defaults 8 are passed as the view
     * model. As a result, PairingEntry obtains the view model from the owner on every call from
     * here. Only the route slot (changed & 0xe) is forwarded.
     */
    private static final Unit pairingEntries$lambda$0(AppNavState state, AppRoute.Pairing pairing,
            Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(pairing)
                    : composer.changedInstance(pairing)) ? 4 : 2;
        }
        // The body can be skipped only when the route slot reads 2, bit 16 is set and bit 0 is
        // clear.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            PairingEntry(pairing, state,
                    AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(pairing), composerImpl, 6),
                    null, composerImpl, AppRoute.Pairing.$stable | changed & 0xe, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit pairingEntries$lambda$1(AppNavState state, AppRoute.PairingHelp help,
            Composer composer, int changed) {
        // The help route argument is never compared. Only bit 16 and bit 0 decide: (changed &
        // 0x11) == 16 allows a skip.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            // The back callback is rebuilt when state changes, so it pops the AppNavState of the
            // current composition.
            boolean stateChanged = composerImpl.changed(state);
            Object onBack = composerImpl.rememberedValue();
            if (stateChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = new Function0() {
                    @Override
                    public Object invoke() {
                        return onPairingHelpBack(state);
                    }
                };
                composerImpl.updateRememberedValue(onBack);
            }
            PairingHelpScreenKt.PairingHelpRoute((Function0) onBack,
                    AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(AppRoute.PairingHelp.INSTANCE),
                            composerImpl, 6),
                    composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit pairingEntries$lambda$1$0$0(AppNavState state) {
        state.pop();
        return Unit.INSTANCE;
    }
}
