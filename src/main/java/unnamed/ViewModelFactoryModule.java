/*
 * Supplies the view-model wiring for Hilt: it builds the set of view-model keys, a component
 * builder that shares this object's dependencies and providers, and the internal factory made from
 * both, plus direct access to a map camera store. getHiltInternalFactoryFactory is the entry point
 * that joins the other two methods, so keys and builder are produced together on each call. Beyond
 * the two constructor arguments, which every builder and provider lookup reuses, no state is held.
 */
package unnamed;

import co.brivarix.ui.account.delete.DeleteAccountViewModel_HiltModules;
import co.brivarix.ui.account.delete.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.account.email.ChangeEmailViewModel_HiltModules;
import co.brivarix.ui.account.email.ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.account.home.AccountHomeViewModel_HiltModules;
import co.brivarix.ui.account.home.AccountHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.account.login.EmailLoginViewModel_HiltModules;
import co.brivarix.ui.account.login.EmailLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.account.password.ResetPasswordViewModel_HiltModules;
import co.brivarix.ui.account.password.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.account.signup.EmailSignUpViewModel_HiltModules;
import co.brivarix.ui.account.signup.EmailSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel_HiltModules;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.common.riding.RoadRatingViewModel_HiltModules;
import co.brivarix.ui.common.riding.RoadRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.destination.DestinationViewModel_HiltModules;
import co.brivarix.ui.destination.DestinationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.device.PairingViewModel_HiltModules;
import co.brivarix.ui.device.PairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.heartrate.HeartRateMonitorViewModel_HiltModules;
import co.brivarix.ui.heartrate.HeartRateMonitorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.heatmap.HeatMapViewModel_HiltModules;
import co.brivarix.ui.heatmap.HeatMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.home.HomeViewModel_HiltModules;
import co.brivarix.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.home.routes.AllRoutesViewModel_HiltModules;
import co.brivarix.ui.home.routes.AllRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel_HiltModules;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel_HiltModules;
import co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.integrations.strava.StravaOnboardingViewModel_HiltModules;
import co.brivarix.ui.integrations.strava.StravaOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.main.MainActivity;
import co.brivarix.ui.main.MainViewModel_HiltModules;
import co.brivarix.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.map.MapViewModel_HiltModules;
import co.brivarix.ui.map.MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel_HiltModules;
import co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel_HiltModules;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel_HiltModules;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.plus.PlusSignUpViewModel_HiltModules;
import co.brivarix.ui.plus.PlusSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel_HiltModules;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.restriction.PowerSaverOnViewModel_HiltModules;
import co.brivarix.ui.restriction.PowerSaverOnViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.ride.RideSummaryViewModel_HiltModules;
import co.brivarix.ui.ride.RideSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.rides.RidesViewModel_HiltModules;
import co.brivarix.ui.rides.RidesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.riding.options.RidingOptionsViewModel_HiltModules;
import co.brivarix.ui.riding.options.RidingOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.riding.viewmodels.LocationBarViewModel_HiltModules;
import co.brivarix.ui.riding.viewmodels.LocationBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.riding.viewmodels.RidingViewModel_HiltModules;
import co.brivarix.ui.riding.viewmodels.RidingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.route.PlanRouteViewModel_HiltModules;
import co.brivarix.ui.route.PlanRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.route.gpximport.GpxImportModeViewModel_HiltModules;
import co.brivarix.ui.route.gpximport.GpxImportModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.settings.SettingsViewModel_HiltModules;
import co.brivarix.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel_HiltModules;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel_HiltModules;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel_HiltModules;
import co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel_HiltModules;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Implements the abstract hooks of ViewModelModuleBase; each method either builds a fresh object
 * or reads from the shared provider holder, and none stores its result on this object.
 */
public final class ViewModelFactoryModule extends ViewModelModuleBase {
   /**
    * Passed unchanged into every ViewModelComponentImpl builder, so all view-model components made
    * here draw on the same app component.
    */
   public final AppComponent dependencies;
   /**
    * Shared with each builder and read directly by mapCameraStore, so whatever scoping its
    * providers apply holds on both paths.
    */
   public final ProviderHolder providers;

   /**
    * Both arguments are stored as given with no null check, so a null only surfaces when a builder
    * or a provider lookup uses it.
    */
   public ViewModelFactoryModule(AppComponent dependencies, ProviderHolder providers) {
      this.dependencies = dependencies;
      this.providers = providers;
   }

   /**
    * Returns a map from view-model class to the Boolean each KeyModule provides, built anew on
    * every call; each call yields the same 38 entries.
    */
   @Override
   public final Map<Class<?>, Boolean> getViewModelKeys() {
      // The 38 matches the number of put calls below and sizes the map up front; adding a view
      // model means one more put and a raised count.
      MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(38);
      // Each key is the string held in lazyClassKeyName of the matching LazyMapKey class, not a
      // Class object; LazyClassKeyMap at the end turns lookups by class into lookups by that name.
      builder.put(AccountHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            AccountHomeViewModel_HiltModules.KeyModule.provide());
      // Entries are sorted by the view model's simple name using case-sensitive character order,
      // so new entries can be slotted in without breaking the sequence.
      builder.put(AllRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            AllRoutesViewModel_HiltModules.KeyModule.provide());
      builder.put(BackgroundRestrictedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            BackgroundRestrictedViewModel_HiltModules.KeyModule.provide());
      builder.put(ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ChangeEmailViewModel_HiltModules.KeyModule.provide());
      // The account screens, AccountHome, ChangeEmail and DeleteAccount here and EmailLogin,
      // EmailSignUp and ResetPassword below, each register a key the same way; a view model whose
      // put is removed has no entry in the returned map.
      builder.put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            DeleteAccountViewModel_HiltModules.KeyModule.provide());
      builder.put(DestinationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            DestinationViewModel_HiltModules.KeyModule.provide());
      // DeviceFirmwareVersions, DeviceSettings and DeviceTestTool share the Device prefix and sort
      // by the letters after it, and Destination comes before all three because s precedes v.
      builder.put(DeviceFirmwareVersionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            DeviceFirmwareVersionsViewModel_HiltModules.KeyModule.provide());
      builder.put(DeviceSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            DeviceSettingsViewModel_HiltModules.KeyModule.provide());
      builder.put(DeviceTestToolViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            DeviceTestToolViewModel_HiltModules.KeyModule.provide());
      builder.put(EmailLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            EmailLoginViewModel_HiltModules.KeyModule.provide());
      builder.put(EmailSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            EmailSignUpViewModel_HiltModules.KeyModule.provide());
      builder.put(FindMyBeelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            FindMyBeelineViewModel_HiltModules.KeyModule.provide());
      builder.put(GpxImportModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            GpxImportModeViewModel_HiltModules.KeyModule.provide());
      // HeartRateMonitor comes before HeatMap because r precedes t at the fifth letter, and Home
      // follows both.
      builder.put(HeartRateMonitorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            HeartRateMonitorViewModel_HiltModules.KeyModule.provide());
      builder.put(HeatMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            HeatMapViewModel_HiltModules.KeyModule.provide());
      builder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            HomeViewModel_HiltModules.KeyModule.provide());
      builder.put(IntegrationAuthCallbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            IntegrationAuthCallbackViewModel_HiltModules.KeyModule.provide());
      builder.put(JourneyTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            JourneyTypeViewModel_HiltModules.KeyModule.provide());
      // Only the key name and its Boolean are stored here; the view model itself is built through
      // the component builder, which getHiltInternalFactoryFactory pairs with this map.
      builder.put(KomootOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            KomootOnboardingViewModel_HiltModules.KeyModule.provide());
      builder.put(LocationBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LocationBarViewModel_HiltModules.KeyModule.provide());
      // MainViewModel precedes MapViewModel since i sorts before p; MainActivity, imported from
      // the same package, is not a key in this map.
      builder.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            MainViewModel_HiltModules.KeyModule.provide());
      builder.put(MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            MapViewModel_HiltModules.KeyModule.provide());
      builder.put(MarketingPreferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            MarketingPreferenceViewModel_HiltModules.KeyModule.provide());
      builder.put(NavigationOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            NavigationOnboardingViewModel_HiltModules.KeyModule.provide());
      builder.put(OptionsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            OptionsDialogViewModel_HiltModules.KeyModule.provide());
      builder.put(PairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            PairingViewModel_HiltModules.KeyModule.provide());
      // PlanRoute, PlusSignUp and PowerSaverOn are ordered by their second and third letters: l
      // then a, l then u, and o.
      builder.put(PlanRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            PlanRouteViewModel_HiltModules.KeyModule.provide());
      builder.put(PlusSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            PlusSignUpViewModel_HiltModules.KeyModule.provide());
      builder.put(PowerSaverOnViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            PowerSaverOnViewModel_HiltModules.KeyModule.provide());
      builder.put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ResetPasswordViewModel_HiltModules.KeyModule.provide());
      // Because the ordering uses character codes, RideSummary precedes Rides: a capital S sorts
      // before a lowercase s.
      builder.put(RideSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            RideSummaryViewModel_HiltModules.KeyModule.provide());
      builder.put(RidesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            RidesViewModel_HiltModules.KeyModule.provide());
      // RidingOptions precedes the Riding entry because O sorts before V when
      // RidingOptionsViewModel is compared with RidingViewModel.
      builder.put(RidingOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            RidingOptionsViewModel_HiltModules.KeyModule.provide());
      builder.put(RidingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            RidingViewModel_HiltModules.KeyModule.provide());
      // This RoadRatingViewModel is the one imported from the common riding package.
      builder.put(RoadRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            RoadRatingViewModel_HiltModules.KeyModule.provide());
      // A second class with the same simple name lives in the roadrating package, so it is written
      // with its full package to avoid clashing with the import; both stay in the map only while
      // their key names differ.
      builder.put(co.brivarix.ui.roadrating.RoadRatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            co.brivarix.ui.roadrating.RoadRatingViewModel_HiltModules.KeyModule.provide());
      builder.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            SettingsViewModel_HiltModules.KeyModule.provide());
      // This is the last of the 38 entries, so the map's size after this line should equal the
      // capacity passed to newMapBuilder.
      builder.put(StravaOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            StravaOnboardingViewModel_HiltModules.KeyModule.provide());
      // LazyClassKeyMap.of presents the string-keyed result as a map keyed by class, so a lookup
      // with a view-model class resolves through that class's name.
      return LazyClassKeyMap.of(builder.build());
   }

   /**
    * Builds the key map and a component builder on every call and hands both to the Hilt factory,
    * which pairs key membership with component creation.
    */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Arguments are evaluated left to right, so the key map is built before the component
      // builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
   }

   /**
    * Each call returns a new builder, but every builder receives the same dependencies and
    * providers, so the components it builds share those two objects.
    */
   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentImpl.Builder(this.dependencies, this.providers);
   }

   @Override
   public final void injectMainActivity(MainActivity instance) {
   }

   @Override
   public final MapCameraStore mapCameraStore() {
      // Reads from the shared provider holder and casts the result; if the provider yields
      // anything other than a MapCameraStore, the cast throws ClassCastException.
      return (MapCameraStore) this.providers.mapCameraStore.get();
   }
}
