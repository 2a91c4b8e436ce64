/*
 * Lets the fragment's dependency component fill in a DeviceLanguageFragment's injected members.
 */
package co.brivarix.ui.tools.language;

public interface DeviceLanguageFragment_GeneratedInjector {
  void injectDeviceLanguageFragment(DeviceLanguageFragment deviceLanguageFragment);
}
