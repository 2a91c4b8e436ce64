/*
 * Declares the single method that fills a DeviceFirmwareVersionsFragment's injected members.
 */
package co.brivarix.ui.settings.firmware;

public interface DeviceFirmwareVersionsFragment_GeneratedInjector {
  void injectDeviceFirmwareVersionsFragment(DeviceFirmwareVersionsFragment deviceFirmwareVersionsFragment);
}
