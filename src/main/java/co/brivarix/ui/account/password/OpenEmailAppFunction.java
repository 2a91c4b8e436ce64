package co.brivarix.ui.account.password;

import kotlin.jvm.functions.Function0;

import unnamed.BoundFunctionReference;
import unnamed.UnitResult;

/**
 * Bound reference to openEmailApp on a specific fragment, so it can be remembered and compared
 * across recompositions.
 */
final class OpenEmailAppFunction extends BoundFunctionReference implements Function0 {

  public OpenEmailAppFunction(Object receiver) {
    super(0, 0, ResetPasswordConfirmationFragment.class, receiver, "openEmailApp", "openEmailApp()V");
  }

  public final void invokeOpenEmailApp() {
    ((ResetPasswordConfirmationFragment) this.receiver).openEmailApp();
  }

  @Override
  public Object invoke() {
    invokeOpenEmailApp();
    return UnitResult.INSTANCE;
  }
}
