/*
 * Draws one row of the discovered-device list. For a given index it takes that ScanResult from the
 * captured list and renders ScanResultRow with a pair callback remembered for that view model and
 * result.
 */
package co.brivarix.ui.heartrate;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ScanResult;
import unnamed.ai5;
import unnamed.h54;
import unnamed.j64;
import unnamed.lna;
import unnamed.pq1;
import unnamed.qq1;

public final class ItemContentFunction implements h54 {
   // $FF: synthetic field
   final List $items;
   // $FF: synthetic field
   final HeartRateMonitorViewModel $viewModel;


   public ItemContentFunction(List items, HeartRateMonitorViewModel viewModel) {
      this.$items = items;
      this.$viewModel = viewModel;
   }

   /**
    * index must lie inside the captured list; the list is given its size from the same instance.
    */
   public final void invoke(ai5 itemScope, int index, qq1 composer, int changed) {
      int dirty;
      if((changed & 6) == 0) {
         dirty = (((j64)composer).g(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ((j64)composer).e(index) ? 32 : 16;
      }

      boolean shouldCompose = (dirty & 147) != 146;
      int forceFlag = dirty & 1;
      j64 composerImpl = (j64)composer;
      if(composerImpl.U(forceFlag, shouldCompose)) {
         ScanResult result = (ScanResult)this.$items.get(index);
         composerImpl.e0(453658269);
         // The non-short-circuit | runs both checks on every pass. PairAction is rebuilt when
         // either the view model or the result at this index changed, so a reused index never
         // pairs the previous device.
         boolean inputsChanged = composerImpl.i(this.$viewModel) | composerImpl.i(result);
         Object onPair = composerImpl.P();
         if(inputsChanged || onPair == pq1.a) {
            onPair = new PairAction(this.$viewModel, result);
            composerImpl.o0(onPair);
         }

         // changed = 0 lets the row compare its own arguments, and defaults = 4 makes it use its
         // default modifier.
         HeartRateMonitorScreenKt.ScanResultRow(result, (Function0)onPair, null, composerImpl, 0, 4);
         composerImpl.s(false);
         return;
      }

      composerImpl.X();
   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      // Unboxes index and changed and delegates to the typed invoke, then returns the unit value.
      invoke((ai5)itemScope, ((Number)index).intValue(), (qq1)composer, ((Number)changed).intValue());
      return lna.a;
   }
}
