/*
 * Provider for GetHomeHeaderUiState that combines an auth session, an anonymous account policy and
 * a device status source; every get resolves all three providers and calls the constructor through
 * newInstance.
 */
package co.brivarix.ui.home.usecases;

import unnamed.AnonymousAccountPolicy;
import unnamed.GetDeviceStatus;
import javax.inject.Provider;
import unnamed.AuthSession;

public final class GetHomeHeaderUiState_Factory implements Provider {
  private final Provider authSessionProvider;

  private final Provider anonymousAccountPolicyProvider;

  private final Provider deviceStatusProvider;

  /**
   * Stores the providers without resolving them, so nothing is created until get runs; create is
   * the public way to reach it.
   */
  private GetHomeHeaderUiState_Factory(Provider authSessionProvider,
      Provider anonymousAccountPolicyProvider,
      Provider deviceStatusProvider) {
    this.authSessionProvider = authSessionProvider;
    this.anonymousAccountPolicyProvider = anonymousAccountPolicyProvider;
    this.deviceStatusProvider = deviceStatusProvider;
  }

  @Override
  public GetHomeHeaderUiState get() {
    return newInstance((AuthSession) authSessionProvider.get(), (AnonymousAccountPolicy) anonymousAccountPolicyProvider.get(), (GetDeviceStatus) deviceStatusProvider.get());
  }

  public static GetHomeHeaderUiState_Factory create(Provider authSessionProvider,
      Provider anonymousAccountPolicyProvider,
      Provider deviceStatusProvider) {
    return new GetHomeHeaderUiState_Factory(authSessionProvider, anonymousAccountPolicyProvider, deviceStatusProvider);
  }

  /**
   * Usable without providers; arguments must follow the constructor's order.
   */
  public static GetHomeHeaderUiState newInstance(AuthSession authSession,
      AnonymousAccountPolicy anonymousAccountPolicy, GetDeviceStatus deviceStatus) {
    return new GetHomeHeaderUiState(authSession, anonymousAccountPolicy, deviceStatus);
  }
}
