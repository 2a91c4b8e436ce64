/*
 * Creates DeviceInternalOptionsViewModel objects from a Context and a q0_2 value. get draws both
 * from their providers each time and forwards them to newInstance, the static entry that builds
 * the view model directly.
 */
package co.brivarix.ui.tools.device;

import android.content.Context;

import de.a_2;

import j1.q0_2;

public final class DeviceInternalOptionsViewModel_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<q0_2> deviceConnectionManagerProvider;

  public DeviceInternalOptionsViewModel_Factory(a_2<Context> contextProvider,
      a_2<q0_2> deviceConnectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
  }

  public static DeviceInternalOptionsViewModel_Factory create(
      a_2<Context> contextProvider, a_2<q0_2> deviceConnectionManagerProvider) {
    return new DeviceInternalOptionsViewModel_Factory(contextProvider, deviceConnectionManagerProvider);
  }

  public static DeviceInternalOptionsViewModel newInstance(Context context,
      q0_2 deviceConnectionManager) {
    return new DeviceInternalOptionsViewModel(context, deviceConnectionManager);
  }

  @Override
  public DeviceInternalOptionsViewModel get() {
    return newInstance(contextProvider.get(), deviceConnectionManagerProvider.get());
  }
}
