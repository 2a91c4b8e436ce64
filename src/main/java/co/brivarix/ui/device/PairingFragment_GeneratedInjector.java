/*
 * Hilt_PairingFragment casts its component to this type to inject a PairingFragment exactly once.
 */
package co.brivarix.ui.device;

public interface PairingFragment_GeneratedInjector {
  void injectPairingFragment(PairingFragment unsafeCasted);
}
