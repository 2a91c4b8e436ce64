package co.brivarix.ui.tools.device;

/**
 * Hilt_DeviceInternalOptionsFragment casts its component to this interface to inject a
 * DeviceInternalOptionsFragment.
 */
public interface DeviceInternalOptionsFragment_GeneratedInjector {
  void injectDeviceInternalOptionsFragment(
      DeviceInternalOptionsFragment deviceInternalOptionsFragment);
}
