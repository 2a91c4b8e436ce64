/*
 * Provides a single composable lambda, built once in the static initializer from a
 * ComposableSingletonDispatcher and returned by the getter, together with a body that draws the
 * map sheet drag handle when the composer asks it to run and skips its group otherwise.
 */
package co.brivarix.ui.route;

import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetLayoutKt;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.TwoArgFunction;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$PlanRouteScreenKt {
   public static final ComposableSingletons$PlanRouteScreenKt INSTANCE = new ComposableSingletons$PlanRouteScreenKt();
   private static TwoArgFunction dragHandleLambda;

   static {
      ComposableSingletonDispatcher dispatcher = new ComposableSingletonDispatcher(12);
      dragHandleLambda = ComposableLambdaKt.composableLambdaInstance(265625198, false, dispatcher);
   }

   public static UnitObject
    DragHandleContent(Composer $composer, int $changed) {
      return dragHandleContentBody($composer, $changed);
   }

   private static final UnitObject
    dragHandleContentBody(Composer $composer, int $changed) {
      // Two low bits equal to 2 mean no change and no forced run, which is the only case where the
      // composer may skip; for example, $changed of 0 or 3 gives true.
      boolean shouldRender = ($changed & 3) != 2;
      int forceBit = $changed & 1;
      ComposerImpl composer = (ComposerImpl)$composer;
      if (composer.shouldExecute(forceBit, shouldRender)) {
         // Passing null with a default mask of 1 lets MapSheetDragHandle use its own default for
         // its first parameter, and the 0 passes no change flags.
         MapSheetLayoutKt.MapSheetDragHandle(null, composer, 0, 1);
      } else {
         composer.skipToGroupEnd();
      }

      return  UnitObject.INSTANCE;
   }

   public final TwoArgFunction getLambda$265625198$app() {
      return dragHandleLambda;
   }
}
