/*
 * Packs the arguments of one of thirty composable calls into a single Function2, so the call can
 * be replayed later with only a Composer and an int of change flags. A constructor stores four
 * object arguments, two int flag words and a kind code. invoke switches on kind, casts the four
 * stored objects back to the types that branch expects and forwards them. The same four fields
 * play different roles per kind, so the kind and the slots filled at construction must agree, or
 * invoke fails with a ClassCastException. Kinds 0 and 1 call their composable directly; the rest
 * return what a recompose helper returns.
 */
package unnamed;

import co.brivarix.settings.Preference;
import co.brivarix.ui.account.delete.DeleteAccountPasswordConfirmationScreenKt;
import co.brivarix.ui.account.delete.DeleteAccountViewModel;
import co.brivarix.ui.account.email.ChangeEmailScreenKt;
import co.brivarix.ui.account.email.ChangeEmailUiState;
import co.brivarix.ui.account.password.ResetPasswordConfirmationScreenKt;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsListKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.common.views.dialog.ErrorDialogKt;
import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.device.PairingNavigationEntryKt;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.heatmap.HeatMapScreenKt;
import co.brivarix.ui.heatmap.HeatMapUiState;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.home.routes.AllRoutesViewModel;
import co.brivarix.ui.integrations.komoot.KomootNavigationEntryKt;
import co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel;
import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.onboarding.marketing.MarketingNavigationEntryKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceUiState;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel;
import co.brivarix.ui.plus.PlusSignUpNavigationEntryKt;
import co.brivarix.ui.plus.PlusSignUpViewModel;
import co.brivarix.ui.restriction.BackgroundRestrictedDialogKt;
import co.brivarix.ui.ride.RideSummaryNavigationEntryKt;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.rides.RidesViewModel;
import co.brivarix.ui.riding.components.AudioControlsModalBottomSheetKt;
import co.brivarix.ui.riding.options.RidingOptionsDialogKt;
import co.brivarix.ui.riding.options.RidingOptionsViewModel;
import co.brivarix.ui.riding.viewmodels.AudioControlsUiState;
import co.brivarix.ui.route.PlanRouteNavigationEntryKt;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel;
import co.brivarix.ui.search.SearchResultListKt;
import co.brivarix.ui.search.SearchResultsViewModel;
import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel;
import co.brivarix.ui.settings.device.find.FindMyBeelineScreenKt;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Re-invokes a composable with its captured arguments; {@code kind} selects which one.
 */
public final class NavEntryContent implements Function2 {
   /**
    * Selects the branch in invoke. Each value from 0 through 28 has its own case, and any other
    * value, negative ones included, takes the default preference-entry branch. It is final, so one
    * instance always replays the same call.
    */
   public final int kind;
   /**
    * Declared Object rather than Modifier because kind 1 stores an OffsetCalculator here and kind
    * 26 stores a Function0; most other kinds keep a Modifier.
    */
   public final Object modifier;
   /**
    * Main argument slot whose type depends on kind: for example a NavigationTarget for kind 11, a
    * String message for kind 12, or a Preference in the default branch.
    */
   public final Object state;
   /**
    * Secondary argument slot, usually a view model, an event callback or nested content; kind 22
    * keeps the PlanRouteViewModel here.
    */
   public final Object payload;
   /**
    * Despite the name, many kinds keep a non-callback here. Kinds 13, 15, 16, 19, 20, 23, 25 and
    * 28 store an AppRoute, kind 10 a HeatMapUiState, kind 18 a PointGroup, and kinds 21 and 22 a
    * PlanRouteViewModel or its State.
    */
   public final Object onAction;
   /**
    * Change-flag word captured from the original call. Kinds 0 and 1 set bit 0 and run it through
    * updateChangedFlags; every other kind forwards it unchanged to its helper.
    */
   public final int changed;
   /**
    * Default-parameter mask captured alongside changed and forwarded as is by every branch.
    */
   public final int changedDefault;

   /**
    * Fixes kind to 11, the navigation-target item, so callers pass no kind; the slots written here
    * are exactly the ones case 11 reads back.
    */
   public NavEntryContent(NavigationTarget state, Modifier modifier, Function0 onAction, Function0 payload, int changed, int changedDefault) {
      this.kind = 11;
      this.state = state;
      this.modifier = modifier;
      this.onAction = onAction;
      this.payload = payload;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * General constructor with the Modifier first. The caller supplies kind and must put each
    * argument in the slot that kind's branch casts; for example, kind 4 expects a
    * ChangeEmailUiState in state and a Function2 in payload.
    */
   public NavEntryContent(Modifier modifier, Object state, Object payload, Function0 onAction, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.state = state;
      this.payload = payload;
      this.onAction = onAction;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Fixes kind to 1 and stores the OffsetCalculator in the modifier slot and the ItemHandler in
    * state, which is where case 1 reads them.
    */
   public NavEntryContent(OffsetCalculator modifier, Function0 onAction, ItemHandler state, ContentLambda payload, int changed, int changedDefault) {
      this.kind = 1;
      this.modifier = modifier;
      this.onAction = onAction;
      this.state = state;
      this.payload = payload;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Differs from the other kind-taking constructors only in parameter order. The distinct
    * sequences of static types keep the overloads apart, and assignment is by field name, so the
    * order never changes which field gets which argument.
    */
   public NavEntryContent(Object onAction, Object state, Modifier modifier, Object payload, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.onAction = onAction;
      this.state = state;
      this.modifier = modifier;
      this.payload = payload;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   public NavEntryContent(Object state, Object payload, Modifier modifier, Function0 onAction, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.state = state;
      this.payload = payload;
      this.modifier = modifier;
      this.onAction = onAction;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   public NavEntryContent(Object onAction, Object state, Object payload, Modifier modifier, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.onAction = onAction;
      this.state = state;
      this.payload = payload;
      this.modifier = modifier;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   public NavEntryContent(Object state, Object payload, Function0 onAction, Modifier modifier, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.state = state;
      this.payload = payload;
      this.onAction = onAction;
      this.modifier = modifier;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   public NavEntryContent(Object state, Function0 onAction, Modifier modifier, Object payload, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.state = state;
      this.onAction = onAction;
      this.modifier = modifier;
      this.payload = payload;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   public NavEntryContent(Object state, Function0 onAction, Object payload, Modifier modifier, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.state = state;
      this.onAction = onAction;
      this.payload = payload;
      this.modifier = modifier;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * The only constructor that types the modifier slot as plain Object. Kind 26 needs this, since
    * its branch reads a Function0 from modifier.
    */
   public NavEntryContent(Function0 onAction, Object modifier, Object state, Object payload, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.onAction = onAction;
      this.modifier = modifier;
      this.state = state;
      this.payload = payload;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Shared return value for the two branches whose callee returns nothing.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            Function0 onClick = (Function0) this.onAction;
            Modifier modifier = (Modifier) this.modifier;
            ContentStyle style = (ContentStyle) this.state;
            ContentLambda content = (ContentLambda) this.payload;
            Composer composer = (Composer) composerArg;
            // changedArg is ignored here. The flags come from the captured changed word with bit 0
            // set, then passed through updateChangedFlags; for example, changed 0b0110 becomes
            // 0b0111 before that call.
            ActionContentKt.actionContent(onClick, modifier, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
            return unit;
         }
         case 1: {
            // Kind 1 reads its first argument from the modifier slot, so it relies on the
            // constructor that stores an OffsetCalculator there.
            OffsetCalculator calculator = (OffsetCalculator) this.modifier;
            Function0 onClick = (Function0) this.onAction;
            ItemHandler handler = (ItemHandler) this.state;
            ContentLambda content = (ContentLambda) this.payload;
            Composer composer = (Composer) composerArg;
            // Uses the same flag handling as kind 0, ignores changedArg, and returns Unit rather
            // than a callee result.
            OptionsItemsStubsKt.optionsItemContent(calculator, onClick, handler, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
            return unit;
         }
         case 2: {
            AudioControlsUiState uiState = (AudioControlsUiState) this.state;
            Function1 onEvent = (Function1) this.payload;
            Function0 onDismiss = (Function0) this.onAction;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            // The int unboxed from changedArg goes last, after the two captured words. This branch
            // and every later one return whatever their recompose helper returns.
            int flags = (Integer) changedArg;
            return AudioControlsModalBottomSheetKt.recomposeAudioControlsModalBottomSheet(uiState, onEvent, onDismiss, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 3: {
            // Three callbacks come from onAction, state and payload, in that order. All three are
            // Function0, so swapping them at construction would not fail a cast; it would only
            // change which action each position receives.
            Function0 first = (Function0) this.onAction;
            Function0 second = (Function0) this.state;
            Function0 third = (Function0) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return BackgroundRestrictedDialogKt.recomposeBackgroundRestrictedDialog(first, second, third, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 4: {
            Modifier modifier = (Modifier) this.modifier;
            ChangeEmailUiState uiState = (ChangeEmailUiState) this.state;
            Function2 onEvent = (Function2) this.payload;
            Function0 onBack = (Function0) this.onAction;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            // Kind 4 keeps the Modifier first and takes a two-argument event callback from
            // payload, unlike the Function1 callbacks of most screens here.
            return ChangeEmailScreenKt.recomposeChangeEmailScreen(modifier, uiState, onEvent, onBack, this.changed, this.changedDefault, composer, flags);
         }
         case 5: {
            Function0 first = (Function0) this.onAction;
            Function0 second = (Function0) this.state;
            Modifier modifier = (Modifier) this.modifier;
            // Kind 5 takes the view model itself from payload, not a UI state, alongside two
            // Function0 callbacks read from onAction and state.
            DeleteAccountViewModel viewModel = (DeleteAccountViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return DeleteAccountPasswordConfirmationScreenKt.recomposeDeleteAccountPasswordConfirmationScreen(first, second, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 6: {
            EditTextDialogUiState uiState = (EditTextDialogUiState) this.state;
            Function1 onEvent = (Function1) this.payload;
            Function0 onDismiss = (Function0) this.onAction;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return EditTextDialogKt.recomposeEditTextDialog(uiState, onEvent, onDismiss, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 7: {
            Modifier modifier = (Modifier) this.modifier;
            ErrorMessage errorMessage = (ErrorMessage) this.state;
            // The button title has the same ErrorMessage type as the error text, so both slots
            // accept either value without a cast error.
            ErrorMessage primaryButtonTitle = (ErrorMessage) this.payload;
            Function0 onPrimaryButtonClicked = (Function0) this.onAction;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ErrorDialogKt.recomposeErrorDialog(modifier, errorMessage, primaryButtonTitle, onPrimaryButtonClicked, this.changed, this.changedDefault, composer, flags);
         }
         case 8: {
            // Kind 8 takes the FindMyBeeline view model from state and a MapViewModel from
            // payload.
            FindMyBeelineViewModel viewModel = (FindMyBeelineViewModel) this.state;
            Function0 onBack = (Function0) this.onAction;
            Modifier modifier = (Modifier) this.modifier;
            MapViewModel mapViewModel = (MapViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return FindMyBeelineScreenKt.recomposeFindMyBeelineScreen(viewModel, onBack, modifier, mapViewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 9: {
            // Kind 9 takes the UI state instead of the view model used by kind 8, plus a Function2
            // content slot in payload.
            FindMyBeelineViewModel.UiState uiState = (FindMyBeelineViewModel.UiState) this.state;
            Function0 onBack = (Function0) this.onAction;
            Modifier modifier = (Modifier) this.modifier;
            Function2 content = (Function2) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return FindMyBeelineScreenKt.recomposeFindMyBeelineContent(uiState, onBack, modifier, content, this.changed, this.changedDefault, composer, flags);
         }
         case 10: {
            // Kind 10 keeps its UI state in onAction and the MapViewModel in state, contrary to
            // the field names.
            HeatMapUiState uiState = (HeatMapUiState) this.onAction;
            MapViewModel mapViewModel = (MapViewModel) this.state;
            Function1 onEvent = (Function1) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return HeatMapScreenKt.recomposeHeatMapScreen(uiState, mapViewModel, onEvent, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 11: {
            // This is the layout written by the fixed-kind constructor that takes a
            // NavigationTarget.
            NavigationTarget navigationTarget = (NavigationTarget) this.state;
            Modifier modifier = (Modifier) this.modifier;
            Function0 first = (Function0) this.onAction;
            Function0 second = (Function0) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return HomeContentListItemsKt.recomposeNavigationTargetItem(navigationTarget, modifier, first, second, this.changed, this.changedDefault, composer, flags);
         }
         case 12: {
            // A plain String message in state, paired with its NotificationLevel in payload.
            String message = (String) this.state;
            NotificationLevel level = (NotificationLevel) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Function0 onClick = (Function0) this.onAction;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return HomeContentListItemsKt.recomposeNotificationItem(message, level, modifier, onClick, this.changed, this.changedDefault, composer, flags);
         }
         case 13: {
            // Kinds 13, 15, 16, 19, 20, 23, 25 and 28 share one layout: route in onAction,
            // AppNavState in state, view model in payload, then the modifier. Only the route
            // subtype and the view model class differ.
            AppRoute.AllRoutesList route = (AppRoute.AllRoutesList) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            AllRoutesViewModel viewModel = (AllRoutesViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return HomeNavigationEntryKt.recomposeAllRoutesEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 14: {
            Function0 onBack = (Function0) this.onAction;
            // Kind 14 reads its event callback from state, not from payload as kinds 2, 6 and 17
            // do.
            Function1 onEvent = (Function1) this.state;
            Modifier modifier = (Modifier) this.modifier;
            RidesViewModel viewModel = (RidesViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return JourneysScreenKt.recomposeJourneysScreen(onBack, onEvent, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 15: {
            AppRoute.KomootOnboarding route = (AppRoute.KomootOnboarding) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            KomootOnboardingViewModel viewModel = (KomootOnboardingViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return KomootNavigationEntryKt.recomposeKomootOnboardingEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 16: {
            AppRoute.MarketingPreference route = (AppRoute.MarketingPreference) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            MarketingPreferenceViewModel viewModel = (MarketingPreferenceViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return MarketingNavigationEntryKt.recomposeMarketingPreferenceEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 17: {
            MarketingPreferenceUiState uiState = (MarketingPreferenceUiState) this.state;
            Function0 onBack = (Function0) this.onAction;
            Function1 onEvent = (Function1) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return MarketingPreferenceScreenKt.recomposeMarketingPreferenceScreen(uiState, onBack, onEvent, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 18: {
            // Kinds 18 and 27 both carry a PointGroup but in different slots: onAction here and
            // state in kind 27.
            PointGroup items = (PointGroup) this.onAction;
            // The view-model factory sits in state and the event callback in payload.
            PreferenceViewModelFactory viewModelFactory = (PreferenceViewModelFactory) this.state;
            Modifier modifier = (Modifier) this.modifier;
            Function1 onEvent = (Function1) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return OptionsItemsListKt.recomposeOptionsItems(items, viewModelFactory, modifier, onEvent, this.changed, this.changedDefault, composer, flags);
         }
         case 19: {
            AppRoute.Pairing route = (AppRoute.Pairing) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            PairingViewModel viewModel = (PairingViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return PairingNavigationEntryKt.recomposePairingEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 20: {
            AppRoute.PlanRoute route = (AppRoute.PlanRoute) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            PlanRouteViewModel viewModel = (PlanRouteViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return PlanRouteNavigationEntryKt.recomposePlanRouteEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 21: {
            // Kinds 21 and 22 both take a PlanRouteViewModel: from onAction here, and from payload
            // in kind 22, where onAction holds the route State instead.
            PlanRouteViewModel viewModel = (PlanRouteViewModel) this.onAction;
            MapViewModel mapViewModel = (MapViewModel) this.state;
            MapCameraPaddingState paddingState = (MapCameraPaddingState) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return PlanRouteScreenKt.recomposePlanRouteScreen(viewModel, mapViewModel, paddingState, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 22: {
            PlanRouteViewModel.State routeState = (PlanRouteViewModel.State) this.onAction;
            PlanRouteOverviewViewModel.UiState overviewState = (PlanRouteOverviewViewModel.UiState) this.state;
            PlanRouteViewModel viewModel = (PlanRouteViewModel) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return PlanRouteScreenKt.recomposePlanRouteOverview(routeState, overviewState, viewModel, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 23: {
            AppRoute.PlusSignUp route = (AppRoute.PlusSignUp) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            PlusSignUpViewModel viewModel = (PlusSignUpViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return PlusSignUpNavigationEntryKt.recomposePlusSignUpEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 24: {
            Function1 onEvent = (Function1) this.state;
            Function0 onBack = (Function0) this.onAction;
            // The email is a String in payload and the event callback sits in state.
            String email = (String) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ResetPasswordConfirmationScreenKt.recomposeResetPasswordConfirmationScreen(onEvent, onBack, email, modifier, this.changed, this.changedDefault, composer, flags);
         }
         case 25: {
            AppRoute.RideSummary route = (AppRoute.RideSummary) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            RideSummaryViewModel viewModel = (RideSummaryViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return RideSummaryNavigationEntryKt.recomposeRideSummaryEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 26: {
            Function0 first = (Function0) this.onAction;
            // Kind 26 passes no Modifier at all, because the modifier slot holds the second
            // callback.
            Function0 second = (Function0) this.modifier;
            Function0 third = (Function0) this.state;
            RidingOptionsViewModel viewModel = (RidingOptionsViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return RidingOptionsDialogKt.recomposeRidingOptionsDialog(first, second, third, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         case 27: {
            PointGroup items = (PointGroup) this.state;
            SearchResultsViewModel viewModel = (SearchResultsViewModel) this.payload;
            Modifier modifier = (Modifier) this.modifier;
            Function0 onClick = (Function0) this.onAction;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return SearchResultListKt.recomposeSearchResultList(items, viewModel, modifier, onClick, this.changed, this.changedDefault, composer, flags);
         }
         case 28: {
            AppRoute.SettingsRoute.DeviceSettings route = (AppRoute.SettingsRoute.DeviceSettings) this.onAction;
            AppNavState navState = (AppNavState) this.state;
            Modifier modifier = (Modifier) this.modifier;
            DeviceSettingsViewModel viewModel = (DeviceSettingsViewModel) this.payload;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            // Kind 28 and the default branch both call into SettingsNavigationEntryKt with
            // different inputs: a device-settings route and view model here, and a Preference with
            // a view-model factory in default.
            return SettingsNavigationEntryKt.recomposeDeviceSettingsEntry(route, navState, modifier, viewModel, this.changed, this.changedDefault, composer, flags);
         }
         default: {
            // Reached for every kind outside 0 to 28, so any unlisted kind value ends here and
            // then depends on state holding a Preference.
            Preference preference = (Preference) this.state;
            PreferenceViewModelFactory viewModelFactory = (PreferenceViewModelFactory) this.payload;
            Function0 onBack = (Function0) this.onAction;
            Modifier modifier = (Modifier) this.modifier;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return SettingsNavigationEntryKt.recomposePreferenceEntry(preference, viewModelFactory, onBack, modifier, this.changed, this.changedDefault, composer, flags);
         }
      }
   }
}
