/*
 * Holds one restartable composable lambda that previews the delete-account confirmation screen.
 * The lambda is built once in the static initializer and handed out by getLambda$1512629535$app.
 * When it runs, previewContent goes to the private body, which caches two no-argument callbacks in
 * the composer and renders DeleteAccountConfirmationScreen with them. The public callback wrappers
 * just return Unit.
 */
package co.brivarix.ui.account.delete;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableLambda;
import unnamed.ComposableSingletonDispatch;
import androidx.compose.runtime.Composer;
import unnamed.ComposerCompanion;
import java.lang.Object;
import unnamed.RestartableComposableLambda;
import unnamed.SwitchingFunction0;
import kotlin.Unit;

public final class ComposableSingletons$DeleteAccountConfirmationScreenKt {
   public static final ComposableSingletons$DeleteAccountConfirmationScreenKt INSTANCE = new ComposableSingletons$DeleteAccountConfirmationScreenKt();
   /**
    * Assigned only in the static block, so every call to the getter returns the same instance.
    */
   private static ComposableLambda lambda;

   static {
      ComposableSingletonDispatch dispatch = new ComposableSingletonDispatch(7);
      lambda = new RestartableComposableLambda(dispatch, false, 1512629535);
   }

   public static Unit firstPreviewCallback() {
      return lambda_1512629535$lambda$0$0$0();
   }

   public static Unit previewContent(Composer composer, int changed) {
      return lambda_1512629535$lambda$0(composer, changed);
   }

   public static Unit secondPreviewCallback() {
      return lambda_1512629535$lambda$0$1$0();
   }

   private static final Unit lambda_1512629535$lambda$0(Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      // shouldExecute gets false only when bits 0 and 1 of changed equal 2 (for example changed =
      // 2, no force bit); any other value, such as 0 or 3, passes true and re-emits the screen.
      if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The two rememberedValue reads take consecutive remembered slots, so swapping the blocks
         // would give each parameter the other's cached callback; EMPTY on first composition
         // causes the object to be created and stored.
         Object firstCallback = composerImpl.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (firstCallback == empty) {
            firstCallback = new SwitchingFunction0(21);
            composerImpl.updateRememberedValue(firstCallback);
         }
         Object secondCallback = composerImpl.rememberedValue();
         if (secondCallback == empty) {
            secondCallback = new SwitchingFunction0(22);
            composerImpl.updateRememberedValue(secondCallback);
         }
         DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationScreen((Function0) firstCallback, (Function0) secondCallback, null, composerImpl, 54, 4);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Both preview callbacks, this one and the one below, do nothing but return Unit, so the
    * previewed buttons have no effect.
    */
   private static final Unit lambda_1512629535$lambda$0$0$0() {
      return Unit.INSTANCE;
   }

   private static final Unit lambda_1512629535$lambda$0$1$0() {
      return Unit.INSTANCE;
   }

   public final ComposableLambda getLambda$1512629535$app() {
      return lambda;
   }
}
