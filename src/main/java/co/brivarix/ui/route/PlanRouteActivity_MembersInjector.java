/*
 * Fills the injectable fields of a PlanRouteActivity that was created elsewhere. injectMembers()
 * reads one value from each of four providers and assigns them to the activity's permissions,
 * locationProvider, viewModelFactory and deviceViewModel fields. This has to run before the
 * activity reads any of those fields, and each call fetches fresh values from the providers.
 */
package co.brivarix.ui.route;

import androidx.lifecycle.v;

import co.brivarix.k.f_2;
import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel;

import f.b_2;

import i.a.a_2;

public final class PlanRouteActivity_MembersInjector
    implements b_2<PlanRouteActivity> {
  private final a_2<co.brivarix.m.a_2> permissionsProvider;

  private final a_2<f_2> locationProvider;

  private final a_2<v.b_2> viewModelFactoryProvider;

  private final a_2<BeelineDeviceSettingsViewModel> deviceViewModelProvider;

  public PlanRouteActivity_MembersInjector(
      a_2<co.brivarix.m.a_2> permissionsProvider,
      a_2<f_2> locationProvider,
      a_2<v.b_2> viewModelFactoryProvider,
      a_2<BeelineDeviceSettingsViewModel> deviceViewModelProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceViewModelProvider = deviceViewModelProvider;
  }

  @Override
  public void injectMembers(PlanRouteActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is queried, so
    // no provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.deviceViewModel = deviceViewModelProvider.get();
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order.
   */
  public static b_2<PlanRouteActivity> create(
      a_2<co.brivarix.m.a_2> permissionsProvider,
      a_2<f_2> locationProvider,
      a_2<v.b_2> viewModelFactoryProvider,
      a_2<BeelineDeviceSettingsViewModel> deviceViewModelProvider) {
    return new PlanRouteActivity_MembersInjector(
        permissionsProvider, locationProvider, viewModelFactoryProvider, deviceViewModelProvider);
  }
}
