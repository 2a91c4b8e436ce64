/*
 * Holds one composable lambda for the all-routes screen, created once in the static initializer
 * and returned by the getter. Static entry points expose its body and three event handlers that
 * ignore their event. The body renders AllRoutesScreen with an empty default state and remembered
 * callbacks.
 */
package co.brivarix.ui.home.routes;

import unnamed.BackEvent;
import androidx.compose.runtime.Composer;
import unnamed.EmptyMarker2;
import unnamed.FilterChangeEvent;
import kotlin.jvm.functions.Function1;
import unnamed.Function2;
import unnamed.FunctionStub;
import unnamed.ItemClickEvent;
import unnamed.LambdaBody;
import unnamed.RestartableLambda;
import kotlin.Unit;

public final class ComposableSingletons$AllRoutesScreenKt {
   public static final ComposableSingletons$AllRoutesScreenKt INSTANCE = new ComposableSingletons$AllRoutesScreenKt();
   private static Function2 lambda;

   static {
      LambdaBody body = new LambdaBody(21);
      lambda = new RestartableLambda(body, false, -933757174);
   }

   public static Unit invokeItemClick(ItemClickEvent it) {
      return allRoutesLambda$lambda$3$lambda$2(it);
   }

   public static Unit invokeBack(BackEvent it) {
      return allRoutesLambda$lambda$1$lambda$0(it);
   }

   public static Unit invokeContent(Composer $composer, int $changed) {
      return allRoutesLambda$allRoutesLambdaImpl($composer, $changed);
   }

   public static Unit invokeFilterChange(FilterChangeEvent it) {
      return allRoutesLambda$lambda$5$lambda$4(it);
   }

   private static final Unit allRoutesLambda$allRoutesLambdaImpl(Composer $composer, int $changed) {
      // When the low two bits of $changed equal 2, shouldRun is false and shouldExecute decides
      // whether the body may be skipped; for example, $changed of 2 gives shouldRun false and
      // changedBit 0.
      boolean shouldRun = ($changed & 3) != 2;
      int changedBit = $changed & 1;
      Composer $composer2 = (Composer) $composer;
      if ($composer2.shouldExecute(changedBit, shouldRun)) {
         AllRoutesUiState state = new AllRoutesUiState(null, null, null, null, null, 31, null);
         // Composer.Empty marks a slot with nothing stored yet, so each stub is created only on
         // the first composition and reused afterwards; the three remember reads must stay in this
         // order because slots are matched by position.
         Object remembered = $composer2.rememberedValue();
         EmptyMarker2 empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new FunctionStub(20);
            $composer2.updateRememberedValue(remembered);
         }
         Function1 onBack = (Function1) remembered;
         Object remembered1 = $composer2.rememberedValue();
         if (remembered1 == empty) {
            remembered1 = new FunctionStub(21);
            $composer2.updateRememberedValue(remembered1);
         }
         Function1 onItemClick = (Function1) remembered1;
         Object remembered2 = $composer2.rememberedValue();
         if (remembered2 == empty) {
            remembered2 = new FunctionStub(22);
            $composer2.updateRememberedValue(remembered2);
         }
         AllRoutesScreenKt.AllRoutesScreen(state, onBack, onItemClick, (Function1) remembered2, null, $composer2, 3510, 16);
      } else {
         // Skipping to the group end keeps the previous output in place without rerunning the
         // body.
         $composer2.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit allRoutesLambda$lambda$1$lambda$0(BackEvent it) {
      // getClass throws NullPointerException for a null event, so a null argument fails here; any
      // other event is ignored.
      it.getClass();
      return Unit.INSTANCE;
   }

   private static final Unit allRoutesLambda$lambda$3$lambda$2(ItemClickEvent it) {
      it.getClass();
      return Unit.INSTANCE;
   }

   private static final Unit allRoutesLambda$lambda$5$lambda$4(FilterChangeEvent it) {
      it.getClass();
      return Unit.INSTANCE;
   }

   public final Function2 getLambda$_933757174$app() {
      return lambda;
   }
}
