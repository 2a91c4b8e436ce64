package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.brivarix.ui.account.delete.DeleteAccountViewModel;
import co.brivarix.ui.account.email.ChangeEmailViewModel;
import co.brivarix.ui.account.home.AccountHomeViewModel;
import co.brivarix.ui.account.login.EmailLoginViewModel;
import co.brivarix.ui.account.password.ResetPasswordViewModel;
import co.brivarix.ui.account.signup.EmailSignUpViewModel;
import co.brivarix.ui.heartrate.HeartRateMonitorViewModel;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;
import co.brivarix.ui.rides.RideRepository;
import co.brivarix.ui.rides.RidesViewModel;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel_Factory;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel_Factory_Impl;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel;

import com.google.firebase.auth.FirebaseAuth;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component (Hilt's ViewModelC): one per view model that HiltViewModelFactory makes,
 * with that view model's SavedStateHandle and lifecycle. Its map gives each @HiltViewModel class whose
 * key the activity component lists (ViewModelFactoryModule.getViewModelKeys) the provider that builds
 * it from the app component's bindings; a keyed class missing here fails in HiltViewModelFactory.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent component;
    public final ProviderHolder retained;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent component, ProviderHolder retained,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.component = component;
        this.retained = retained;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Each provider builds a new view model from the app component's bindings; an unscoped dependency
     * (the email and anonymous auth actions, the account manager, the rides screen's formatters in the
     * device's locale) is built inline for it, as Dagger does. Keys are the classes' names, as
     * ViewModelFactoryModule lists them.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(11);
        builder.put("co.brivarix.ui.account.home.AccountHomeViewModel", () -> new AccountHomeViewModel(
                (SessionSource) component.sessionSource.get(),
                new PipelineRunner(new AnonymousAuthClient(FirebaseAuth.getInstance()), component.accountRepository(),
                        (AnalyticsTracker) component.analyticsTracker.get())));
        builder.put("co.brivarix.ui.restriction.BackgroundRestrictedViewModel", () -> new BackgroundRestrictedViewModel(
                (BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get()));
        builder.put("co.brivarix.ui.account.email.ChangeEmailViewModel", () -> new ChangeEmailViewModel(
                new AccountDeleter(FirebaseAuth.getInstance(), (AuthSession) component.sessionSource.get()),
                (UserWriter) component.providerA1.get()));
        builder.put("co.brivarix.ui.account.delete.DeleteAccountViewModel", () -> new DeleteAccountViewModel(
                (SignOutManager) component.providerU2x.get(), (SessionSource) component.sessionSource.get()));
        builder.put("co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel", () -> new DeviceFirmwareVersionsViewModel(
                ((DeviceManager) component.deviceManager.get()).productVersionResolver.getProductStore(),
                (FirmwareCatalog) component.firmwareCatalog.get()));
        builder.put("co.brivarix.ui.account.login.EmailLoginViewModel", () -> new EmailLoginViewModel(emailAuthActions()));
        builder.put("co.brivarix.ui.account.signup.EmailSignUpViewModel", () -> new EmailSignUpViewModel(emailAuthActions()));
        builder.put("co.brivarix.ui.heartrate.HeartRateMonitorViewModel", () -> new HeartRateMonitorViewModel(
                (HeartRateMonitor) component.heartRateMonitor.get()));
        builder.put("co.brivarix.ui.map.MapViewModel", () -> new MapViewModel());
        builder.put("co.brivarix.ui.restriction.PowerSaverOnViewModel", () -> new PowerSaverOnViewModel(
                (BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get()));
        builder.put("co.brivarix.ui.account.password.ResetPasswordViewModel", () -> new ResetPasswordViewModel(emailAuthActions()));
        builder.put("co.brivarix.ui.rides.RidesViewModel", () -> new RidesViewModel(
                (GreetingFormatter) component.providerZ2x.get(),
                new DistanceFormatter3(component.context.applicationContext, (PreferenceSettings) component.preferenceSettings.get(),
                        Locale.getDefault()),
                new DateFormatter(Locale.getDefault()),
                new RideRepository((FirebaseDataSource) component.firebaseDataSource.get()),
                new NavigationCache(), (FlowProvider) component.featureFlags.get(), new BadgesStateResolver()));
        return LazyClassKeyMap.of(builder.build());
    }

    /** The email sign-in, sign-up and reset actions, new for each view model (unscoped). */
    private EmailAuthActions emailAuthActions() {
        return new EmailAuthActions((EventMapper) component.providerA1.get(), (AnalyticsTracker) component.analyticsTracker.get(),
                component.accountRepository(), new EmailAuthClient(FirebaseAuth.getInstance()));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        MapBuilder<String, Object> builder = MapBuilder.newMapBuilder(0);
        builder.put("co.brivarix.ui.settings.device.find.FindMyBeelineViewModel", new FindMyBeelineViewModel_Factory_Impl(
                FindMyBeelineViewModel_Factory.create(
                        () -> new DeviceLocationRepository((android.content.SharedPreferences) component.sharedPreferences.get()),
                        () -> component.subscriptionRepo(), component.stateSource, () -> new DateFormatter(Locale.getDefault()))));
        return LazyClassKeyMap.of(builder.build());
    }

    /** Hilt's ViewModelCBuilder: both the handle and the lifecycle must be given before build. */
    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent component;
        private final ProviderHolder retained;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent component, ProviderHolder retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            if (savedStateHandle == null) {
                throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
            }
            if (viewModelLifecycle == null) {
                throw new IllegalStateException(ViewModelLifecycle.class.getCanonicalName() + " must be set");
            }
            return new ViewModelComponentImpl(component, retained, savedStateHandle, viewModelLifecycle);
        }
    }
}
