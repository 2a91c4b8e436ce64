/*
 * Fills the view-model fields of a HomeFragment from two providers. injectMembers takes a fresh
 * value from each provider on every call, hands the first to BeelineFragment_MembersInjector for
 * the base-class field, and stores the second in this fragment's own deviceViewModel field.
 */
package co.brivarix.ui.home;

import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel;

import nc.a_2;

public final class HomeFragment_MembersInjector implements a_2<HomeFragment> {
  private final de.a_2<BeelineDeviceSettingsViewModel> deviceSettingsViewModelProvider;

  /**
   * A separate provider of the same type, so the base-class field and this fragment's field are
   * each filled from their own source.
   */
  private final de.a_2<BeelineDeviceSettingsViewModel> deviceViewModelProvider;

  public HomeFragment_MembersInjector(
      de.a_2<BeelineDeviceSettingsViewModel> deviceSettingsViewModelProvider,
      de.a_2<BeelineDeviceSettingsViewModel> deviceViewModelProvider) {
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
    this.deviceViewModelProvider = deviceViewModelProvider;
  }

  public static a_2<HomeFragment> create(
      de.a_2<BeelineDeviceSettingsViewModel> deviceSettingsViewModelProvider,
      de.a_2<BeelineDeviceSettingsViewModel> deviceViewModelProvider) {
    return new HomeFragment_MembersInjector(deviceSettingsViewModelProvider, deviceViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    co.brivarix.ui.common.base.BeelineFragment_MembersInjector.injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
    injectDeviceViewModel(instance, deviceViewModelProvider.get());
  }

  public static void injectDeviceViewModel(HomeFragment instance,
      BeelineDeviceSettingsViewModel deviceViewModel) {
    // Assigns the field directly, so deviceViewModel cannot be private in HomeFragment.
    instance.deviceViewModel = deviceViewModel;
  }
}
