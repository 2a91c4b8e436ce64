/*
 * Shows saved routes and destinations as a Compose screen and turns the screen's AllRoutesAction
 * events into navigation or AllRoutesViewModel calls. The constructor builds a lazy view model
 * from the five viewModels helper classes. onCreateView hosts the content in a ComposeView, where
 * onCreateView$lambda$0$0 applies BeelineTheme and onCreateView$lambda$0$0$0 draws AllRoutesRoute
 * with handleAction as its callback. Route clicks are passed to requestLocationServicesEnabled as
 * callbacks, and the static lambda bodies navigate to showPlanRoute with one id argument. onCreate
 * builds a GPX export behaviour and onDestroy disposes it.
 */
package co.brivarix.ui.home.routes;

import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.common.gpx.GpxExportFragmentBehaviour;
import co.brivarix.ui.home.HomeFragmentActionsExtensionsKt;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.AllRoutesAction;
import unnamed.ClassReferences;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposerValues;
import unnamed.CompositionStrategies;
import unnamed.EmptyValue;
import unnamed.FragmentCallback;
import unnamed.FunctionHandle;
import unnamed.IndexedCallback;
import unnamed.Lazies;
import unnamed.LazyMode;
import kotlin.Lazy;
import unnamed.NavigationAction;
import unnamed.NavigationController;
import unnamed.RouteIdCallback;
import unnamed.RuntimeChecks;
import unnamed.SavedDestination;
import unnamed.SavedRoute;
import unnamed.SavedRoutesOrdering;
import androidx.compose.runtime.Composer;
import unnamed.UiExtensions;
import kotlin.jvm.functions.Function1;
import unnamed.ViewModelLazyValue;
import unnamed.WhenErrors;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AllRoutesFragment extends Hilt_AllRoutesFragment {
    public static final int $stable = 8;
    /**
     * Created in onCreate and disposed in onDestroy; if onDestroy finds it still null, it calls
     * RuntimeChecks.throwUninitialized rather than disposing.
     */
    private GpxExportFragmentBehaviour gpxExportFragmentBehaviour;
    /**
     * Never assigned, so getScreen always returns null.
     */
    private Void screen;
    private final int navigationBarColor;
    /**
     * Resolved by ViewModelLazyValue from the class reference and the store, factory and extras
     * producers built in the constructor; getViewModel reads it.
     */
    private final Lazy viewModel$delegate;

    /**
     * Wires the viewModels helpers: $1 returns this fragment, $2 casts it to an owner inside one
     * Lazy, and $3 to $5 share that Lazy for the store, the creation extras and the factory. The
     * extras producer is null, so $4 falls back to the fragment's default extras.
     */
    public AllRoutesFragment() {
        navigationBarColor = 2131099681;
        Function0 ownerProducer = new AllRoutesFragment$special$$inlined$viewModels$default$1(this);
        Lazy viewModelOwner = Lazies.lazyOf(LazyMode.NONE, new AllRoutesFragment$special$$inlined$viewModels$default$2(ownerProducer));
        kotlin.jvm.internal.ClassReference viewModelClass = ClassReferences.of(AllRoutesViewModel.class);
        Function0 storeProducer = new AllRoutesFragment$special$$inlined$viewModels$default$3(viewModelOwner);
        final Function0 extrasProducer = null;
        Function0 creationExtrasProducer = new AllRoutesFragment$special$$inlined$viewModels$default$4(extrasProducer, viewModelOwner);
        Function0 factoryProducer = new AllRoutesFragment$special$$inlined$viewModels$default$5(this, viewModelOwner);
        this.viewModel$delegate = new ViewModelLazyValue(viewModelClass, storeProducer, factoryProducer, creationExtrasProducer);
    }

    /**
     * Defers planning to a RouteIdCallback built from the fragment and the route id and handed to
     * requestLocationServicesEnabled; planRouteWithStravaRoute does the same with a different last
     * argument.
     */
    private final void planRouteWithKomootRoute(final long komootRouteId) {
        requestLocationServicesEnabled(new RouteIdCallback(this, komootRouteId, 1));
    }

    /**
     * Fills the direction's arguments before navigate so the target receives them: for id 42,
     * komoot_route_id holds the long 42.
     */
    private static final Unit planRouteWithKomootRoute$lambda$0(AllRoutesFragment fragment, long komootRouteId) {
        NavigationController navController = UiExtensions.findNavController(fragment);
        NavigationAction direction = AllRoutesFragmentDirections.Companion.showPlanRoute();
        direction.getArguments().putLong("komoot_route_id", komootRouteId);
        navController.navigate(direction);
        return Unit.INSTANCE;
    }

    private final void planRouteWithStravaRoute(final long stravaRouteId) {
        requestLocationServicesEnabled(new RouteIdCallback(this, stravaRouteId, 0));
    }

    /**
     * Same steps as the komoot lambda, with the id stored under strava_route_id.
     */
    private static final Unit planRouteWithStravaRoute$lambda$0(AllRoutesFragment fragment, long stravaRouteId) {
        NavigationController navController = UiExtensions.findNavController(fragment);
        NavigationAction direction = AllRoutesFragmentDirections.Companion.showPlanRoute();
        direction.getArguments().putLong("strava_route_id", stravaRouteId);
        navController.navigate(direction);
        return Unit.INSTANCE;
    }

    // Entry points used by the generated lambda classes.
    public static Unit callShowRouteActionsLambda(AllRoutesFragment fragment) {
        return showRouteActions$lambda$0(fragment);
    }

    public static Unit callPlanRouteWithStravaRouteLambda(AllRoutesFragment fragment, long stravaRouteId) {
        return planRouteWithStravaRoute$lambda$0(fragment, stravaRouteId);
    }

    public static Unit callPlanRouteWithDestinationLambda(AllRoutesFragment fragment, SavedDestination destination) {
        return planRouteWithDestination$lambda$0(fragment, destination);
    }

    public static Unit callOpenRouteLambda(AllRoutesFragment fragment, SavedRoute route) {
        return openRoute$lambda$0(fragment, route);
    }

    public static Unit callOnCreateViewContent(AllRoutesFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    public static Unit callOnCreateViewScreen(AllRoutesFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    public static Unit callPlanRouteWithKomootRouteLambda(AllRoutesFragment fragment, long komootRouteId) {
        return planRouteWithKomootRoute$lambda$0(fragment, komootRouteId);
    }

    public static Unit callSignUpLambda(AllRoutesFragment fragment) {
        return onCreateView$lambda$0$0$0$1$0(fragment);
    }

    /**
     * Reached through AllRoutesFragment$showDestinationActions$1, the callback given to the
     * destination actions helper; navigates to showDestination with the id as given.
     */
    final void editDestination(String str) {
        UiExtensions.findNavController(this).navigate(AllRoutesFragmentDirections.Companion.showDestination(str));
    }

    /**
     * Reads the Lazy on each call and casts the value to AllRoutesViewModel.
     */
    private final AllRoutesViewModel getViewModel() {
        return (AllRoutesViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Tests the branches in order. Actions without data are compared with their INSTANCE, and
     * actions carrying data are matched by instanceof and unpacked into the matching method. For
     * example, a StravaRouteClick passes getRoute().getId() to planRouteWithStravaRoute, while a
     * KomootRouteClick reads the id field directly.
     */
    final void handleAction(AllRoutesAction action) {
        if (RuntimeChecks.areEqual(action, AllRoutesAction$BackClick.INSTANCE)) {
            UiExtensions.findNavController(this).navigateUp();
        } else if (action instanceof AllRoutesAction$PlaceClick) {
            planRouteWithDestination(((AllRoutesAction$PlaceClick) action).getDestination());
        } else if (action instanceof AllRoutesAction$RouteClick) {
            openRoute(((AllRoutesAction$RouteClick) action).getRoute());
        } else if (action instanceof AllRoutesAction$StravaRouteClick) {
            planRouteWithStravaRoute(((AllRoutesAction$StravaRouteClick) action).getRoute().getId());
        } else if (action instanceof AllRoutesAction$KomootRouteClick) {
            planRouteWithKomootRoute(((AllRoutesAction$KomootRouteClick) action).getRoute().id);
        } else if (action instanceof AllRoutesAction$PlaceActionClick) {
            showDestinationActions(((AllRoutesAction$PlaceActionClick) action).getDestination());
        } else if (action instanceof AllRoutesAction$RouteActionClick) {
            showRouteActions(((AllRoutesAction$RouteActionClick) action).getRoute());
        } else if (action instanceof AllRoutesAction$RetryRouteDownload) {
            getViewModel().retryRouteDownload(((AllRoutesAction$RetryRouteDownload) action).getRouteId());
        } else if (RuntimeChecks.areEqual(action, AllRoutesAction$RoutesSortClick.INSTANCE)) {
            // The sort option is chosen through the shared helper working on the overlay view
            // model, not on AllRoutesViewModel itself.
            HomeFragmentActionsExtensionsKt.selectRouteSortOption(this, getViewModel().getOverlayViewModel());
        } else if (RuntimeChecks.areEqual(action, AllRoutesAction$RefreshKomootRoutes.INSTANCE)) {
            getViewModel().refreshKomootRoutes();
        } else if (RuntimeChecks.areEqual(action, AllRoutesAction$RefreshStravaRoutes.INSTANCE)) {
            getViewModel().refreshStravaRoutes();
        } else {
            // Reached only when the action matches none of the branches above, such as an
            // AllRoutesAction type not handled here.
            WhenErrors.noBranchMatched();
        }
    }

    /**
     * Draws the themed content unless shouldRun says to skip. The flags come from changed: for
     * changed = 2, changed & 3 is 2, so shouldRender is false and skipFlag is 0; for changed = 3,
     * shouldRender is true and skipFlag is 1.
     */
    private static final Unit onCreateView$lambda$0$0(AllRoutesFragment fragment, Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldRun(skipFlag, shouldRender)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiExtensions.rememberLambda(1489417132, new ComposableLambda(fragment, 0), composerImpl), composerImpl,
                    196608, 31);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws AllRoutesRoute with two callbacks, an action handler and a second handler, under the
     * same skip test as the theme body.
     */
    private static final Unit onCreateView$lambda$0$0$0(AllRoutesFragment fragment, Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldRun(skipFlag, shouldRender)) {
            // Each handler is stored in the composer and rebuilt only when isChanged reports a
            // different fragment or getRemembered gives ComposerValues.EMPTY; otherwise the stored
            // object is reused across recompositions.
            boolean actionHandlerChanged = composerImpl.isChanged(fragment);
            Object actionHandler = composerImpl.getRemembered();
            EmptyValue empty = ComposerValues.EMPTY;
            if (actionHandlerChanged || actionHandler == empty) {
                actionHandler = new AllRoutesFragment$onCreateView$1$1$1$1$1(fragment);
                composerImpl.setRemembered(actionHandler);
            }
            Function1 onAction = (Function1) (FunctionHandle) actionHandler;
            // Same reuse check for the second handler, a FragmentCallback over the fragment.
            boolean signUpHandlerChanged = composerImpl.isChanged(fragment);
            Object signUpHandler = composerImpl.getRemembered();
            if (signUpHandlerChanged || signUpHandler == empty) {
                signUpHandler = new FragmentCallback(fragment, 1);
                composerImpl.setRemembered(signUpHandler);
            }
            AllRoutesScreenKt.AllRoutesRoute(onAction, (Function0) signUpHandler, null, null, composerImpl, 0, 12);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigates to the signUp direction; reachable through callSignUpLambda.
     */
    private static final Unit onCreateView$lambda$0$0$0$1$0(AllRoutesFragment fragment) {
        UiExtensions.findNavController(fragment).navigate(AllRoutesFragmentDirections.Companion.signUp());
        return Unit.INSTANCE;
    }

    /**
     * Defers opening to an IndexedCallback holding the fragment and the route, handed to
     * requestLocationServicesEnabled.
     */
    private final void openRoute(SavedRoute route) {
        requestLocationServicesEnabled(new IndexedCallback(2, this, route));
    }

    /**
     * Saved routes travel as a string under route_id, unlike the long ids under komoot_route_id
     * and strava_route_id.
     */
    private static final Unit openRoute$lambda$0(AllRoutesFragment fragment, SavedRoute route) {
        NavigationController navController = UiExtensions.findNavController(fragment);
        NavigationAction direction = AllRoutesFragmentDirections.Companion.showPlanRoute();
        direction.getArguments().putString("route_id", route.getId());
        navController.navigate(direction);
        return Unit.INSTANCE;
    }

    /**
     * Same deferral as openRoute, with the destination and a different first argument to
     * IndexedCallback.
     */
    private final void planRouteWithDestination(SavedDestination destination) {
        requestLocationServicesEnabled(new IndexedCallback(1, this, destination));
    }

    /**
     * Stores the destination's id field under destination_id, then navigates to showPlanRoute.
     */
    private static final Unit planRouteWithDestination$lambda$0(AllRoutesFragment fragment, SavedDestination destination) {
        NavigationController navController = UiExtensions.findNavController(fragment);
        NavigationAction direction = AllRoutesFragmentDirections.Companion.showPlanRoute();
        direction.getArguments().putString("destination_id", destination.id);
        navController.navigate(direction);
        return Unit.INSTANCE;
    }

    /**
     * Hands the destination, the overlay view model and a callback into editDestination to
     * HomeFragmentActionsExtensionsKt.showDestinationActions.
     */
    private final void showDestinationActions(SavedDestination destination) {
        HomeFragmentActionsExtensionsKt.showDestinationActions(this, destination, getViewModel().getOverlayViewModel(), new AllRoutesFragment$showDestinationActions$1(this));
    }

    /**
     * Hands the route, the overlay view model and a FragmentCallback over this fragment to
     * HomeFragmentActionsExtensionsKt.showRouteActions.
     */
    private final void showRouteActions(SavedRoute route) {
        HomeFragmentActionsExtensionsKt.showRouteActions(this, route, getViewModel().getOverlayViewModel(), new FragmentCallback(this, 0));
    }

    /**
     * Sets the overlay view model's saved-routes ordering to LAST_USED; reachable through
     * callShowRouteActionsLambda.
     */
    private static final Unit showRouteActions$lambda$0(AllRoutesFragment fragment) {
        fragment.getViewModel().getOverlayViewModel().setSavedRoutesOrdering(SavedRoutesOrdering.LAST_USED);
        return Unit.INSTANCE;
    }

    /**
     * Returns the value fixed in the constructor, boxed to Integer.
     */
    @Override
    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    @Override
    public Void getScreen() {
        return screen;
    }

    /**
     * Reads the view model right after super.onCreate, so it is resolved by the end of onCreate
     * and gpxExportFragmentBehaviour is set before onDestroy can run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.gpxExportFragmentBehaviour = new GpxExportFragmentBehaviour(this, getViewModel().getGpxExportViewModel());
    }

    /**
     * Returns a new ComposeView on each call; its content is a ComposableLambda over this
     * fragment, under the FOR_FRAGMENT composition strategy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.FOR_FRAGMENT);
        ComposableLambda content = new ComposableLambda(this, 1);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-940826927, true, content));
        return composeView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the export view model before disposing the behaviour that observes it; not on a
        // configuration change, as AllRoutesViewModel survives it.
        if (!requireActivity().isChangingConfigurations()) {
            getViewModel().getGpxExportViewModel().onCleared();
        }
        // Local copy so the null check and dispose use the same reference.
        GpxExportFragmentBehaviour gpxExportFragmentBehaviour = this.gpxExportFragmentBehaviour;
        if (gpxExportFragmentBehaviour == null) {
            // The throw null stops the branch from reaching dispose even if throwUninitialized
            // were to return.
            RuntimeChecks.throwUninitialized("gpxExportFragmentBehaviour");
            throw null;
        }
        gpxExportFragmentBehaviour.dispose();
    }
}
