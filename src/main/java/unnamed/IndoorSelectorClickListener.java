/*
 * Handles clicks on the indoor floor selector, and the kind field says which control was pressed.
 * Kinds 0 and 1 scroll the floor list up or down by the step in the view's field a. Any other kind
 * clears the floor selection once, through the view's controller.
 */
package unnamed;

import android.view.View;

import com.mapbox.maps.IndoorManager;
import com.mapbox.maps.plugin.indoorselector.IndoorSelectorViewImpl;

public final class IndoorSelectorClickListener implements View.OnClickListener {
   public final int kind;
   public final IndoorSelectorViewImpl view;

   public IndoorSelectorClickListener(IndoorSelectorViewImpl view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      IndoorSelectorViewImpl view = this.view;
      switch(kind) {
      case 0: {
         int ignored = IndoorSelectorViewImpl.x;
         FloorScrollView scrollView = view.c;
         // Scrolls up by one step of view.a from the current offset; kind 1 below moves down by
         // the same amount.
         scrollView.scrollToY(scrollView.getScrollY() + -1 * view.a);
         break;
      }
      case 1: {
         int ignored = IndoorSelectorViewImpl.x;
         FloorScrollView scrollView = view.c;
         scrollView.scrollToY(scrollView.getScrollY() + view.a);
         break;
      }
      default: {
         int ignored = IndoorSelectorViewImpl.x;
         // The v flag makes the reset run only once; later clicks do nothing until v is cleared
         // elsewhere.
         if(!view.v) {
            view.v = true;
            view.c();
            IndoorSelectorController controller = view.w;
            if(controller != null) {
               controller.selectedFloor = null;
               IndoorManager indoorManager = controller.indoorManager;
               if(indoorManager == null) {
                  // Throws if the controller's indoorManager was never set, so the selection is
                  // never half-cleared.
                  KotlinIntrinsics.throwUninitializedProperty("indoorManager");
                  throw null;
               }

               indoorManager.selectFloor(null);
               IndoorSelectorViewImpl selectorView = controller.indoorSelectorView;
               if(selectorView == null) {
                  KotlinIntrinsics.throwUninitializedProperty("indoorSelectorView");
                  throw null;
               }

               // Pushes a null selection along with the current floor list back to the selector
               // view.
               selectorView.d(null, controller.floors);
            }
         }
         break;
      }
      }

   }
}
