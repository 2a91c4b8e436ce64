/*
 * Factory that builds a FindMyBeelineViewModel for one Bluetooth address, drawing its device
 * repository, map controller, state source and scanner from the owner's app component.
 */
package unnamed;

import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel;

public final class FindMyBeelineViewModelFactory implements FindMyBeelineViewModel.Factory {

   public final ViewModelComponentImpl owner;

   public FindMyBeelineViewModelFactory(ViewModelComponentImpl owner) {
      this.owner = owner;
   }

   @Override
   public final FindMyBeelineViewModel create(String bluetoothAddress) {
      AppComponent appComponent;
      // The app component is read once into a local and reused for all four dependencies; each
      // provider is asked again on every create call.
      return new FindMyBeelineViewModel(bluetoothAddress, (DeviceRepository) (appComponent = this.owner.appComponent).deviceRepositoryProvider.get(), appComponent.getMapController(), (StateSource) appComponent.stateSourceProvider.get(), (DeviceScanner) appComponent.deviceScannerProvider.get());
   }
}
