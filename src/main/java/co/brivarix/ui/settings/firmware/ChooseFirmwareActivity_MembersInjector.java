/*
 * Sets three fields of a ChooseFirmwareActivity (permissions, locationProvider and
 * viewModelFactory) from three providers held since construction. create and the constructor take
 * the providers in that same order, so callers must pass them positionally in that order. Each
 * injectMembers call asks each provider once.
 */
package co.brivarix.ui.settings.firmware;

import androidx.lifecycle.v;

import co.brivarix.k.f_2;

import f.b_2;

import i.a.a_2;

public final class ChooseFirmwareActivity_MembersInjector implements b_2<ChooseFirmwareActivity> {
  private final a_2<co.brivarix.m.a_2> permissionsProvider;

  private final a_2<f_2> locationProvider;

  private final a_2<v.b_2> viewModelFactoryProvider;

  public ChooseFirmwareActivity_MembersInjector(a_2<co.brivarix.m.a_2> permissionsProvider,
      a_2<f_2> locationProvider, a_2<v.b_2> viewModelFactoryProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<ChooseFirmwareActivity> create(
      a_2<co.brivarix.m.a_2> permissionsProvider,
      a_2<f_2> locationProvider,
      a_2<v.b_2> viewModelFactoryProvider) {
    return new ChooseFirmwareActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseFirmwareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched and assigned in field order. If a provider throws, the earlier fields
    // stay set and the later ones are not.
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
