/*
 * Builds one composable lambda when the class loads; its body draws a bottom-sheet title from a
 * string resource, then SelectPlanRouteTypeDialogBody with RouteSource.OneWay, a false flag and
 * remembered callbacks. The public static methods forward to private bodies. The callback bodies
 * return the unit instance, and typeModalContent passes scope, composer and change flags on to the
 * rendering body. Callers reach the lambda through INSTANCE.getTypeSheetLambda().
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
import unnamed.RouteSource;
import unnamed.TripleArgFunction;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$PlanRouteTypeModalBottomSheetKt {
   public static final ComposableSingletons$PlanRouteTypeModalBottomSheetKt INSTANCE = new ComposableSingletons$PlanRouteTypeModalBottomSheetKt();
   /**
    * Created once at class load with key 784338083 and tracking off, so getTypeSheetLambda returns
    * this same object to every caller.
    */
   private static TripleArgFunction typeSheetLambda = ComposableLambdaKt.composableLambdaInstance(784338083, false, new ComposableSingletonDispatcher2(16));

   // Entry points used by the generated lambda classes.
   public static UnitObject noOpAction() {
      return noOpActionBody();
   }

   public static UnitObject noOpConfirm() {
      return noOpConfirmBody();
   }

   public static UnitObject noOpDismiss() {
      return noOpDismissBody();
   }

   public static UnitObject typeModalContent(LayoutScope scope, Composer $composer, int $changed) {
      return renderTypeModalContent(scope, $composer, $changed);
   }

   public static UnitObject noOpRouteTypeAction(RouteSource it) {
      return noOpRouteTypeActionBody(it);
   }

   private static final UnitObject noOpActionBody() {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject noOpDismissBody() {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject noOpConfirmBody() {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject noOpRouteTypeActionBody(RouteSource it) {
      // getClass() on the argument throws NullPointerException for a null route type before the
      // unit instance is returned.
      it.getClass();
      return UnitObject.INSTANCE;
   }

   /**
    * Four remembered slots are read in this order: close, dismiss, confirm, then the route-type
    * callback; the composer matches them by position, so the sequence must stay the same in every
    * composition.
    */
   private static final UnitObject renderTypeModalContent(LayoutScope $this$Drawer_u24default, Composer $composer, int $changed) {
      $this$Drawer_u24default.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      // Skipping is possible only when, of bits 0 and 4, just bit 4 is set, e.g. $changed 16; then
      // the previous output is reused.
      if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         String title = ComposeUtils.stringResource(composer, 2132018210);
         Object onClose = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (onClose == empty) {
            onClose = new NoArgLambda(9);
            composer.updateRememberedValue(onClose);
         }
         BeelineModalBottomSheetKt.BeelineModalBottomSheetTitle(title, (Function0) onClose, composer, 48);
         Object onDismiss = composer.rememberedValue();
         if (onDismiss == empty) {
            onDismiss = new NoArgLambda(10);
            composer.updateRememberedValue(onDismiss);
         }
         Function0 dismiss = (Function0) onDismiss;
         Object onConfirm = composer.rememberedValue();
         if (onConfirm == empty) {
            onConfirm = new NoArgLambda(11);
            composer.updateRememberedValue(onConfirm);
         }
         Function0 confirm = (Function0) onConfirm;
         // The route type is a constant rather than state, so this content always passes OneWay.
         RouteSource routeType = RouteSource.OneWay;
         Object onRouteType = composer.rememberedValue();
         if (onRouteType == empty) {
            onRouteType = new OneArgLambda(6);
            composer.updateRememberedValue(onRouteType);
         }
         // 28086 is 6 + 48 + 384 + 3072 + 24576, marking all five non-composer arguments static:
         // dismiss, confirm, OneWay, false and the route-type callback.
         PlanRouteTypeModalBottomSheetKt.SelectPlanRouteTypeDialogBody(
            dismiss, confirm, routeType, false, (OneArgFunction) onRouteType, composer, 28086
         );
      } else {
         composer.skipToGroupEnd();
      }

      return UnitObject.INSTANCE;
   }

   public final TripleArgFunction getTypeSheetLambda() {
      return typeSheetLambda;
   }
}
