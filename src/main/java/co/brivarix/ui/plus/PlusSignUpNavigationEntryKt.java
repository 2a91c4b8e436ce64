/*
 * Registers the navigation entry that shows the Plus sign-up screen for an AppRoute.PlusSignUp
 * route and composes that screen with its view model and back handling. plusSignUpEntries adds a
 * provider to the entry registry whose content runs plusSignUpEntries$lambda$0, which calls
 * PlusSignUpEntry with the Modifier.Companion modifier and with the view model left to its
 * default. PlusSignUpEntry resolves that default through the Hilt factory and the route-aware
 * creation callback, remembers a back callback that pops the shared AppNavState, and hands
 * everything to PlusSignUpScreenKt.PlusSignUpRoute. The public static methods forward to private
 * lambda bodies, and the restart scope calls PlusSignUpEntry again with the values it last
 * resolved.
 */
package co.brivarix.ui.plus;

import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.Object;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;

public final class PlusSignUpNavigationEntryKt {
    /**
     * The entry's content and its key both depend only on the route, and nav is captured for every
     * composition of the entry, so every PlusSignUp entry shares the same AppNavState.
     */
    public static final void plusSignUpEntries(EntryProviderScope navEntryRegistry, AppNavState nav) {
        Function3 navEntryContent = new Function3() {
            @Override
            public Object invoke(Object route, Object composer, Object changed) {
                // The registry calls the content with the route, the Composer and a boxed
                // changed-flags int, so the casts assume the route is always an
                // AppRoute.PlusSignUp.
                return entryLambda(nav, (AppRoute.PlusSignUp) route, (Composer) composer, ((Integer) changed).intValue());
            }
        };
        // The fixed key identifies this lambda's group across compositions, and passing true makes
        // the lambda instance tracked.
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1473010921, true, navEntryContent);
        PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$1 contentKey = PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$1.INSTANCE;
        // Entries are keyed by route.toString(), so two routes whose strings are equal get the
        // same content key.
        navEntryRegistry.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.PlusSignUp.class), contentKey,
                new PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$2(MapsKt.emptyMap()), content);
    }

    /**
     * In changed, each parameter has three bits starting at bit 1 (route 0xe, appNavState 0x70,
     * modifier 0x380, view model 0x1c00), and bit 0 forces execution; defaultFlags bit 4 means the
     * modifier uses its default and bit 8 means the view model does.
     */
    private static final void PlusSignUpEntry(AppRoute.PlusSignUp plusSignUp, AppNavState appNavState, Modifier modifier,
            PlusSignUpViewModel plusSignUpViewModel, Composer composer, int changed, int defaultFlags) {
        PlusSignUpViewModel viewModel = plusSignUpViewModel;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(865606216);
        int dirty;
        // A value of 4 marks the route as changed and 2 as unchanged; bit 8 set means equality is
        // uncertain, so changedInstance is used instead of changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(plusSignUp) : composerImpl.changedInstance(plusSignUp)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(appNavState) ? 32 : 16;
        }
        // A defaulted modifier is marked 0x180 (static), so it is never compared.
        int modifierDefault = defaultFlags & 4;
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
        if ((changed & 0xc00) == 0) {
            // A defaulted view model is reported as unchanged (1024), because it is resolved
            // inside the defaults block rather than taken from the caller.
            dirty |= (defaultFlags & 8) == 0
                    && ((changed & 0x1000) == 0 ? composerImpl.changed(plusSignUpViewModel) : composerImpl.changedInstance(plusSignUpViewModel))
                    ? 2048 : 1024;
        }
        // The body may be skipped only when every parameter is marked unchanged and the force bit
        // is clear: for example, dirty = 2|16|128|1024 = 1170, masked with 0x493, still equals
        // 1170, whereas any changed parameter or bit 0 breaks the equality.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a forced restart whose defaults are still valid, the defaults computed earlier
            // are reused and the restart's own arguments stand; the view model bits are then
            // cleared, so PlusSignUpRoute compares the view model itself.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaultFlags & 8) != 0) {
                    // Default view model is created through its assisted factory with the route
                    boolean routeChanged = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(plusSignUp));
                    // The creation callback is remembered across compositions and rebuilt only
                    // when the route changed or no value has been remembered yet, so it always
                    // captures the current route.
                    Object callback = composerImpl.rememberedValue();
                    if (routeChanged || callback == empty) {
                        callback = new Function1() {
                            @Override
                            public Object invoke(Object assistedFactory) {
                                return viewModelLambda(plusSignUp, (PlusSignUpViewModel.Factory) assistedFactory);
                            }
                        };
                        composerImpl.updateRememberedValue(callback);
                    }
                    Function1 creationCallback = (Function1) callback;
                    // A view model cannot be obtained without a store owner, so composing this
                    // entry outside a LocalViewModelStoreOwner fails at once.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composerImpl);
                    CreationExtras extras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(owner), creationCallback);
                    // The view model is looked up in the owner's store under the default key for
                    // PlusSignUpViewModel; if an instance is already stored there, it is returned
                    // and the creation callback is not used again.
                    viewModel = (PlusSignUpViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PlusSignUpViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
                    // The view model bits are cleared because the view model was produced here, so
                    // nothing the caller passed says whether it changed.
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // Navigating back pops the current entry
            boolean navStateChanged = (dirty & 0x70) == 32;
            Object onBack = composerImpl.rememberedValue();
            // The onBack callback is rebuilt only when appNavState is marked changed (32) or
            // nothing has been remembered yet, which keeps the same callback instance across
            // recompositions.
            if (navStateChanged || onBack == empty) {
                onBack = new Function0() {
                    @Override
                    public Object invoke() {
                        return backLambda(appNavState);
                    }
                };
                composerImpl.updateRememberedValue(onBack);
            }
            // The flags are remapped to the callee's parameter order: the route bits 0xe shift up
            // 6 into 0x380, the modifier bits 0x380 shift down 3 into 0x70, the view model bits
            // 0x1c00 stay in place, and onBack gets no bits, so the callee compares it itself.
            PlusSignUpScreenKt.PlusSignUpRoute((Function0) onBack, currentModifier, plusSignUp, viewModel, composerImpl,
                    dirty >> 3 & 0x70 | AppRoute.PlusSignUp.$stable << 6 | dirty << 6 & 0x380
                    | PlusSignUpViewModel.$stable << 9 | dirty & 0x1c00, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, it re-runs this function later with the modifier and
        // view model resolved in this pass, so a restart keeps the same view model instance.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = currentModifier;
            final PlusSignUpViewModel restartViewModel = viewModel;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartLambda(plusSignUp, appNavState, restartModifier, restartViewModel, changed, defaultFlags, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final PlusSignUpViewModel PlusSignUpEntry$lambda$0$0(AppRoute.PlusSignUp plusSignUp,
            PlusSignUpViewModel.Factory factory) {
        return factory.create(plusSignUp);
    }

    private static final Unit PlusSignUpEntry$lambda$1$0(AppNavState appNavState) {
        appNavState.pop();
        return Unit.INSTANCE;
    }

    private static final Unit PlusSignUpEntry$lambda$2(AppRoute.PlusSignUp plusSignUp, AppNavState appNavState,
            Modifier modifier, PlusSignUpViewModel plusSignUpViewModel, int changed, int defaultFlags,
            Composer composer, int unusedChanged) {
        // Setting bit 0 forces the body to run on restart; defaultFlags is passed unchanged, so
        // the view model default is still in effect but is skipped through the valid-defaults
        // path.
        PlusSignUpEntry(plusSignUp, appNavState, modifier, plusSignUpViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public static Unit restartLambda(AppRoute.PlusSignUp plusSignUp, AppNavState appNavState, Modifier modifier,
            PlusSignUpViewModel plusSignUpViewModel, int changed, int defaultFlags, Composer composer, int unusedChanged) {
        return PlusSignUpEntry$lambda$2(plusSignUp, appNavState, modifier, plusSignUpViewModel, changed, defaultFlags, composer, unusedChanged);
    }

    public static Unit backLambda(AppNavState appNavState) {
        return PlusSignUpEntry$lambda$1$0(appNavState);
    }

    public static PlusSignUpViewModel viewModelLambda(AppRoute.PlusSignUp plusSignUp, PlusSignUpViewModel.Factory factory) {
        return PlusSignUpEntry$lambda$0$0(plusSignUp, factory);
    }

    public static Unit entryLambda(AppNavState nav, AppRoute.PlusSignUp plusSignUp, Composer composer, int changed) {
        return plusSignUpEntries$lambda$0(nav, plusSignUp, composer, changed);
    }

    private static final Unit plusSignUpEntries$lambda$0(AppNavState nav, AppRoute.PlusSignUp plusSignUp,
            Composer composer, int changed) {
        // Only the route's state is computed here, with 4 for changed and 2 for unchanged,
        // following the same rules as in PlusSignUpEntry.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(plusSignUp) : composer.changedInstance(plusSignUp)) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal exactly 18, which needs the route
        // marked unchanged (2) and the force bit clear; a changed route (4) always makes it run.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The call passes the route's flag bits on, marks the constant Modifier.Companion as
            // static (0x180), and passes null with defaultFlags 8, so PlusSignUpEntry resolves the
            // view model itself.
            PlusSignUpEntry(plusSignUp, nav, Modifier.Companion, null, composerImpl, AppRoute.PlusSignUp.$stable | 0x180 | changed & 0xe, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
