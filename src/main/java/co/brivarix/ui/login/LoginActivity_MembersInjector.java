/*
 * Fills a LoginActivity's injectable fields from four providers. permissions and locationProvider
 * are not declared in LoginActivity itself and so come from its base class, while viewModelFactory
 * and deviceSettings are the two fields that LoginActivity's onCreate and login callback read.
 */
package co.brivarix.ui.login;

import androidx.lifecycle.v;

import co.brivarix.k.f_2;
import co.brivarix.q.i_2;

import f.b_2;

import i.a.a_2;

@SuppressWarnings("all")
public final class LoginActivity_MembersInjector implements b_2<LoginActivity> {
  private final a_2<co.brivarix.m.a_2> permissionsProvider;

  private final a_2<f_2> locationProvider;

  private final a_2<v.b_2> viewModelFactoryProvider;

  private final a_2<i_2> deviceSettingsProvider;

  public LoginActivity_MembersInjector(
      a_2<co.brivarix.m.a_2> permissionsProvider, a_2<f_2> locationProvider,
      a_2<v.b_2> viewModelFactoryProvider, a_2<i_2> deviceSettingsProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceSettingsProvider = deviceSettingsProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor; the providers are stored and not
   * asked for values yet.
   */
  public static b_2<LoginActivity> create(
      a_2<co.brivarix.m.a_2> permissionsProvider, a_2<f_2> locationProvider,
      a_2<v.b_2> viewModelFactoryProvider, a_2<i_2> deviceSettingsProvider) {
    return new LoginActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider, deviceSettingsProvider);
  }

  /**
   * Rejects a null instance before any provider is touched, then calls get() once on each provider
   * and stores whatever each returns at that moment, so a second injection can assign new values.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.deviceSettings = deviceSettingsProvider.get();
  }
}
