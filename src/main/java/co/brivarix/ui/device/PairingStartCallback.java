package co.brivarix.ui.device;

import java.util.List;

import unnamed.UnaryFunction;

/**
 * Forwards a list update to the view model's start handler.
 */
public final class PairingStartCallback implements UnaryFunction {
   public final PairingViewModel viewModel;

   public PairingStartCallback(PairingViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object it) {
      // Casts to List without checking, so any other argument type throws.
      return PairingViewModel$start$1.onListChanged(this.viewModel, (List) it);
   }
}
