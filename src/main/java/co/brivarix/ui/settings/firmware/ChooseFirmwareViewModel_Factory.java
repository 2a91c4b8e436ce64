/*
 * Creates ChooseFirmwareViewModel instances on demand from four dependency providers and a members
 * injector. create and the constructor only store them. get is where each provider is asked for a
 * value, the view model is constructed, and the injector is applied to it through e_2.a, so every
 * get call constructs a new view model.
 */
package co.brivarix.ui.settings.firmware;

import co.brivarix.beelinedevice.firmware.FirmwareDownload;
import co.brivarix.e.q_2;
import co.brivarix.n.h_2;
import co.brivarix.q.n_2;

import f.b_2;
import f.c.c_2;
import f.c.e_2;

import i.a.a_2;

public final class ChooseFirmwareViewModel_Factory implements c_2<ChooseFirmwareViewModel> {
  /**
   * Applied inside get, right after the view model is constructed.
   */
  private final b_2<ChooseFirmwareViewModel> chooseFirmwareViewModelMembersInjector;

  private final a_2<n_2> preferencesProvider;

  private final a_2<h_2> permissionsRepositoryProvider;

  private final a_2<q_2> deviceConnectionManagerProvider;

  private final a_2<FirmwareDownload> firmwareDownloadProvider;

  public ChooseFirmwareViewModel_Factory(
      b_2<ChooseFirmwareViewModel> chooseFirmwareViewModelMembersInjector,
      a_2<n_2> preferencesProvider,
      a_2<h_2> permissionsRepositoryProvider,
      a_2<q_2> deviceConnectionManagerProvider,
      a_2<FirmwareDownload> firmwareDownloadProvider) {
    this.chooseFirmwareViewModelMembersInjector = chooseFirmwareViewModelMembersInjector;
    this.preferencesProvider = preferencesProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.firmwareDownloadProvider = firmwareDownloadProvider;
  }

  @Override
  public ChooseFirmwareViewModel get() {
    // The four provider values are passed in the order of ChooseFirmwareViewModel's constructor
    // parameters: preferences, permissions repository, connection manager, firmware download.
    // Since all four types differ, a swapped order would not compile.
    return e_2.a(chooseFirmwareViewModelMembersInjector, new ChooseFirmwareViewModel(preferencesProvider.get(), permissionsRepositoryProvider.get(), deviceConnectionManagerProvider.get(), firmwareDownloadProvider.get()));
  }

  public static c_2<ChooseFirmwareViewModel> create(
      b_2<ChooseFirmwareViewModel> chooseFirmwareViewModelMembersInjector,
      a_2<n_2> preferencesProvider,
      a_2<h_2> permissionsRepositoryProvider,
      a_2<q_2> deviceConnectionManagerProvider,
      a_2<FirmwareDownload> firmwareDownloadProvider) {
    return new ChooseFirmwareViewModel_Factory(chooseFirmwareViewModelMembersInjector, preferencesProvider, permissionsRepositoryProvider, deviceConnectionManagerProvider, firmwareDownloadProvider);
  }
}
