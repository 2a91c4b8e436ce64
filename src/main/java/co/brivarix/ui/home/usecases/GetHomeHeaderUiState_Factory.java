package co.brivarix.ui.home.usecases;

import unnamed.AnonymousAccountPolicy;
import unnamed.DeviceStatus;
import unnamed.Provider3;
import unnamed.SessionSource;

/**
 * Resolves its three dependencies on every get, so no instance is shared between calls.
 */
public final class GetHomeHeaderUiState_Factory implements Provider3 {
  private final Provider3 authSessionProvider;

  private final Provider3 anonymousAccountPolicyProvider;

  private final Provider3 deviceStatusProvider;

  private GetHomeHeaderUiState_Factory(Provider3 authSessionProvider,
      Provider3 anonymousAccountPolicyProvider,
      Provider3 deviceStatusProvider) {
    this.authSessionProvider = authSessionProvider;
    this.anonymousAccountPolicyProvider = anonymousAccountPolicyProvider;
    this.deviceStatusProvider = deviceStatusProvider;
  }

  @Override
  public GetHomeHeaderUiState get() {
    // Each cast trusts the provider at that position, and a provider passed in the wrong position
    // fails here at runtime.
    return newInstance((SessionSource) authSessionProvider.get(), (AnonymousAccountPolicy) anonymousAccountPolicyProvider.get(), (DeviceStatus) deviceStatusProvider.get());
  }

  public static GetHomeHeaderUiState_Factory create(Provider3 authSessionProvider,
      Provider3 anonymousAccountPolicyProvider,
      Provider3 deviceStatusProvider) {
    return new GetHomeHeaderUiState_Factory(authSessionProvider, anonymousAccountPolicyProvider, deviceStatusProvider);
  }

  public static GetHomeHeaderUiState newInstance(SessionSource authSession,
      AnonymousAccountPolicy anonymousAccountPolicy, DeviceStatus deviceStatus) {
    return new GetHomeHeaderUiState(authSession, anonymousAccountPolicy, deviceStatus);
  }
}
