/*
 * Supplies FacebookLoginViewModel instances: create() stores a FacebookUser provider, and get()
 * passes that provider's result to newInstance(), which is the plain constructor call.
 */
package co.brivarix.ui.account.home;

import Jc.Provider;

import k3.FacebookUser;

public final class FacebookLoginViewModel_Factory implements Provider<FacebookLoginViewModel> {
  private final Provider<FacebookUser> facebookUserProvider;

  private FacebookLoginViewModel_Factory(Provider<FacebookUser> facebookUserProvider) {
    this.facebookUserProvider = facebookUserProvider;
  }

  @Override
  public FacebookLoginViewModel get() {
    // The provider is queried on every get(), not once when the factory is created.
    return newInstance(facebookUserProvider.get());
  }

  public static FacebookLoginViewModel_Factory create(
      Provider<FacebookUser> facebookUserProvider) {
    return new FacebookLoginViewModel_Factory(facebookUserProvider);
  }

  public static FacebookLoginViewModel newInstance(FacebookUser facebookUser) {
    return new FacebookLoginViewModel(facebookUser);
  }
}
