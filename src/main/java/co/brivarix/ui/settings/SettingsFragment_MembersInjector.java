/*
 * Sets a SettingsFragment's adapterProvider field to the value its own provider returns. create
 * only wraps the provider, and nothing is fetched until injectMembers runs.
 */
package co.brivarix.ui.settings;

import f.b_2;

import i.a.a_2;

public final class SettingsFragment_MembersInjector implements b_2<SettingsFragment> {
  private final a_2<SettingsAdapterProvider> adapterProvider;

  public SettingsFragment_MembersInjector(a_2<SettingsAdapterProvider> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static b_2<SettingsFragment> create(
      a_2<SettingsAdapterProvider> adapterProvider) {
    return new SettingsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field receives the provider's result, a SettingsAdapterProvider, not the provider
    // itself.
    instance.adapterProvider = adapterProvider.get();
  }
}
