/*
 * Holds the marketing-preference screen's state and saves the user's choice. Route flags and the
 * paired-device check are read once in the constructor into a single UI state, exposed read-only
 * through getUiState. savePreferences then writes the activity type and the three flags.
 */
package co.brivarix.ui.onboarding.marketing;

import co.brivarix.R;
import co.brivarix.ui.navigation.AppRoute;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;
import unnamed.RoutePreferences;
import unnamed.UserWriter;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Pair;
import unnamed.RoutePreferences;
import androidx.lifecycle.ViewModel;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ConfigProvider2;
import unnamed.ActivityType;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketingPreferenceViewModel extends ViewModel {
   private final UserWriter userRepository;
   private final RoutePreferences routePreferences;
   private final boolean isUserOnboarding;
   private final boolean isVeloUser;
   private final boolean isMotoUser;
   private final MutableStateFlow _uiState;
   private final StateFlow uiState;
   public static final int $stable;

   public MarketingPreferenceViewModel(AppRoute.MarketingPreference preferencesArgs, UserWriter userRepository, RoutePreferences routePreferences, ConfigProvider2 pairedDevicesRepository) {
      super();
      this.userRepository = userRepository;
      this.routePreferences = routePreferences;
      // The route's flags are copied into final fields. For example, velo and moto both true set
      // the UI state's combined flag, and onboarding picks the Next label over Done.
      this.isUserOnboarding = preferencesArgs.isOnboarding();
      this.isVeloUser = preferencesArgs.isVeloUser();
      this.isMotoUser = preferencesArgs.isMotoUser();
      // Pairing is offered on completion only when no device is paired yet
      this._uiState = StateFlowKt.MutableStateFlow(new MarketingPreferenceUiState(this.isVeloUser, this.isMotoUser,
            this.isVeloUser && this.isMotoUser, this.isUserOnboarding, !pairedDevicesRepository.hasPairedDevices(),
            this.isUserOnboarding ? R.string.next : R.string.done));
      this.uiState = FlowKt.asStateFlow(this._uiState);
   }

   public final StateFlow getUiState() {
      return this.uiState;
   }

   public final void savePreferences(boolean granted) {
      // Only isVeloUser is tested, so velo plus moto yields BICYCLE and neither yields MOTORCYCLE.
      this.routePreferences.activityType.set(this.isVeloUser ? ActivityType.BICYCLE : ActivityType.MOTORCYCLE);
      // The granted flag is sent with both route flags, for example isVelo=true, isMoto=false,
      // hasGrantedMarketingPermission=true.
      Map properties = MapsKt.mapOf(new Pair[]{new Pair("isVelo", this.isVeloUser), new Pair("isMoto", this.isMotoUser), new Pair("hasGrantedMarketingPermission", granted)});
      this.userRepository.updateValues(properties);
   }

   static {
      $stable = 8;
   }

   /**
    * Assisted factory: the navigation entry supplies the current route when it asks Hilt for this
    * view model.
    */
   public interface Factory {
      MarketingPreferenceViewModel create(AppRoute.MarketingPreference preferencesArgs);
   }
}
