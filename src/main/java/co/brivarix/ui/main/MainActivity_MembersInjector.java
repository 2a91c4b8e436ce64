/*
 * Fills four fields of a MainActivity. Three come from providers of the same types the login
 * screen's injector uses: permissions, location and the view-model factory. The fourth holds a
 * BeelineDeviceSettingsViewModel.
 */
package co.brivarix.ui.main;

import androidx.lifecycle.v;

import co.brivarix.k.f_2;
import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel;

import f.b_2;

import i.a.a_2;

@SuppressWarnings("all")
public final class MainActivity_MembersInjector implements b_2<MainActivity> {
  private final a_2<co.brivarix.m.a_2> permissionsProvider;

  private final a_2<f_2> locationProvider;

  private final a_2<v.b_2> viewModelFactoryProvider;

  private final a_2<BeelineDeviceSettingsViewModel> deviceSettingsViewModelProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      a_2<co.brivarix.m.a_2> permissionsProvider, a_2<f_2> locationProvider,
      a_2<v.b_2> viewModelFactoryProvider,
      a_2<BeelineDeviceSettingsViewModel> deviceSettingsViewModelProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
  }

  public static b_2<MainActivity> create(
      a_2<co.brivarix.m.a_2> permissionsProvider, a_2<f_2> locationProvider,
      a_2<v.b_2> viewModelFactoryProvider,
      a_2<BeelineDeviceSettingsViewModel> deviceSettingsViewModelProvider) {
    return new MainActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider, deviceSettingsViewModelProvider);
  }

  /**
   * Throws before touching any provider when given null, then calls get() once per provider.
   * deviceSettingsViewModel is taken straight from its own provider and is not built through the
   * viewModelFactory stored on the line above it.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.deviceSettingsViewModel = deviceSettingsViewModelProvider.get();
  }
}
