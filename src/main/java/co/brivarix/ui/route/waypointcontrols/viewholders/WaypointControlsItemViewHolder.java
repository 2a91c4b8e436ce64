/*
 * Shows one waypoint row in a ComposeView held by the view holder. bind sets the view's content to
 * a composable lambda built from the item and both click callbacks. The lambda reads the selection
 * flag kept in _isSelected, which setSelected writes, so selection is stored apart from the bound
 * item.
 */
package co.brivarix.ui.route.waypointcontrols.viewholders;

import androidx.compose.runtime.e;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.r;

import co.brivarix.ui.route.waypointcontrols.WaypointControlsComponentsKt;
import co.brivarix.ui.route.waypointcontrols.WaypointControlsItemViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import unnamed.ComposerImpl;
import unnamed.UnitObject;
import unnamed.ScreenComposable2;
import unnamed.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.FontCallback;
import unnamed.ErrorMessage;
import unnamed.ValueSettable;
import unnamed.IdentityModifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WaypointControlsItemViewHolder extends r {
   public static final int $stable = 8;
   private final ComposeView view;
   /**
    * Created once per holder and starting false, so the flag carries over when the holder is bound
    * to another item, until setSelected changes it.
    */
   private final ValueSettable _isSelected;

   public static UnitObject bindContent(WaypointControlsItemViewHolder holder, WaypointControlsItemViewModel item, Function0 onItemClick,
         Function0 onDeleteClickListener, Composer composer, int changed) {
      return bind$lambda$0(holder, item, onItemClick, onDeleteClickListener, composer, changed);
   }

   private static final UnitObject bind$lambda$0(WaypointControlsItemViewHolder holder, WaypointControlsItemViewModel item,
         Function0 onItemClick, Function0 onDeleteClickListener, Composer composer, int changed) {
      // Runs unless the low two bits of changed equal 2; bit 0 is passed as the force flag.
      boolean shouldRun = (changed & 3) != 2;
      int forced = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(forced, shouldRun)) {
         ValueSettable isSelected = holder._isSelected;
         // Only the bottom padding is set; the mask leaves the other sides at their defaults.
         Modifier modifier = FontCallback.paddingWithDefaults(IdentityModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7);
         ErrorMessage address = item.getAddress();
         WaypointControlsComponentsKt.WaypointControlsListItem(modifier, address.resolve(composerImpl), item.getIcon(),
               item.getViaWaypointNumber(), item.isPlaceholder(), bind$lambda$0$0(isSelected), item.isDeleteEnabled(),
               onItemClick, onDeleteClickListener, composerImpl, 6, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return UnitObject.INSTANCE;
   }

   private static final boolean bind$lambda$0$0(ValueSettable isSelected) {
      // Unboxes the stored value; a null value would throw NullPointerException here.
      return (Boolean) isSelected.getValue();
   }

   public final void setSelected(boolean isSelected) {
      this._isSelected.setValue(isSelected);
   }

   /**
    * Each call replaces the view's whole content with a new lambda under the same key, capturing
    * the latest item and callbacks.
    */
   public final void bind(WaypointControlsItemViewModel item, Function0 onItemClick, Function0 onDeleteClickListener) {
      ScreenComposable2 content = new ScreenComposable2(this, item, onItemClick, onDeleteClickListener, 12);
      this.view.setContent(ComposableLambdaKt.composableLambdaInstance(-847384675, true, content));
   }

   public WaypointControlsItemViewHolder(ComposeView view) {
      super(view);
      this.view = view;
      this._isSelected = e.e(Boolean.FALSE);
   }
}
