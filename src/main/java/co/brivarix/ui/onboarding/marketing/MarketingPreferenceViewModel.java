package co.brivarix.ui.onboarding.marketing;

import co.brivarix.ui.navigation.AppRoute;

import java.util.Map;

import unnamed.ValueProvider;
import unnamed.RoutePreferences;
import unnamed.UserDataSource;
import unnamed.StateFlowFactory2;
import unnamed.TaskAwaiter;
import kotlin.Pair;
import unnamed.RoutePreferences;
import unnamed.Binding;
import unnamed.MapUtils2;
import unnamed.ExceptionMapper;
import unnamed.ConfigProvider2;
import unnamed.ActivityType;
import unnamed.UserPathReference;
import unnamed.UserPropertiesSyncer;
import unnamed.CombinedSource;

/**
 * Holds the preference screen state built from the route arguments; the state never changes after
 * construction.
 */
public final class MarketingPreferenceViewModel extends Binding {
   private final UserDataSource userRepository;
   private final RoutePreferences routePreferences;
   private final boolean isUserOnboarding;
   private final boolean isVeloUser;
   private final boolean isMotoUser;
   private final CombinedSource _uiState;
   private final ValueProvider uiState;
   public static final int $stable;

   public MarketingPreferenceViewModel(AppRoute.MarketingPreference preferencesArgs, UserDataSource userRepository, RoutePreferences routePreferences, ConfigProvider2 pairedDevicesRepository) {
      super();
      this.userRepository = userRepository;
      this.routePreferences = routePreferences;
      this.isUserOnboarding = preferencesArgs.isOnboarding();
      this.isVeloUser = preferencesArgs.isVeloUser();
      this.isMotoUser = preferencesArgs.isMotoUser();
      // Pairing is offered on completion only when no device is paired yet
      this._uiState = ExceptionMapper.create(new MarketingPreferenceUiState(this.isVeloUser, this.isMotoUser,
            this.isVeloUser && this.isMotoUser, this.isUserOnboarding, !TaskAwaiter.hasPairedDevice(pairedDevicesRepository),
            this.isUserOnboarding ? 2132017891 : 2132017351));
      // Exposes a read-only view so only this class writes the state.
      this.uiState = StateFlowFactory2.readOnly(this._uiState);
   }

   public final ValueProvider getUiState() {
      return this.uiState;
   }

   /**
    * Saves the activity type and syncs the marketing consent flags to the user's properties.
    */
   public final void savePreferences(boolean granted) {
      ((RoutePreferences) this.routePreferences).activityType.set(this.isVeloUser ? ActivityType.BICYCLE : ActivityType.MOTORCYCLE);
      UserPropertiesSyncer syncer = (UserPropertiesSyncer) this.userRepository;
      Map properties = MapUtils2.mapOf(new Pair[]{new Pair("isVelo", this.isVeloUser), new Pair("isMoto", this.isMotoUser), new Pair("hasGrantedMarketingPermission", granted)});
      syncer.dataSource.updateProperties(properties, new UserPathReference(1, syncer, UserPropertiesSyncer.class, "userPath", "userPath(Ljava/lang/String;)[Ljava/lang/String;", 0, 23));
   }

   static {
      // 8 tells the compiler this type is not stable, so recomposition never skips on equality.
      $stable = 8;
   }

   /**
    * Assisted factory: the route arguments come from the caller and the other dependencies are
    * injected.
    */
   public interface Factory {
      MarketingPreferenceViewModel create(AppRoute.MarketingPreference preferencesArgs);
   }
}
