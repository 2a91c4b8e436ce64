/*
 * No-argument reference bound to the view model's unpair method. The base class is given the
 * target plus the method name and signature, and invoking it casts the stored receiver back to the
 * view model before calling unpair.
 */
package co.brivarix.ui.heartrate;

import kotlin.jvm.functions.Function0;

import unnamed.lna;
import unnamed.r54;

// $FF: synthetic class
final class UnpairAction extends r54 implements Function0 {
   public UnpairAction(Object target) {
      super(0, 0, HeartRateMonitorViewModel.class, target, "unpair", "unpair()V");
   }

   public final void invoke_2() {
      ((HeartRateMonitorViewModel)this.receiver).unpair();
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return lna.a;
   }
}
