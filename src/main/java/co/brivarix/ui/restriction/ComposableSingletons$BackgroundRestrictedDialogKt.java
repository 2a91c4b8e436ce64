/*
 * Holds one shared composable lambda that shows the background restriction dialog. The static
 * initializer creates the singleton INSTANCE and wraps a DialogContentLambda in a composable
 * lambda keyed by -1640617229, which getLambda returns. callContent runs the body: when the
 * composer allows execution, it reads three remembered callbacks, creating any that are still
 * empty, and hands them to BackgroundRestrictedDialogUI. The three call*Action methods run bodies
 * that do nothing but return UnitObject.INSTANCE.
 */
package co.brivarix.ui.restriction;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import unnamed.DialogActionLambda;
import unnamed.DialogContentLambda;
import unnamed.EmptyMarker2;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$BackgroundRestrictedDialogKt {
  public static final ComposableSingletons$BackgroundRestrictedDialogKt INSTANCE;

  private static ComposableFunction lambda1640617229;

  static
  {
      ComposableSingletons$BackgroundRestrictedDialogKt localComposableSingletons$BackgroundRestrictedDialogKt = new ComposableSingletons$BackgroundRestrictedDialogKt();
      INSTANCE = localComposableSingletons$BackgroundRestrictedDialogKt;
      DialogContentLambda wrapper = new DialogContentLambda(26);
      lambda1640617229 = ComposableLambdaKt.composableLambdaInstance(-1640617229, false, wrapper);
  }

  public static UnitObject callContent(UiComposer composer, int changed) {
    return lambda__1640617229$lambda$0(composer, changed);
  }

  public static UnitObject callFirstAction() {
    return lambda__1640617229$lambda$0$0$0();
  }

  public static UnitObject callSecondAction() {
    return lambda__1640617229$lambda$0$1$0();
  }

  public static UnitObject callThirdAction() {
    return lambda__1640617229$lambda$0$2$0();
  }

  private static final UnitObject lambda__1640617229$lambda$0(UiComposer composer, int changed) {
    // The low two bits of changed decide whether the body can be skipped: changed = 2 or 6 gives
    // shouldRun false, while 0, 1 or 3 give true, and only the lowest bit goes on as changedBit.
    boolean shouldRun = (changed & 3) != 2;
    int changedBit = changed & 1;
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
      // Each callback is created once and then kept in the composition.
      Object first = composerImpl.rememberedValue();
      EmptyMarker2 empty = Composer.Companion.getEmpty();
      // All three slots are checked against the same empty marker, so a slot already holding any
      // other value is reused as is and cast to Function0.
      if (first == empty) {
        first = new DialogActionLambda(14);
        composerImpl.updateRememberedValue(first);
      }
      Function0 firstAction = (Function0) first;
      Object second = composerImpl.rememberedValue();
      if (second == empty) {
        second = new DialogActionLambda(15);
        composerImpl.updateRememberedValue(second);
      }
      Function0 secondAction = (Function0) second;
      Object third = composerImpl.rememberedValue();
      if (third == empty) {
        third = new DialogActionLambda(16);
        composerImpl.updateRememberedValue(third);
      }
      BackgroundRestrictedDialogKt.BackgroundRestrictedDialogUI(firstAction, secondAction, (Function0) third, null,
          composerImpl, 438, 8);
    } else {
      // When execution is not allowed, the rest of the group is skipped and no callback is read or
      // created.
      composerImpl.skipToGroupEnd();
    }
    return UnitObject.INSTANCE;
  }

  private static final UnitObject lambda__1640617229$lambda$0$0$0() {
    return UnitObject.INSTANCE;
  }

  private static final UnitObject lambda__1640617229$lambda$0$1$0() {
    return UnitObject.INSTANCE;
  }

  private static final UnitObject lambda__1640617229$lambda$0$2$0() {
    return UnitObject.INSTANCE;
  }

  public final ComposableFunction getLambda$_1640617229$app()
  {
    return lambda1640617229;
  }
}
