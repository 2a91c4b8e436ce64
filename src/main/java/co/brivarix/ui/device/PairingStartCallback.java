/*
 * Forwards each list it receives, together with the captured view model, to
 * PairingViewModel$start$1.onListChanged. A non-List argument fails its cast.
 */
package co.brivarix.ui.device;

import kotlin.jvm.functions.Function1;
import java.util.List;


public final class PairingStartCallback implements Function1 {
   public final PairingViewModel viewModel;

   public PairingStartCallback(PairingViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object it) {
      return PairingViewModel$start$1.onListChanged(this.viewModel, (List) it);
   }
}
