/*
 * Holds one shared composable lambda that shows the power saver dialog. The static initializer
 * creates the singleton INSTANCE and wraps a ComposableSingletonDispatcher in a composable lambda
 * keyed by -2015894733, which getLambda returns. callContent runs the body: when the composer
 * allows execution, it reads two remembered callbacks, creating any that are still empty, and
 * passes them to PowerSaverOnDialogUI. The two call*Action methods only return
 * UnitObject.INSTANCE.
 */
package co.brivarix.ui.restriction;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher;
import androidx.compose.runtime.Composer;
import unnamed.DialogCallbackLambda;
import unnamed.EmptyMarker2;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$PowerSaverOnDialogKt {
  public static final ComposableSingletons$PowerSaverOnDialogKt INSTANCE;

  private static ComposableFunction lambda2015894733;

  static
    {
        ComposableSingletons$PowerSaverOnDialogKt localComposableSingletons$PowerSaverOnDialogKt = new ComposableSingletons$PowerSaverOnDialogKt();
        INSTANCE = localComposableSingletons$PowerSaverOnDialogKt;
        ComposableSingletonDispatcher dispatcher = new ComposableSingletonDispatcher(15);
        lambda2015894733 = ComposableLambdaKt.composableLambdaInstance(-2015894733, false, dispatcher);
    }

  public static UnitObject callSecondAction() {
    return lambda__2015894733$lambda$0$1$0();
  }

  public static UnitObject callFirstAction() {
    return lambda__2015894733$lambda$0$0$0();
  }

  public static UnitObject callContent(UiComposer composer, int changed) {
    return lambda__2015894733$lambda$0(composer, changed);
  }

  private static final UnitObject lambda__2015894733$lambda$0(UiComposer composer, int changed) {
    // The body can be skipped only when the low two bits of changed equal 2: changed = 2 gives
    // shouldRun false, while changed = 3 gives true, and changedBit keeps the lowest bit alone.
    boolean shouldRun = (changed & 3) != 2;
    int changedBit = changed & 1;
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
      // Each callback is created once and then kept in the composition.
      Object first = composerImpl.rememberedValue();
      EmptyMarker2 empty = Composer.Companion.getEmpty();
      // Both slots are checked against the same empty marker, and a slot already filled is reused
      // and cast to Function0.
      if (first == empty) {
        first = new DialogCallbackLambda(12);
        composerImpl.updateRememberedValue(first);
      }
      Function0 firstAction = (Function0) first;
      Object second = composerImpl.rememberedValue();
      if (second == empty) {
        second = new DialogCallbackLambda(13);
        composerImpl.updateRememberedValue(second);
      }
      PowerSaverOnDialogKt.PowerSaverOnDialogUI(firstAction, (Function0) second, null, composerImpl, 54, 4);
    } else {
      // When execution is not allowed, the group is skipped and neither callback is touched.
      composerImpl.skipToGroupEnd();
    }
    return UnitObject.INSTANCE;
  }

  private static final UnitObject lambda__2015894733$lambda$0$0$0() {
    return UnitObject.INSTANCE;
  }

  private static final UnitObject lambda__2015894733$lambda$0$1$0() {
    return UnitObject.INSTANCE;
  }

  public final ComposableFunction getLambda$_2015894733$app()
  {
    return lambda2015894733;
  }
}
