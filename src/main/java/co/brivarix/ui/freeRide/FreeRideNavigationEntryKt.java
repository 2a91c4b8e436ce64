/*
 * Registers the free-ride screen with a navigation builder and composes it. freeRideEntries adds
 * an entry for AppRoute.FreeRide that captures the AppNavState. freeRideEntries$lambda$0 calls
 * FreeRideEntry, which remembers five callbacks, looks up five view models and hands both to
 * FreeRideScreenKt.FreeRideRoute. The private lambda methods act only on AppNavState or the
 * close-app function: they switch to the Home tab, close the app, replace the route with a ride
 * summary, or open Plus sign-up or the account home.
 */
package co.brivarix.ui.freeRide;

import androidx.activity.ComponentActivity;

import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.riding.RoadRatingViewModel;
import co.brivarix.ui.main.MainViewModel;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.BeelineAppKt;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;

import kotlin.jvm.functions.Function0;

import unnamed.PlusSignUpSource;
import unnamed.a6;
import unnamed.ay3;
import unnamed.b6;
import unnamed.bk9;
import unnamed.bx7;
import unnamed.c6;
import unnamed.d12;
import unnamed.fd6;
import unnamed.fx4;
import unnamed.gz3;
import unnamed.id6;
import unnamed.il5;
import unnamed.j22;
import unnamed.kea;
import unnamed.km1;
import unnamed.l04;
import unnamed.mna;
import unnamed.no1;
import unnamed.on5;
import unnamed.oo1;
import unnamed.pa3;
import unnamed.rna;
import unnamed.sy3;
import unnamed.t69;
import unnamed.u13;
import unnamed.ui3;
import unnamed.vu7;
import unnamed.z33;
import unnamed.z5;
import unnamed.zv;
import unnamed.zv8;

public final class FreeRideNavigationEntryKt {
    /**
     * Bit 2 of defaults means the caller omitted modifier, which is then replaced by fd6.a. In
     * changed and dirty, bits 1–2 hold the state flags and bits 4–5 hold the modifier flags; bit 0
     * is passed as the first argument of V.
     */
    private static final void FreeRideEntry(AppNavState state, id6 modifier, oo1 composer, int changed, int defaults) {
        l04 composerImpl = (l04) composer;
        composerImpl.h0(-1525218174);
        // Compose change flags: decide whether this call can skip recomposition
        int dirty;
        // When the caller gave no state flags, g(state) decides: true records 4 and false records
        // 2. Otherwise the caller's flags are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        id6 actualModifier;
        // A defaulted modifier sets both 0x30 bits without calling g, since its value is replaced
        // by fd6.a below anyway.
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // The second argument is false only when dirty & 0x13 is 18. Example: changed 48 with
        // g(state) false gives dirty 50, and 50 & 0x13 = 18, so the else branch calls Y(). With
        // g(state) true, dirty is 52, 52 & 0x13 = 16, and the content is built.
        if (composerImpl.V(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = modifierDefaulted != 0 ? fd6.a : actualModifier;
            Function0 closeApp = BeelineAppKt.rememberCloseApp(composerImpl, 0);
            boolean closeAppChanged = composerImpl.g(closeApp);
            int stateFlags = dirty & 0xe;
            // A new exit callback is built and stored with p0 only when closeApp differs per g,
            // the state bits are exactly 4, or Q() returns the no1.a marker; otherwise the stored
            // object is reused.
            boolean invalid = closeAppChanged | stateFlags == 4;
            Object rememberedExit = composerImpl.Q();
            pa3 empty = no1.a;
            if (invalid || rememberedExit == empty) {
                rememberedExit = new ui3(3, closeApp, state);
                composerImpl.p0(rememberedExit);
            }
            sy3 onExit = (sy3) rememberedExit;
            Object rememberedClose = composerImpl.Q();
            // The next four callbacks capture only state, so they are rebuilt only when the state
            // bits are 4 or Q() returns the marker.
            if (stateFlags == 4 || rememberedClose == empty) {
                rememberedClose = new z5(state, 19);
                composerImpl.p0(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            Object rememberedRideFinished = composerImpl.Q();
            if (stateFlags == 4 || rememberedRideFinished == empty) {
                rememberedRideFinished = new b6(state, 6);
                composerImpl.p0(rememberedRideFinished);
            }
            sy3 onRideFinished = (sy3) rememberedRideFinished;
            Object rememberedPlusSignUp = composerImpl.Q();
            if (stateFlags == 4 || rememberedPlusSignUp == empty) {
                rememberedPlusSignUp = new ay3(state, 0);
                composerImpl.p0(rememberedPlusSignUp);
            }
            gz3 onPlusSignUp = (gz3) rememberedPlusSignUp;
            Object rememberedAccount = composerImpl.Q();
            if (stateFlags == 4 || rememberedAccount == empty) {
                rememberedAccount = new z5(state, 20);
                composerImpl.p0(rememberedAccount);
            }
            Function0 onAccount = (Function0) rememberedAccount;
            // MainViewModel uses the host ComponentActivity as its owner, unlike the four view
            // models below. A host of any other type sends the message to zv.h and returns before
            // any view model is created.
            Object host = composerImpl.k(il5.a);
            ComponentActivity componentActivity = host instanceof ComponentActivity ? (ComponentActivity) host : null;
            if (componentActivity == null) {
                zv.h("Expected a ComponentActivity host for an activity-scoped ViewModel.");
                return;
            }
            mna mainStore = j22.Y(bk9.z(componentActivity), composerImpl);
            d12 mainExtras = bk9.y(componentActivity);
            MainViewModel mainViewModel = (MainViewModel) zv8.j0(bx7.a(MainViewModel.class), componentActivity, mainStore, mainExtras, composerImpl);
            // The map, road-rating, background-restriction and options view models each read their
            // owner from on5.a again. A null owner sends the message to zv.h and returns before
            // FreeRideRoute is called.
            rna mapOwner = on5.a(composerImpl);
            if (mapOwner == null) {
                zv.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            mna mapStore = j22.Y(bk9.z(mapOwner), composerImpl);
            d12 mapExtras = bk9.y(mapOwner);
            MapViewModel mapViewModel = (MapViewModel) zv8.j0(bx7.a(MapViewModel.class), mapOwner, mapStore, mapExtras, composerImpl);
            rna roadRatingOwner = on5.a(composerImpl);
            if (roadRatingOwner == null) {
                zv.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            mna roadRatingStore = j22.Y(bk9.z(roadRatingOwner), composerImpl);
            d12 roadRatingExtras = bk9.y(roadRatingOwner);
            RoadRatingViewModel roadRatingViewModel = (RoadRatingViewModel) zv8.j0(bx7.a(RoadRatingViewModel.class), roadRatingOwner, roadRatingStore, roadRatingExtras, composerImpl);
            rna backgroundRestrictedOwner = on5.a(composerImpl);
            if (backgroundRestrictedOwner == null) {
                zv.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            mna backgroundRestrictedStore = j22.Y(bk9.z(backgroundRestrictedOwner), composerImpl);
            d12 backgroundRestrictedExtras = bk9.y(backgroundRestrictedOwner);
            BackgroundRestrictedViewModel backgroundRestrictedViewModel = (BackgroundRestrictedViewModel) zv8.j0(bx7.a(BackgroundRestrictedViewModel.class), backgroundRestrictedOwner, backgroundRestrictedStore, backgroundRestrictedExtras, composerImpl);
            rna optionsOwner = on5.a(composerImpl);
            if (optionsOwner == null) {
                zv.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            mna optionsStore = j22.Y(bk9.z(optionsOwner), composerImpl);
            d12 optionsExtras = bk9.y(optionsOwner);
            // Passes null for the eighth and twelfth arguments. In the first flag word, 0x380000 &
            // dirty << 15 moves dirty bits 4–6, where the modifier flags sit, up to bits 19–21.
            FreeRideScreenKt.FreeRideRoute(onExit, onClose, onRideFinished, onPlusSignUp, onAccount, mainViewModel, actualModifier, null, mapViewModel, roadRatingViewModel, backgroundRestrictedViewModel, null, (OptionsDialogViewModel) zv8.j0(bx7.a(OptionsDialogViewModel.class), optionsOwner, optionsStore, optionsExtras, composerImpl), composerImpl,
                    MainViewModel.$stable << 15 | 0x380000 & dirty << 15 | MapViewModel.$stable << 24 | RoadRatingViewModel.$stable << 27,
                    BackgroundRestrictedViewModel.$stable | OptionsDialogViewModel.$stable << 6, 2176);
        } else {
            // On this skip path no callbacks or view models are built, and actualModifier keeps
            // the passed value rather than fd6.a.
            composerImpl.Y();
        }
        // After either branch, a non-null scope from v() receives an a6 holding state, the
        // resolved modifier, and the original changed and defaults rather than dirty.
        vu7 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new a6(state, actualModifier, changed, defaults, 2);
        }
    }

    /**
     * Closes the app only when exitApp is true; when it is false, the method switches to the Home
     * tab instead.
     */
    private static final kea FreeRideEntry$lambda$0$0(Function0 closeApp, AppNavState state, boolean exitApp) {
        if (exitApp) {
            closeApp.invoke();
        } else {
            state.selectTab(AppRoute.Tab.Home.INSTANCE);
        }
        return kea.a;
    }

    private static final kea FreeRideEntry$lambda$1$0(AppNavState state) {
        state.selectTab(AppRoute.Tab.Home.INSTANCE);
        return kea.a;
    }

    /**
     * Uses replace, whereas the sign-up and account handlers call navigate; the ride id goes into
     * RideSummary with true as its second argument.
     */
    private static final kea FreeRideEntry$lambda$2$0(AppNavState state, String rideId) {
        state.replace(new AppRoute.RideSummary(rideId, true));
        return kea.a;
    }

    private static final kea FreeRideEntry$lambda$3$0(AppNavState state, PlusSignUpSource source, String origin) {
        state.navigate(new AppRoute.PlusSignUp(source, origin));
        return kea.a;
    }

    private static final kea FreeRideEntry$lambda$4$0(AppNavState state) {
        state.navigate(AppRoute.AccountHome.INSTANCE);
        return kea.a;
    }

    /**
     * Runs FreeRideEntry again with changed | 1, which sets bit 0 before the value goes through
     * fx4.V. The force argument is not used.
     */
    private static final kea FreeRideEntry$lambda$5(AppNavState state, id6 modifier, int changed, int defaults, oo1 composer, int force) {
        FreeRideEntry(state, modifier, composer, fx4.V(changed | 1), defaults);
        return kea.a;
    }

    // Entry points used by the generated lambda classes.
    public static kea navigateToPlusSignUp(AppNavState state, PlusSignUpSource source, String origin) {
        return FreeRideEntry$lambda$3$0(state, source, origin);
    }

    public static kea closeOrGoHome(Function0 closeApp, AppNavState state, boolean exitApp) {
        return FreeRideEntry$lambda$0$0(closeApp, state, exitApp);
    }

    public static kea freeRideEntryContent(AppNavState state, AppRoute.FreeRide ride, oo1 composer, int changed) {
        return freeRideEntries$lambda$0(state, ride, composer, changed);
    }

    public static kea navigateToAccountHome(AppNavState state) {
        return FreeRideEntry$lambda$4$0(state);
    }

    public static kea recomposeFreeRideEntry(AppNavState state, id6 modifier, int changed, int defaults, oo1 composer, int force) {
        return FreeRideEntry$lambda$5(state, modifier, changed, defaults, composer, force);
    }

    public static kea selectHomeTab(AppNavState state) {
        return FreeRideEntry$lambda$1$0(state);
    }

    /**
     * getClass() on both arguments throws NullPointerException for null before anything is
     * registered. The route class, the toString text function, a function returning u13.a for
     * every route, and a km1 wrapping c6 with the nav state all go to builder.a in one call.
     */
    public static final void freeRideEntries(z33 builder, AppNavState appNavState) {
        builder.getClass();
        appNavState.getClass();
        builder.a(bx7.a(AppRoute.FreeRide.class), FreeRideNavigationEntryKt$freeRideEntries$$inlined$entry$default$1.INSTANCE, new FreeRideNavigationEntryKt$freeRideEntries$$inlined$entry$default$2(u13.a), new km1(new c6(appNavState, 12), true, -156587135));
    }

    /**
     * The ride argument is only null-checked, never read. shouldCompose is false only when changed
     * & 0x11 is 16, that is, bit 4 set and bit 0 clear.
     */
    private static final kea freeRideEntries$lambda$0(AppNavState state, AppRoute.FreeRide ride, oo1 composer, int changed) {
        ride.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        l04 composerImpl = (l04) composer;
        if (composerImpl.V(changed & 1, shouldCompose)) {
            // Passing 48 fills both modifier bits, so FreeRideEntry never compares t69.c with g
            // and only the state flags decide skipping. Passing defaults 0 keeps t69.c instead of
            // fd6.a.
            FreeRideEntry(state, t69.c, composerImpl, 48, 0);
        } else {
            composerImpl.Y();
        }
        return kea.a;
    }

    public static kea openRideSummary(AppNavState state, String rideId) {
        return FreeRideEntry$lambda$2$0(state, rideId);
    }
}
