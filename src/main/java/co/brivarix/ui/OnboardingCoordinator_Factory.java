/*
 * Builds OnboardingCoordinator objects from one held source of BeelineDeviceSettingsViewModel.
 * Each get() takes a view model from that source and passes it to newInstance(), which calls the
 * OnboardingCoordinator constructor; create() is a static shortcut to this factory's constructor.
 */
package co.brivarix.ui;

import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel;

import k.a.a;

public final class OnboardingCoordinator_Factory implements a<OnboardingCoordinator> {
  private final a<BeelineDeviceSettingsViewModel> deviceViewModelProvider;

  public OnboardingCoordinator_Factory(
      a<BeelineDeviceSettingsViewModel> deviceViewModelProvider) {
    this.deviceViewModelProvider = deviceViewModelProvider;
  }

  @Override
  public OnboardingCoordinator get() {
    // The source is asked again on every call, so no view model is cached in this factory.
    return newInstance(deviceViewModelProvider.get());
  }

  public static OnboardingCoordinator_Factory create(
      a<BeelineDeviceSettingsViewModel> deviceViewModelProvider) {
    return new OnboardingCoordinator_Factory(deviceViewModelProvider);
  }

  public static OnboardingCoordinator newInstance(
      BeelineDeviceSettingsViewModel deviceViewModel) {
    return new OnboardingCoordinator(deviceViewModel);
  }
}
