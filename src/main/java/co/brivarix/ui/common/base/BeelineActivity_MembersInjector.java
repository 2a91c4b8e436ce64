/*
 * Fills BeelineActivity's permissions and locationSettings fields from two providers:
 * injectMembers() takes one value from each provider and hands it to the matching static setter,
 * and callers can also use either setter on its own.
 */
package co.brivarix.ui.common.base;

import Jc.Provider;

import c5.Permissions;

import y4.LocationSettings;

import yc.MembersInjector;

public final class BeelineActivity_MembersInjector implements dagger.MembersInjector<BeelineActivity> {
  private final Provider<Permissions> permissionsProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private BeelineActivity_MembersInjector(Provider<Permissions> permissionsProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public void injectMembers(BeelineActivity instance) {
    // Permissions are set before location settings, and each provider is called once per
    // injectMembers() call.
    injectPermissions(instance, permissionsProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
  }

  public static dagger.MembersInjector<BeelineActivity> create(
      Provider<Permissions> permissionsProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    return new BeelineActivity_MembersInjector(permissionsProvider, locationSettingsProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as it is.
   */
  public static void injectPermissions(BeelineActivity instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectLocationSettings(BeelineActivity instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }
}
