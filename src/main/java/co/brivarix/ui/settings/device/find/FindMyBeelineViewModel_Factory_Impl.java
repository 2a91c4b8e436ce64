package co.brivarix.ui.settings.device.find;

import unnamed.InstanceFactory;
import unnamed.Provider2;
import unnamed.Provider3;

/**
 * Adapts the generated factory to FindMyBeelineViewModel.Factory, so a view model can be created
 * with a chosen device id.
 */
public final class FindMyBeelineViewModel_Factory_Impl implements FindMyBeelineViewModel.Factory {
  private final FindMyBeelineViewModel_Factory delegateFactory;

  public FindMyBeelineViewModel_Factory_Impl(FindMyBeelineViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FindMyBeelineViewModel create(String deviceId) {
    return delegateFactory.get(deviceId);
  }

  /**
   * Both creators wrap the same adapter in an InstanceFactory, and each call makes a new adapter
   * around the given delegate.
   */
  public static Provider2 create(
      FindMyBeelineViewModel_Factory delegateFactory) {
    return new InstanceFactory(new FindMyBeelineViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider3 createFactoryProvider(
      FindMyBeelineViewModel_Factory delegateFactory) {
    return new InstanceFactory(new FindMyBeelineViewModel_Factory_Impl(delegateFactory));
  }
}
