/*
 * Hosts the home screen as Compose content and turns each user action from that screen into
 * navigation, dialogs or view-model calls. Two view models are created lazily: HomeViewModel in
 * the fragment's own store and MainViewModel in the hosting activity's store, each wired through
 * store, factory and extras producers. onCreate builds the GPX export behaviour from
 * HomeViewModel, onCreateView sets a ComposeView whose content wraps HomeRoute in the app theme,
 * and handleExternalAction dispatches each HomeExternalAction by type. Many actions do not
 * navigate at once but hand a callback to requestLocationServicesEnabled, with the navigation held
 * in a matching static method.
 */
package co.brivarix.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.dialogs.ErrorDialogKt;
import co.brivarix.ui.common.gpx.GpxExportFragmentBehaviour;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.home.actions.HomeExternalAction$BackgroundActivityNotification;
import co.brivarix.ui.home.actions.HomeExternalAction$BeelinePlusNotification;
import co.brivarix.ui.home.actions.HomeExternalAction$ConnectionWarningNotification;
import co.brivarix.ui.home.actions.HomeExternalAction$CreateAccountModalBottomSheetSignUp;
import co.brivarix.ui.home.actions.HomeExternalAction$DeviceStatusClick;
import co.brivarix.ui.home.actions.HomeExternalAction$FirmwareUpdateNotification;
import co.brivarix.ui.home.actions.HomeExternalAction$MarketingSignUpNotification;
import co.brivarix.ui.home.actions.HomeExternalAction$MessageAction;
import co.brivarix.ui.home.actions.HomeExternalAction$NavigateToFreeRide;
import co.brivarix.ui.home.actions.HomeExternalAction$NavigateToPlanRoute;
import co.brivarix.ui.home.actions.HomeExternalAction$PlaceActionButton;
import co.brivarix.ui.home.actions.HomeExternalAction$PlaceClick;
import co.brivarix.ui.home.actions.HomeExternalAction$PlaceHeaderButton;
import co.brivarix.ui.home.actions.HomeExternalAction$PlanRouteWithKomoot;
import co.brivarix.ui.home.actions.HomeExternalAction$PlanRouteWithStrava;
import co.brivarix.ui.home.actions.HomeExternalAction$ReauthWithKomoot;
import co.brivarix.ui.home.actions.HomeExternalAction$ReauthWithStrava;
import co.brivarix.ui.home.actions.HomeExternalAction$RoadRatingOnboardingNotification;
import co.brivarix.ui.home.actions.HomeExternalAction$RouteActionButton;
import co.brivarix.ui.home.actions.HomeExternalAction$RouteClick;
import co.brivarix.ui.home.actions.HomeExternalAction$RouteHeaderButton;
import co.brivarix.ui.home.actions.HomeExternalAction$ShowPlusSignUp;
import co.brivarix.ui.home.actions.HomeExternalAction$ViewAllClick;
import co.brivarix.ui.home.actions.HomeExternalAction$WhatsNewBottomSheetMoreInfo;
import co.brivarix.ui.home.components.header.components.DeviceStatusAction$EnableBluetooth;
import co.brivarix.ui.home.components.header.components.DeviceStatusAction$PairDevice;
import co.brivarix.ui.home.components.header.components.DeviceStatusAction$RequestBluetoothPermission;
import co.brivarix.ui.home.components.header.components.DeviceStatusAction$ShowSettings;
import co.brivarix.ui.home.components.header.components.DeviceStatusAction$UpdateFirmware;
import co.brivarix.ui.main.MainViewModel;
import co.brivarix.ui.roadrating.RoadRatingFragment;
import co.brivarix.ui.theme.BeelineThemeKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import unnamed.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.ComposerCompanion;
import unnamed.Destination;
import unnamed.DeviceStatusAction;
import unnamed.DoubleCaptureLambda;
import unnamed.HomeExternalAction;
import unnamed.HomeFragmentContentLambda;
import unnamed.HomeFragmentLambda;
import unnamed.HomeFragmentRouteLambda;
import unnamed.IntentLauncher;
import unnamed.KotlinClass;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.Message;
import unnamed.Route;
import unnamed.SavedRoutesOrdering;
import unnamed.Screen;
import unnamed.SingleCaptureLambda;
import unnamed.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ViewCompositionStrategies;

@AndroidEntryPoint
public final class HomeFragment extends co.brivarix.ui.home.Hilt_HomeFragment {
    public static final int $stable = 8;
    /**
     * Filled by ViewModelLazy, which asks the store, factory and extras producers built in the
     * constructor on the first getValue; the fragment's store cannot be read before it is
     * attached.
     */
    private final Lazy viewModel$delegate;
    /**
     * Assigned in onCreate and disposed in onDestroy, so it is null before onCreate runs.
     */
    private co.brivarix.ui.common.gpx.GpxExportFragmentBehaviour gpxExportFragmentBehaviour;
    private final Screen screen = Screen.HOME;
    /**
     * Set once in the constructor and returned, boxed, by getNavigationBarColor.
     */
    private final int navigationBarColor;
    /**
     * Activity-scoped; its first read calls requireActivity, so it must first be read while the
     * fragment is attached.
     */
    private final Lazy mainViewModel$delegate;
    
    public HomeFragment() {
        super();
        navigationBarColor = 2131101092;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Both owner lazies use this mode; each owner producer runs on the first getValue.
        LazyMode mode = LazyMode.NONE;
        // Owner chain for HomeViewModel: FragmentProvider returns this fragment and OwnerProducer
        // casts it, so store, factory and extras below all come from the fragment.
        Lazy owner = LazyFactory.lazy(mode, new OwnerProducer(fragmentProvider));
        KotlinClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner);
        // A null extras producer makes CreationExtrasProducer fall straight back to the owner's
        // default extras.
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(null, owner);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner);
        // Nothing is created here; the view model is built or fetched from the store on the first
        // getValue.
        viewModel$delegate = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        RequireActivityFunction activityProducer = new RequireActivityFunction(this);
        // Owner chain for MainViewModel: requireActivity is wrapped so the activity is looked up
        // only when first needed, making the hosting activity the store owner.
        Lazy mainOwner = LazyFactory.lazy(mode, new MainOwnerProducer(activityProducer));
        KotlinClass mainViewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class);
        MainViewModelStoreProducer mainStoreProducer = new MainViewModelStoreProducer(mainOwner);
        MainCreationExtrasProducer mainExtrasProducer = new MainCreationExtrasProducer(null, mainOwner);
        // Receives this fragment so a fragment factory is still available if the activity offers
        // none.
        MainFactoryProducer mainFactoryProducer = new MainFactoryProducer(this, mainOwner);
        mainViewModel$delegate = new androidx.lifecycle.ViewModelLazy(mainViewModelClass, mainStoreProducer, mainFactoryProducer,
                mainExtrasProducer);
    }
    
    /**
     * The first call builds HomeViewModel or fetches the existing one from the fragment's store.
     */
    private final co.brivarix.ui.home.HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel$delegate.getValue();
    }
    
    @java.lang.Override()
    public Screen getScreen() {
        return screen;
    }
    
    @java.lang.Override()
    public java.lang.Integer getNavigationBarColor() {
        return navigationBarColor;
    }
    
    private final co.brivarix.ui.main.MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel$delegate.getValue();
    }
    
    @java.lang.Override()
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new behaviour is built on each onCreate around the GPX export view model that
        // HomeViewModel owns; onDestroy disposes it.
        gpxExportFragmentBehaviour = new GpxExportFragmentBehaviour(this, getViewModel().getGpxExportViewModel());
    }
    
    @java.lang.Override()
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        // The view is built directly, so inflater and container are not used and no layout is
        // inflated.
        ComposeView view = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        // The composition is kept until the view lifecycle is destroyed, not only until the
        // view detaches. This keeps it alive across view detach.
        view.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Captures this fragment; themedContent later builds the inner content from the same class
        // with index 0.
        HomeFragmentContentLambda content = new HomeFragmentContentLambda(this, 1);
        view.setContent(new ComposableLambda(content, true, -264835177));
        return view;
    }
    
    /**
     * Wraps the home content in the app theme, passing null for the first five theme parameters
     * and the remembered content lambda; when the Composer decides the group need not run, it
     * skips it instead.
     */
    private static final Unit themedContent(HomeFragment fragment, Composer composer, int changed) {
        // True unless the low two bits of changed equal 2: changed = 2 gives false, while 0, 1 or
        // 3 give true.
        boolean shouldRender = (changed & 3) != 2;
        // Lowest bit of changed, e.g. 1 for changed = 3 and 0 for changed = 2.
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    UiUtils.rememberComposableLambda(1620770140, new HomeFragmentContentLambda(fragment, 0),
                            composerImpl),
                    composerImpl, 196608, 31);
        } else {
            // Skipping leaves what this group emitted last time unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Shows HomeRoute with an action callback kept in the composition's remembered slot, so
     * recompositions reuse one instance instead of allocating a new callback.
     */
    private static final Unit homeRouteContent(HomeFragment fragment, Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            boolean fragmentChanged = composerImpl.changedInstance(fragment);
            Object onAction = composerImpl.rememberedValue();
            // EMPTY in the slot means nothing was remembered yet, so the first composition always
            // creates the callback; it is rebuilt later only if the captured fragment instance
            // changes.
            if (fragmentChanged || onAction == ComposerCompanion.EMPTY) {
                onAction = new SingleCaptureLambda(fragment, 4);
                composerImpl.updateRememberedValue(onAction);
            }
            // HomeRoute gets only the remembered callback; its other two arguments are null.
            HomeScreenKt.HomeRoute((Function1) onAction, null, null, composerImpl, 0, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    // Entry points used by the generated lambda classes.
    public static Unit invokeThemedContent(HomeFragment fragment, Composer composer, int changed) {
        return themedContent(fragment, composer, changed);
    }
    
    public static Unit invokeHomeRouteContent(HomeFragment fragment, Composer composer, int changed) {
        return homeRouteContent(fragment, composer, changed);
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // The GPX export view model belongs to HomeViewModel, so it is cleared here explicitly.
        // It is not cleared when the activity is changing configurations, as HomeViewModel survives.
        if (!requireActivity().isChangingConfigurations()) {
            getViewModel().getGpxExportViewModel().onCleared();
        }
        // Disposed on every destroy, including configuration changes, because the next onCreate
        // always builds a new behaviour while the view model it wraps survives.
        gpxExportFragmentBehaviour.dispose();
    }
    
    /**
     * Dispatches one HomeExternalAction: data-carrying actions are matched with instanceof and
     * unpacked, singleton actions with equals against their INSTANCE. Branches are tried in order
     * and only the first match runs; an action matching none does nothing. Unit is returned in
     * every case so the method fits a one-argument callback.
     */
    private static final Unit handleExternalAction(HomeFragment fragment, HomeExternalAction action) {
        if (action instanceof HomeExternalAction$DeviceStatusClick) {
            fragment.onDeviceStatusClicked(((HomeExternalAction$DeviceStatusClick) action).getAction());
        } else if (action instanceof HomeExternalAction$MessageAction) {
            fragment.openMessage(((HomeExternalAction$MessageAction) action).getMessage());
        } else if (action.equals(HomeExternalAction$ConnectionWarningNotification.INSTANCE)) {
            fragment.resolveConnectionWarning();
        } else if (action instanceof HomeExternalAction$FirmwareUpdateNotification) {
            fragment.showFirmwareUpdate(((HomeExternalAction$FirmwareUpdateNotification) action).getMacAddress());
        } else if (action.equals(HomeExternalAction$BeelinePlusNotification.INSTANCE)) {
            // Opens the sign-up screen, then reports the notification click; the ShowPlusSignUp
            // branch opens the same screen but reports an automatic show instead.
            fragment.showPlusSignUpScreen();
            fragment.getViewModel().onBeelinePlusNotificationClicked();
        } else if (action.equals(HomeExternalAction$MarketingSignUpNotification.INSTANCE)) {
            fragment.showMarketingOnboarding();
        } else if (action.equals(HomeExternalAction$RoadRatingOnboardingNotification.INSTANCE)) {
            fragment.showRoadRatingOnboarding();
        } else if (action.equals(HomeExternalAction$BackgroundActivityNotification.INSTANCE)) {
            fragment.showBackgroundRestrictedScreen();
        } else if (action instanceof HomeExternalAction$ViewAllClick) {
            // The route list carried by the action becomes the navigation argument.
            UiUtils.findNavController(fragment)
                    .navigate(HomeFragmentDirections.Companion.showAllRoutes(((HomeExternalAction$ViewAllClick) action)
                    .getAllRoutes()));
        } else if (action.equals(HomeExternalAction$PlaceHeaderButton.INSTANCE)) {
            fragment.addNewDestination();
        } else if (action instanceof HomeExternalAction$PlaceClick) {
            fragment.planRouteWithDestination(((HomeExternalAction$PlaceClick) action).getDestination());
        } else if (action instanceof HomeExternalAction$PlaceActionButton) {
            fragment.showDestinationActions(((HomeExternalAction$PlaceActionButton) action).getDestination());
        } else if (action.equals(HomeExternalAction$RouteHeaderButton.INSTANCE)) {
            // The sort choice is delegated to an extension that works on the overlay view model.
            HomeFragmentActionsExtensionsKt.selectRouteSortOption(fragment,
                    fragment.getViewModel().getOverlayViewModel());
        } else if (action instanceof HomeExternalAction$RouteClick) {
            fragment.openRoute(((HomeExternalAction$RouteClick) action).getRoute());
        } else if (action instanceof HomeExternalAction$RouteActionButton) {
            fragment.showRouteActions(((HomeExternalAction$RouteActionButton) action).getRoute());
        } else if (action instanceof HomeExternalAction$PlanRouteWithStrava) {
            fragment.planRouteWithStravaRoute(((HomeExternalAction$PlanRouteWithStrava) action).getRouteId());
        } else if (action.equals(HomeExternalAction$ReauthWithStrava.INSTANCE)) {
            fragment.reauthWithStrava();
        } else if (action instanceof HomeExternalAction$PlanRouteWithKomoot) {
            fragment.planRouteWithKomootRoute(((HomeExternalAction$PlanRouteWithKomoot) action).getRouteId());
        } else if (action.equals(HomeExternalAction$ReauthWithKomoot.INSTANCE)) {
            fragment.reauthWithKomoot();
        } else if (action.equals(HomeExternalAction$NavigateToFreeRide.INSTANCE)) {
            fragment.freeRide();
        } else if (action.equals(HomeExternalAction$NavigateToPlanRoute.INSTANCE)) {
            fragment.planRoute();
        } else if (action.equals(HomeExternalAction$CreateAccountModalBottomSheetSignUp.INSTANCE)) {
            // Navigates directly, with no location request first.
            UiUtils.findNavController(fragment).navigate(HomeFragmentDirections.Companion.signUp());
        } else if (action instanceof HomeExternalAction$WhatsNewBottomSheetMoreInfo) {
            fragment.openReleaseNotes(((HomeExternalAction$WhatsNewBottomSheetMoreInfo) action).getUri());
        } else if (action.equals(HomeExternalAction$ShowPlusSignUp.INSTANCE)) {
            // Same screen as the notification branch, but the view model is told it was shown
            // automatically.
            fragment.showPlusSignUpScreen();
            fragment.getViewModel().onAutoShowBeelinePlus();
        }
        return Unit.INSTANCE;
    }
    
    public static Unit invokeHandleExternalAction(HomeFragment fragment, HomeExternalAction action) {
        return handleExternalAction(fragment, action);
    }
    
    /**
     * Maps a header device-status action to its handler; the permission and enable-Bluetooth cases
     * share one request, and an action matching no branch does nothing. UpdateFirmware reuses
     * showFirmwareUpdate, the same path as the firmware notification.
     */
    private final void onDeviceStatusClicked(DeviceStatusAction action) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(action, DeviceStatusAction$RequestBluetoothPermission.INSTANCE)
                || kotlin.jvm.internal.Intrinsics.areEqual(action, DeviceStatusAction$EnableBluetooth.INSTANCE)) {
            requestBluetoothAllowedAndEnabled();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, DeviceStatusAction$PairDevice.INSTANCE)) {
            showPair();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, DeviceStatusAction$ShowSettings.INSTANCE)) {
            // Goes through the activity-scoped view model, which resolves the activity if this is
            // its first use.
            getMainViewModel().showSettings();
        } else if (action instanceof DeviceStatusAction$UpdateFirmware) {
            showFirmwareUpdate(((DeviceStatusAction$UpdateFirmware) action).getMacAddress());
        }
    }
    
    /**
     * Navigation is not done here: a callback capturing this fragment goes to
     * requestLocationServicesEnabled, and openFreeRide holds the navigation step.
     */
    private final void freeRide() {
        requestLocationServicesEnabled(new HomeFragmentLambda(this, 3));
    }
    
    private static final Unit openFreeRide(HomeFragment fragment) {
        UiUtils.findNavController(fragment).navigate(HomeFragmentDirections.Companion.showFreeRide());
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOpenFreeRide(HomeFragment fragment) {
        return openFreeRide(fragment);
    }
    
    private final void planRoute() {
        // Same pattern as freeRide, with openPlanRoute as the navigation step.
        requestLocationServicesEnabled(new HomeFragmentLambda(this, 1));
    }
    
    private static final Unit openPlanRoute(HomeFragment fragment) {
        UiUtils.findNavController(fragment).navigate(HomeFragmentDirections.Companion.showPlanRoute());
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOpenPlanRoute(HomeFragment fragment) {
        return openPlanRoute(fragment);
    }
    
    /**
     * The long route id is captured in the callback together with the fragment.
     */
    private final void planRouteWithStravaRoute(long routeId) {
        requestLocationServicesEnabled(new HomeFragmentRouteLambda(this, routeId, 0));
    }
    
    private static final Unit openPlanRouteForStravaRoute(HomeFragment fragment, long routeId) {
        androidx.navigation.NavController navController = UiUtils.findNavController(fragment);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.showPlanRoute();
        // Same plan-route destination as a plain plan; the only difference is the strava_route_id
        // entry put into its arguments bundle.
        directions.getArguments().putLong("strava_route_id", routeId);
        navController.navigate(directions);
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOpenPlanRouteForStravaRoute(HomeFragment fragment, long routeId) {
        return openPlanRouteForStravaRoute(fragment, routeId);
    }
    
    private final void planRouteWithKomootRoute(long routeId) {
        requestLocationServicesEnabled(new HomeFragmentRouteLambda(this, routeId, 1));
    }
    
    private static final Unit openPlanRouteForKomootRoute(HomeFragment fragment, long routeId) {
        androidx.navigation.NavController navController = UiUtils.findNavController(fragment);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.showPlanRoute();
        // Same pattern as the Strava path, with the id under komoot_route_id instead.
        directions.getArguments().putLong("komoot_route_id", routeId);
        navController.navigate(directions);
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOpenPlanRouteForKomootRoute(HomeFragment fragment, long routeId) {
        return openPlanRouteForKomootRoute(fragment, routeId);
    }
    
    private final void addNewDestination() {
        // Same deferred pattern; openNewDestination does the navigation.
        requestLocationServicesEnabled(new HomeFragmentLambda(this, 0));
    }
    
    private static final Unit openNewDestination(HomeFragment fragment) {
        // Passes a null id; editDestination opens the same destination with a real id.
        UiUtils.findNavController(fragment).navigate(HomeFragmentDirections.Companion.showDestination(null));
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOpenNewDestination(HomeFragment fragment) {
        return openNewDestination(fragment);
    }
    
    private final void reauthWithStrava() {
        androidx.navigation.NavController navController = UiUtils.findNavController(this);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.connectStrava();
        // The reauthenticate flag goes into the arguments bundle before navigating;
        // reauthWithKomoot does the same for its own destination.
        directions.getArguments().putBoolean("reauthenticate", true);
        navController.navigate(directions);
    }
    
    private final void reauthWithKomoot() {
        androidx.navigation.NavController navController = UiUtils.findNavController(this);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.connectKomoot();
        directions.getArguments().putBoolean("reauthenticate", true);
        navController.navigate(directions);
    }
    
    private final void showRouteActions(Route route) {
        // The overlay view model and a callback capturing this fragment let the extension act on
        // the chosen option.
        HomeFragmentActionsExtensionsKt.showRouteActions(this, route, getViewModel().getOverlayViewModel(),
                new HomeFragmentLambda(this, 2));
    }
    
    private static final Unit orderSavedRoutesByLastUsed(HomeFragment fragment) {
        // Changes the saved-route ordering on the overlay view model to LAST_USED.
        fragment.getViewModel().getOverlayViewModel().setSavedRoutesOrdering(SavedRoutesOrdering.LAST_USED);
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOrderSavedRoutesByLastUsed(HomeFragment fragment) {
        return orderSavedRoutesByLastUsed(fragment);
    }
    
    private final void showDestinationActions(Destination destination) {
        // EditDestinationFunction lets the extension call editDestination with a destination id.
        HomeFragmentActionsExtensionsKt.showDestinationActions(this, destination, getViewModel().getOverlayViewModel(),
                new EditDestinationFunction(this));
    }
    
    /**
     * Package-private so EditDestinationFunction, in the same package, can call it.
     */
    final void editDestination(java.lang.String destinationId) {
        UiUtils.findNavController(this).navigate(HomeFragmentDirections.Companion.showDestination(destinationId));
    }
    
    private final void planRouteWithDestination(Destination destination) {
        // The callback captures both this fragment and the destination;
        // openPlanRouteForDestination holds the navigation.
        requestLocationServicesEnabled(new DoubleCaptureLambda(4, this, destination));
    }
    
    private static final Unit openPlanRouteForDestination(HomeFragment fragment, Destination destination) {
        androidx.navigation.NavController navController = UiUtils.findNavController(fragment);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.showPlanRoute();
        // Only the destination's id is passed, read from its id field, not the object itself.
        directions.getArguments().putString("destination_id", destination.id);
        navController.navigate(directions);
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOpenPlanRouteForDestination(HomeFragment fragment, Destination destination) {
        return openPlanRouteForDestination(fragment, destination);
    }
    
    private final void showPlusSignUpScreen() {
        UiUtils.findNavController(this).navigate(HomeFragmentDirections.Companion.plusSignUp());
    }
    
    /**
     * A message with a uri is opened externally and its text ignored; only when uri is null is the
     * text shown in an error dialog with the title; with both null nothing happens.
     */
    private final void openMessage(Message message) {
        String uri = message.uri;
        String text = message.text;
        // Checks the local copy; the launch below reads message.uri again.
        if (uri != null) {
            Context context = requireContext();
            Intents intents = Intents.INSTANCE;
            IntentLauncher.launch(context, intents.openUri(message.uri));
            return;
        }
        if (text != null) {
            Context context = requireContext();
            ErrorDialogKt.showError(context, message.title, text);
        }
    }
    
    private final void showMarketingOnboarding() {
        UiUtils.findNavController(this).navigate(HomeFragmentDirections.Companion.showMarketing());
    }
    
    private final void showRoadRatingOnboarding() {
        // Shown through its own show call on the parent fragment manager with a null tag, not
        // through the nav controller.
        new RoadRatingFragment().show(getParentFragmentManager(), null);
    }
    
    private final void showBackgroundRestrictedScreen() {
        UiUtils.findNavController(this).navigate(HomeFragmentDirections.Companion.showBackgroundRestricted());
    }
    
    /**
     * Opens the uri through the same intent helper that openMessage uses.
     */
    private final void openReleaseNotes(java.lang.String uri) {
        Context context = requireContext();
        IntentLauncher.launch(context, Intents.INSTANCE.openUri(uri));
    }
    
    /**
     * Opens the pairing destination in Update mode for the given MAC address; showPair opens the
     * same destination in Pairing mode with no address.
     */
    private final void showFirmwareUpdate(java.lang.String macAddress) {
        androidx.navigation.NavController navController = UiUtils.findNavController(this);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.pair();
        // The type and the MAC address are the only arguments set.
        directions.getArguments().putParcelable("type", PairingViewModel.Type.Update);
        directions.getArguments().putString("mac_address", macAddress);
        navController.navigate(directions);
    }
    
    private final void showPair() {
        androidx.navigation.NavController navController = UiUtils.findNavController(this);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.pair();
        // Only the type is set; no MAC address goes into the bundle.
        directions.getArguments().putParcelable("type", PairingViewModel.Type.Pairing);
        navController.navigate(directions);
    }
    
    private final void openRoute(Route route) {
        // Same deferred pattern, capturing the route; openPlanRouteForRoute sends its id as
        // route_id.
        requestLocationServicesEnabled(new DoubleCaptureLambda(5, this, route));
    }
    
    private static final Unit openPlanRouteForRoute(HomeFragment fragment, Route route) {
        androidx.navigation.NavController navController = UiUtils.findNavController(fragment);
        androidx.navigation.NavDirections directions = HomeFragmentDirections.Companion.showPlanRoute();
        // The id comes from route.getId(), whereas the destination path reads a field.
        directions.getArguments().putString("route_id", route.getId());
        navController.navigate(directions);
        return Unit.INSTANCE;
    }
    
    public static Unit invokeOpenPlanRouteForRoute(HomeFragment fragment, Route route) {
        return openPlanRouteForRoute(fragment, route);
    }
}
