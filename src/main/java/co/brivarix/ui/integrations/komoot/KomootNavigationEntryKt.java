/*
 * Registers and renders the navigation entry for the Komoot onboarding route. komootEntries adds a
 * provider for AppRoute.KomootOnboarding to the entry builder. Its content calls entryContent,
 * which applies the route's insets to a modifier and calls KomootOnboardingEntry with the view
 * model left to its default. KomootOnboardingEntry builds the onboarding view model from the route
 * through an assisted factory, takes the auth-callback view model from the host activity, and sets
 * up back and close actions on the shared AppNavState before handing everything to
 * KomootOnboardingRoute. The public static methods only forward to the private bodies, so the
 * anonymous lambdas can reach them.
 */
package co.brivarix.ui.integrations.komoot;

import androidx.activity.ComponentActivity;

import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;

public final class KomootNavigationEntryKt {
    /**
     * changed holds one bit field per parameter (entry in 0xe, state in 0x30, modifier in 0x380,
     * viewModel in 0x1c00), where 4 means changed and 2 means unchanged. In defaults, bit 4 asks
     * for the default modifier and bit 8 for a view model built here.
     */
    private static final void KomootOnboardingEntry(AppRoute.KomootOnboarding entry, AppNavState state, Modifier modifier,
            KomootOnboardingViewModel viewModel, Composer composerApi, int changed, int defaults) {
        KomootOnboardingViewModel vm = viewModel;
        Composer composer = composerApi;
        composer.startRestartGroup(210331451);
        int dirty;
        if ((changed & 6) == 0) {
            // If bit 8 is set, the entry is compared by instance, otherwise by equality. A
            // difference marks the entry's field with 4, and no difference marks it with 2.
            dirty = (((changed & 8) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with both bits 0x180, so it is never counted as a
            // change on its own.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            // When bit 8 of defaults is set, the passed view model is ignored and marked unchanged
            // (1024), because it is resolved below.
            dirty |= (defaults & 8) == 0 && ((changed & 0x1000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        int invalidFlag = 1;
        // 0x493 picks the force bit plus the "unchanged" bit of each parameter. The body is
        // skipped only when the result is exactly 1170 (2+16+128+1024), meaning all four
        // parameters are unchanged and there is no force.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a restart (bit 1) with valid defaults, the earlier resolved values are kept. That
            // is why the restart lambda below passes back the resolved modifier and view model.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
                if ((defaults & 8) != 0) {
                    // The view model is created through its assisted factory with the route as argument
                    int entryChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(entry)) ? 0 : 1;
                    Object rememberedFactory = composer.rememberedValue();
                    if (entryChanged != 0 || rememberedFactory == empty) {
                        rememberedFactory = new Function1() {
                            @Override
                            public Object invoke(Object assistedFactory) {
                                return createViewModel(entry, (KomootOnboardingViewModel.Factory) assistedFactory);
                            }
                        };
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    Function1 factory = (Function1) rememberedFactory;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The view model comes from the current LocalViewModelStoreOwner. The creation
                    // callback receives the assisted factory, and createViewModel calls create on
                    // it with this route.
                    ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composer);
                    CreationExtras extras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(owner), factory);
                    vm = (KomootOnboardingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(KomootOnboardingViewModel.class), owner, null, store, extras, composer, 0, 0);
                    // The view model's field is cleared, so later checks do not treat the
                    // internally built view model as a caller-supplied change.
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // IntegrationAuthCallbackViewModel is looked up in the host activity's store, not the
            // entry's owner. Any host that is not a ComponentActivity throws.
            Object host = composer.consume(LocalActivityKt.getLocalActivity());
            ComponentActivity activity;
            if (host instanceof ComponentActivity) {
                activity = (ComponentActivity) host;
            } else {
                activity = null;
            }
            if (activity == null) {
                throw new IllegalStateException("Expected a ComponentActivity host for an activity-scoped ViewModel.");
            }
            ViewModelProvider.Factory activityStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(activity), composer);
            CreationExtras activityExtras = HiltViewModels.creationExtras(activity);
            IntegrationAuthCallbackViewModel authCallbackViewModel = (IntegrationAuthCallbackViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(IntegrationAuthCallbackViewModel.class),
                    activity, null, activityStore, activityExtras, composer, 0, 0);
            // While reauthenticating, the system back gesture is not intercepted. Otherwise it
            // switches to the Home tab instead of popping.
            boolean backEnabled = !entry.isReauthenticate();
            int stateBits = dirty & 0x70;
            // Both remembered actions capture state, so each is rebuilt only when the state's
            // field reads 32, meaning state changed, or when nothing has been remembered yet.
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            if (stateChanged != 0 || backAction == empty) {
                backAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return selectHomeTab(state);
                    }
                };
                composer.updateRememberedValue(backAction);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) backAction, composer, 0, 0);
            int stateChanged2 = stateBits != 32 ? 0 : invalidFlag;
            Object closeAction = composer.rememberedValue();
            if (stateChanged2 != 0 || closeAction == empty) {
                closeAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return pop(state);
                    }
                };
                composer.updateRememberedValue(closeAction);
            }
            // The flags are repacked into the callee's parameter order. For example, an entry
            // field of 4 (bit 2) shifted left by 9 becomes 2048 in the fourth slot, 0x1c00. The
            // view model's field moves from 0x1c00 to 0xe000, the modifier's stays at 0x380, and
            // each $stable value fills the slot of its parameter.
            KomootOnboardingScreensKt.KomootOnboardingRoute((Function0) closeAction, authCallbackViewModel, resolvedModifier, entry, vm, composer,
                    dirty << 3 & 0xe000 | (IntegrationAuthCallbackViewModel.$stable << 3 | dirty & 0x380
                    | AppRoute.KomootOnboarding.$stable << 9 | dirty << 9 & 0x1c00
                    | KomootOnboardingViewModel.$stable << 12), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;
            final KomootOnboardingViewModel restartViewModel = vm;
            // On recomposition the same arguments are replayed with bit 1 added to changed, so the
            // defaults block keeps the view model already built instead of creating a new one.
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartEntry(entry, state, restartModifier, restartViewModel, changed, defaults, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final KomootOnboardingViewModel KomootOnboardingEntry$lambda$0$0(AppRoute.KomootOnboarding entry,
            KomootOnboardingViewModel.Factory factory) {
        // getClass here only makes a null factory throw before create is called.
        factory.getClass();
        return factory.create(entry);
    }

    private static final Unit KomootOnboardingEntry$lambda$1$0(AppNavState state) {
        state.selectTab(AppRoute.Tab.Home.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit KomootOnboardingEntry$lambda$2$0(AppNavState state) {
        state.pop();
        return Unit.INSTANCE;
    }

    private static final Unit KomootOnboardingEntry$lambda$3(AppRoute.KomootOnboarding entry, AppNavState state,
            Modifier modifier, KomootOnboardingViewModel viewModel, int changed, int defaults, Composer composer, int force) {
        // updateChangedFlags converts the captured flags into a form valid for the restart call.
        // Bit 1 marks the call as a restart.
        KomootOnboardingEntry(entry, state, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit pop(AppNavState state) {
        return KomootOnboardingEntry$lambda$2$0(state);
    }

    public static Unit selectHomeTab(AppNavState state) {
        return KomootOnboardingEntry$lambda$1$0(state);
    }

    public static KomootOnboardingViewModel createViewModel(AppRoute.KomootOnboarding entry,
            KomootOnboardingViewModel.Factory factory) {
        return KomootOnboardingEntry$lambda$0$0(entry, factory);
    }

    public static Unit entryContent(AppNavState state, AppRoute.KomootOnboarding entry, Composer composer, int changed) {
        return komootEntries$lambda$0(state, entry, composer, changed);
    }

    public static Unit restartEntry(AppRoute.KomootOnboarding entry, AppNavState state, Modifier modifier,
            KomootOnboardingViewModel viewModel, int changed, int defaults, Composer composer, int force) {
        return KomootOnboardingEntry$lambda$3(entry, state, modifier, viewModel, changed, defaults, composer, force);
    }

    public static final void komootEntries(EntryProviderScope builder, AppNavState state) {
        // The two getClass calls make a null builder or state fail right away, not later inside
        // the entry content.
        builder.getClass();
        state.getClass();
        Function3 content = new Function3() {
            @Override
            public Object invoke(Object route, Object composer, Object changed) {
                return entryContent(state, (AppRoute.KomootOnboarding) route, (Composer) composer, ((Integer) changed).intValue());
            }
        };
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1366616907, true, content);
        KomootNavigationEntryKt$komootEntries$$inlined$entry$default$1 key = KomootNavigationEntryKt$komootEntries$$inlined$entry$default$1.INSTANCE;
        // The provider is keyed on the route class. Keys come from the route's toString, and the
        // metadata is always an empty map.
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.KomootOnboarding.class), key,
                new KomootNavigationEntryKt$komootEntries$$inlined$entry$default$2(MapsKt.emptyMap()), composable);
    }

    private static final Unit komootEntries$lambda$0(AppNavState state, AppRoute.KomootOnboarding entry, Composer composerApi,
            int changed) {
        entry.getClass();
        // Only the entry's field is computed. The state comes from the outer capture and is passed
        // on unchecked.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composerApi.changed(entry) : composerApi.changedInstance(entry)) ? 4 : 2;
        }
        // 0x13 covers the force bit, the entry's "unchanged" bit and bit 16. The content is
        // skipped only when the masked value is exactly 18.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer = composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            // A null view model together with defaults 8 makes KomootOnboardingEntry build the
            // view model itself. Only the entry's field of changed is passed through.
            KomootOnboardingEntry(entry, state,
                    AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(entry), composer, 6), null, composer,
                    AppRoute.KomootOnboarding.$stable | changed & 0xe, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
