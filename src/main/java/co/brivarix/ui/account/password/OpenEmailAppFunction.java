/*
 * Wraps ResetPasswordConfirmationFragment.openEmailApp as a no-argument Kotlin function bound to
 * one fragment instance.
 */
package co.brivarix.ui.account.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenEmailAppFunction extends FunctionReferenceImpl implements Function0 {

  public OpenEmailAppFunction(Object receiver) {
    // Arity 0 and the fragment as bound receiver; the name and signature strings identify
    // openEmailApp.
    super(0, receiver, ResetPasswordConfirmationFragment.class, "openEmailApp", "openEmailApp()V", 0);
  }

  public final void invokeOpenEmailApp() {
    ((ResetPasswordConfirmationFragment) this.receiver).openEmailApp();
  }

  @Override
  public Object invoke() {
    invokeOpenEmailApp();
    return Unit.INSTANCE;
  }
}
