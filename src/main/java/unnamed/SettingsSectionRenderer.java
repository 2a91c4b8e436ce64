/*
 * Renders one item of a settings section screen. It picks one of seven composable helpers by the
 * variant fixed at construction. The view model, action callback, state, composer and changed
 * flags are forwarded unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.settings.SettingsSectionScreenKt;
import co.brivarix.ui.settings.SettingsViewModel;

public final class SettingsSectionRenderer implements Function3 {
   public final p44 onAction;
   public final int variant;
   public final SettingsViewModel viewModel;

   public SettingsSectionRenderer(SettingsViewModel viewModel, p44 onAction, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      p44 onAction = this.onAction;
      SettingsViewModel viewModel = this.viewModel;
      // The first argument is cast to EmailState and the third is unboxed to int. A wrong type
      // fails with ClassCastException, and a null changed argument fails with
      // NullPointerException.
      EmailState state = (EmailState) scopeArg;
      qq1 composer = (qq1) composerArg;
      int changed = (Integer) changedArg;
      // Variants 0 to 5 each pick a dedicated helper. Any other value, including negatives, falls
      // to otherItemContent.
      switch (variant) {
         case 0:
            return SettingsSectionScreenKt.firstItemContent(viewModel, onAction, state, composer, changed);
         case 1:
            return SettingsSectionScreenKt.secondItemContent(viewModel, onAction, state, composer, changed);
         case 2:
            return SettingsSectionScreenKt.thirdItemContent(viewModel, onAction, state, composer, changed);
         case 3:
            return SettingsSectionScreenKt.fourthItemContent(viewModel, onAction, state, composer, changed);
         case 4:
            return SettingsSectionScreenKt.fifthItemContent(viewModel, onAction, state, composer, changed);
         case 5:
            return SettingsSectionScreenKt.sixthItemContent(viewModel, onAction, state, composer, changed);
         default:
            return SettingsSectionScreenKt.otherItemContent(viewModel, onAction, state, composer, changed);
      }
   }
}
