/*
 * Builds one composable lambda when the class loads; its body draws a bottom-sheet title from a
 * string resource and then PlanRouteTrafficModalBottomSheetKt.DialogBody with a fixed true flag
 * and remembered callbacks. The public static methods forward to private bodies. The callback
 * bodies only return the unit instance, and trafficModalContent passes the layout scope, composer
 * and change flags on to the rendering body. Callers reach the lambda through
 * INSTANCE.getTrafficSheetLambda().
 */
package co.brivarix.ui.route.components;

import co.brivarix.ui.common.views.BeelineModalBottomSheetKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import java.lang.Object;
import unnamed.LayoutScope;
import unnamed.NoArgLambda;
import unnamed.OneArgFunction;
import unnamed.OneArgLambda;
import unnamed.TripleArgFunction;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$PlanRouteTrafficModalBottomSheetKt {
   public static final ComposableSingletons$PlanRouteTrafficModalBottomSheetKt INSTANCE = new ComposableSingletons$PlanRouteTrafficModalBottomSheetKt();
   /**
    * Created once when the class loads, with key 1996263419 and tracking off, so every caller of
    * getTrafficSheetLambda gets this same object.
    */
   private static TripleArgFunction trafficSheetLambda = ComposableLambdaKt.composableLambdaInstance(1996263419, false, new ComposableSingletonDispatcher2(15));

   // Entry points used by the generated lambda classes.
   public static UnitObject noOpAction() {
      return noOpActionBody();
   }

   public static UnitObject noOpDismiss() {
      return noOpDismissBody();
   }

   public static UnitObject noOpConfirm() {
      return noOpConfirmBody();
   }

   public static UnitObject noOpToggle(boolean it) {
      return noOpToggleBody(it);
   }

   public static UnitObject trafficModalContent(LayoutScope scope, Composer $composer, int $changed) {
      return renderTrafficModalContent(scope, $composer, $changed);
   }

   private static final UnitObject noOpActionBody() {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject noOpToggleBody(boolean it) {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject noOpDismissBody() {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject noOpConfirmBody() {
      return UnitObject.INSTANCE;
   }

   /**
    * The remembered callbacks are read in a fixed order because the composer hands back stored
    * values by position; reordering or inserting a rememberedValue call would pair a callback with
    * another slot's stored value.
    */
   private static final UnitObject renderTrafficModalContent(LayoutScope $this$Drawer_u24default, Composer $composer, int $changed) {
      $this$Drawer_u24default.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      // The second argument is false only when bit 0 is clear and bit 4 is set, e.g. $changed 16;
      // values such as 17 or 0 make it true.
      if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         String title = ComposeUtils.stringResource(composer, 2132018398);
         Object onClose = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // On first composition the slot holds Composer.Empty, so the callback is created and
         // stored; later compositions get the same instance back, keeping onClose stable.
         if (onClose == empty) {
            onClose = new NoArgLambda(6);
            composer.updateRememberedValue(onClose);
         }
         // Flag 48 marks the second argument, the remembered close callback, as static.
         BeelineModalBottomSheetKt.BeelineModalBottomSheetTitle(title, (Function0) onClose, composer, 48);
         Object onToggle = composer.rememberedValue();
         if (onToggle == empty) {
            onToggle = new OneArgLambda(5);
            composer.updateRememberedValue(onToggle);
         }
         OneArgFunction toggle = (OneArgFunction) onToggle;
         Object onDismiss = composer.rememberedValue();
         if (onDismiss == empty) {
            onDismiss = new NoArgLambda(7);
            composer.updateRememberedValue(onDismiss);
         }
         Function0 dismiss = (Function0) onDismiss;
         Object onConfirm = composer.rememberedValue();
         if (onConfirm == empty) {
            onConfirm = new NoArgLambda(8);
            composer.updateRememberedValue(onConfirm);
         }
         // 3510 is 6 + 48 + 384 + 3072, marking each of the first four arguments static: the
         // literal true and the three remembered callbacks.
         PlanRouteTrafficModalBottomSheetKt.DialogBody(
            true, toggle, dismiss, (Function0) onConfirm, composer, 3510
         );
      } else {
         // Keeps the previous output up to the end of this group instead of running the body.
         composer.skipToGroupEnd();
      }

      return UnitObject.INSTANCE;
   }

   public final TripleArgFunction getTrafficSheetLambda() {
      return trafficSheetLambda;
   }
}
