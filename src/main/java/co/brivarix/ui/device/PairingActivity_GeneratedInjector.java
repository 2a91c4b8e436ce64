/*
 * Declares the one method that Hilt_PairingActivity.inject calls on the component after casting it
 * to this type.
 */
package co.brivarix.ui.device;

public interface PairingActivity_GeneratedInjector {
    void injectPairingActivity(PairingActivity pairingActivity);
}
