/*
 * Holds one restartable composable lambda, created once in the static initializer, that previews
 * the finished screen. When it runs, the private body caches a single no-argument callback in the
 * composer and renders DeleteAccountFinishedScreen with it. The callback wrapper only returns
 * Unit, so pressing the previewed button does nothing.
 */
package co.brivarix.ui.account.delete;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableLambda;
import unnamed.ComposableSingletonDispatch;
import androidx.compose.runtime.Composer;
import unnamed.ComposerCompanion;
import unnamed.RestartableComposableLambda;
import unnamed.SwitchingFunction0;
import kotlin.Unit;

public final class ComposableSingletons$DeleteAccountFinishedScreenKt {
   public static final ComposableSingletons$DeleteAccountFinishedScreenKt INSTANCE = new ComposableSingletons$DeleteAccountFinishedScreenKt();
   private static ComposableLambda lambda;

   static {
      ComposableSingletonDispatch dispatch = new ComposableSingletonDispatch(8);
      lambda = new RestartableComposableLambda(dispatch, false, 45793807);
   }

   public static Unit previewContent(Composer composer, int changed) {
      return lambda_45793807$lambda$0(composer, changed);
   }

   public static Unit previewCallback() {
      return lambda_45793807$lambda$0$0$0();
   }

   private static final Unit lambda_45793807$lambda$0(Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      // With no force bit and the low bits equal to 2, false is passed and the composer may skip
      // straight to the group end.
      if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
         Object callback = composerImpl.rememberedValue();
         // EMPTY appears only before the slot has been written, so the callback is created once
         // and reused on later recompositions.
         if (callback == ComposerCompanion.EMPTY) {
            callback = new SwitchingFunction0(23);
            composerImpl.updateRememberedValue(callback);
         }
         // Traced in the callee: changed 6 skips the changedInstance check, and defaults 2 adds
         // 0x30, so dirty is 0x36; 0x36 & 0x13 is 18, which passes false and leaves the choice to
         // skip to the composer's own state.
         DeleteAccountFinishedScreenKt.DeleteAccountFinishedScreen((Function0) callback, null, composerImpl, 6, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_45793807$lambda$0$0$0() {
      return Unit.INSTANCE;
   }

   public final ComposableLambda getLambda$45793807$app() {
      return lambda;
   }
}
