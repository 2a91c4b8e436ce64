/*
 * Declares the injection hook Hilt uses to fill in the fragment's dependencies.
 */
package co.brivarix.ui.tools;

public interface DeviceTestToolFragment_GeneratedInjector {

    void injectDeviceTestToolFragment(final DeviceTestToolFragment fragment);
}
