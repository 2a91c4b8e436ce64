/*
 * Creates a PairingViewModel for a pairing route. On each create call it fetches a
 * DeviceSetupManager and AppPreferences from the owner component's providers and passes them to
 * the view model together with the route.
 */
package unnamed;

import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.navigation.AppRoute;

public final class PairingViewModelFactory implements PairingViewModel.Factory {

  /** Reference to the owning component. */
  public final PairingComponent owner;

  public PairingViewModelFactory(PairingComponent pairingComponent) {
    this.owner = pairingComponent;
  }

  @Override
  public PairingViewModel create(AppRoute.Pairing route) {
    // The component is read through the owner on every call, not cached in the factory.
    Component component = this.owner.component;

    DeviceSetupManager deviceSetupManager =
        (DeviceSetupManager)component.deviceSetupManager.get();

    AppPreferences appPreferences = (AppPreferences)component.appPreferences.get();
    return new PairingViewModel(route, deviceSetupManager, appPreferences);
  }
}
