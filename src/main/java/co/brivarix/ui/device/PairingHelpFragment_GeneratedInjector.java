/*
 * Hilt_PairingHelpFragment casts its component to this type and calls it once to inject the
 * fragment.
 */
package co.brivarix.ui.device;

public interface PairingHelpFragment_GeneratedInjector {
  void injectPairingHelpFragment(PairingHelpFragment unsafeCasted);
}
