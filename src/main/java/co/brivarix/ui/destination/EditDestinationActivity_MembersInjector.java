/*
 * Fills the three injected fields of an EditDestinationActivity from three providers held since
 * construction. A caller builds the injector with create or the constructor, then calls
 * injectMembers once the activity exists. Each call asks every provider for a fresh value, so
 * whether two activities share an object depends on the provider.
 */
package co.brivarix.ui.destination;

import androidx.lifecycle.ViewModelProvider;

import co.brivarix.k.LocationSource;
import co.brivarix.m.PermissionsHelper;

import f.MembersInjector;

import i.a.Provider;

public final class EditDestinationActivity_MembersInjector implements dagger.MembersInjector<EditDestinationActivity> {
  private final Provider<PermissionsHelper> permissionsProvider;

  private final Provider<LocationSource> locationProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditDestinationActivity_MembersInjector(Provider<PermissionsHelper> permissionsProvider,
      Provider<LocationSource> locationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each provider is only stored here; nothing is fetched until injectMembers runs.
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<EditDestinationActivity> create(
      Provider<PermissionsHelper> permissionsProvider, Provider<LocationSource> locationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditDestinationActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditDestinationActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
