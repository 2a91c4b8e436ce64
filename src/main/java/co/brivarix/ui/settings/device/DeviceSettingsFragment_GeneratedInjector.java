package co.brivarix.ui.settings.device;

/**
 * Cast target for the fragment component; it injects a DeviceSettingsFragment's members.
 */
public interface DeviceSettingsFragment_GeneratedInjector
{    
    void injectDeviceSettingsFragment(DeviceSettingsFragment deviceSettingsFragment);
}
