/*
 * Fills the permissions, location and view-model-factory fields declared on
 * AbstractBeelinePairingActivity. The parameter type is the base class, so one injector serves
 * every subclass shown here (ordinary pairing, onboarding pairing and firmware update) without
 * per-screen code. The providers are stored at construction, and injectMembers calls get on each
 * of them in order.
 */
package co.brivarix.ui.device;

import androidx.lifecycle.ViewModelProvider;

import co.brivarix.k.LocationSource;
import co.brivarix.m.PermissionsHelper;

import f.MembersInjector;

import i.a.Provider;

public final class AbstractBeelinePairingActivity_MembersInjector implements dagger.MembersInjector<AbstractBeelinePairingActivity> {
  private final Provider<PermissionsHelper> permissionsProvider;

  private final Provider<LocationSource> locationProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbstractBeelinePairingActivity_MembersInjector(
      Provider<PermissionsHelper> permissionsProvider, Provider<LocationSource> locationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<AbstractBeelinePairingActivity> create(
      Provider<PermissionsHelper> permissionsProvider, Provider<LocationSource> locationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbstractBeelinePairingActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AbstractBeelinePairingActivity instance) {
    // A null activity is rejected before any provider is touched, so a failed call leaves no field
    // half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
