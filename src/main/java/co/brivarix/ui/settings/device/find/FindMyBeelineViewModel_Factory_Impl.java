/*
 * Adapts FindMyBeelineViewModel_Factory to the FindMyBeelineViewModel.Factory interface, so a
 * holder of the interface can pass a device id and get a view model. Both static methods wrap a
 * new adapter in an InstanceFactory provider and behave identically.
 */
package co.brivarix.ui.settings.device.find;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class FindMyBeelineViewModel_Factory_Impl implements FindMyBeelineViewModel.Factory {
  private final FindMyBeelineViewModel_Factory delegateFactory;

  public FindMyBeelineViewModel_Factory_Impl(FindMyBeelineViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FindMyBeelineViewModel create(String deviceId) {
    return delegateFactory.get(deviceId);
  }

  public static Provider create(
      FindMyBeelineViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FindMyBeelineViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      FindMyBeelineViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FindMyBeelineViewModel_Factory_Impl(delegateFactory));
  }
}
