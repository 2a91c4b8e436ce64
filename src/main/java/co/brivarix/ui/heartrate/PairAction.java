/*
 * Click callback bound to one view model and one scan result. Invoking it calls pair with that
 * result, and the Function0 entry then returns the unit value lna.a.
 */
package co.brivarix.ui.heartrate;

import kotlin.jvm.functions.Function0;

import unnamed.ScanResult;
import unnamed.lna;

final class PairAction implements Function0 {
   // $FF: synthetic field
   final ScanResult $result;
   // $FF: synthetic field
   final HeartRateMonitorViewModel $viewModel;


   public PairAction(HeartRateMonitorViewModel viewModel, ScanResult result) {
      this.$viewModel = viewModel;
      this.$result = result;
   }

   public final void invoke_2() {
      this.$viewModel.pair(this.$result);
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return lna.a;
   }
}
