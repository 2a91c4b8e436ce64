/*
 * Shows a route error as a callout: the title and body messages of a CalloutState are resolved to
 * strings and passed to CalloutKt.Callout with an action callback and a trailing content lambda
 * that captures the state and onDismiss. PlanRouteErrorCallout uses the restartable pattern,
 * turning caller change flags and default bits into a dirty mask that decides whether to run or
 * skip. It substitutes remembered callbacks for omitted ones and leaves a restart block for the
 * composer. dismissButtonContent draws an underlined dismiss button for dismissible states.
 */
package co.brivarix.ui.route.components;

import co.brivarix.ui.common.views.CalloutKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.CalloutState;
import unnamed.CalloutUpdateLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeBuilders;
import unnamed.ComposeFlags;
import unnamed.ComposeLambda2;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import java.lang.Object;
import unnamed.IdentityModifier;
import unnamed.LayoutScope;
import unnamed.NoArgDispatcher;
import unnamed.RestartScope;
import unnamed.ErrorMessage;
import unnamed.UnitObject;

public final class PlanRouteErrorCalloutKt {
   public static final void PlanRouteErrorCallout(CalloutState uiModel, Modifier modifier, Function0 onAction, Function0 onDismiss, Composer $composer, int $changed, int $default) {
      uiModel.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(881728307);
      int dirty;
      if (($changed & 6) == 0) {
         // When bit 3 of $changed is set the state is compared by identity with changedInstance,
         // otherwise with changed; a difference records 4, equality 2.
         dirty = ((($changed & 8) == 0 ? composer.changed(uiModel) : composer.changedInstance(uiModel)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // $default bits 2, 4 and 8 mark modifier, onAction and onDismiss as omitted; each omitted
      // argument gets its slot's static bits (48, 384, 3072).
      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int onActionDefault = $default & 4;
      if (onActionDefault != 0) {
         dirty |= 384;
      } else if (($changed & 384) == 0) {
         dirty |= composer.changedInstance(onAction) ? 256 : 128;
      }

      int onDismissDefault = $default & 8;
      if (onDismissDefault != 0) {
         dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
      }

      Modifier defaultModifier;
      // 1171 is bit 0 plus the 'same' bit of all four parameters; dirty equal to 1170 (2 + 16 +
      // 128 + 1024) means nothing changed and nothing forced, so the body is skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (modifierDefault != 0) {
            defaultModifier = IdentityModifier.INSTANCE;
         } else {
            defaultModifier = modifier;
         }

         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Omitted callbacks are replaced by remembered objects, so the same default instance is
         // reused in later compositions rather than created anew on each run.
         if (onActionDefault != 0) {
            Object defaultAction = composer.rememberedValue();
            if (defaultAction == empty) {
               defaultAction = new NoArgDispatcher(22);
               composer.updateRememberedValue(defaultAction);
            }
            onAction = (Function0) defaultAction;
         }

         if (onDismissDefault != 0) {
            Object defaultDismiss = composer.rememberedValue();
            if (defaultDismiss == empty) {
               defaultDismiss = new NoArgDispatcher(23);
               composer.updateRememberedValue(defaultDismiss);
            }
            onDismiss = (Function0) defaultDismiss;
         }

         ErrorMessage titleText = uiModel.title;
         String title = titleText.resolve(composer);
         String body = uiModel.body.resolve(composer);
         // The trailing slot is a remembered composable lambda keyed 1873022306 that captures
         // uiModel and onDismiss.
         ComposableLambda trailingContent = ComposeBuilders.rememberComposableLambda(1873022306, new ComposeLambda2(20, uiModel, onDismiss), composer);
         // Shifting by three moves each parameter's bits one slot along, since Callout takes title
         // and body first: modifier bits 32 become 256 in slot 2 (mask 896), and onAction bits 256
         // become 2048 in slot 3 (mask 7168).
         int shifted = dirty << 3;
         // 0x6000 marks the trailing content, slot 4, as static.
         CalloutKt.Callout(title, body, defaultModifier, onAction, trailingContent, composer, shifted & 896 | 0x6000 | shifted & 7168, 0);
      } else {
         composer.skipToGroupEnd();
         // When skipped, the caller's modifier is kept so the restart block receives what was
         // passed in.
         defaultModifier = modifier;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures the arguments with the original $changed and $default, so a rerun recomputes
         // defaults the same way.
         scope.updateBlock = new CalloutUpdateLambda(uiModel, defaultModifier, onAction, onDismiss, $changed, $default);
      }

   }

   private static final UnitObject PlanRouteErrorCallout$lambda$0$0() {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject PlanRouteErrorCallout$lambda$1$0() {
      return UnitObject.INSTANCE;
   }

   // Shows the dismiss button only when the callout is dismissible.
   private static final UnitObject PlanRouteErrorCallout$lambda$2(CalloutState uiModel, Function0 onDismiss, LayoutScope scope, Composer $composer, int $changed) {
      scope.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         if (uiModel.dismissible) {
            // Each branch opens a replaceable group with its own key, the empty one included, so
            // toggling dismissible swaps the whole group rather than misaligning later slots.
            composer.startReplaceableGroup(-1007540124);
            String label = ComposeUtils.stringResource(composer, 2132018207);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            ButtonsKt.UnderlineButton_8V94_ZQ(label, theme.getColors(composer, 6).getBeelineBlack_0d7_KjU(),
                  theme.getTypography(composer, 6).getBodySubheadLeft(), null, onDismiss, composer, 0, 8);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1007236448);
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitObject.INSTANCE;
   }

   private static final UnitObject PlanRouteErrorCallout$lambda$3(CalloutState uiModel, Modifier modifier, Function0 onAction, Function0 onDismiss,
         int $changed, int $default, Composer $composer, int $force) {
      // Bit 0 is set in $changed so the rerun executes the body rather than skipping.
      PlanRouteErrorCallout(uiModel, modifier, onAction, onDismiss, $composer, ComposeFlags.updateChangedFlags($changed | 1), $default);
      return UnitObject.INSTANCE;
   }

   // Entry points used by the generated lambda classes.
   public static UnitObject restartCallout(CalloutState uiModel, Modifier modifier, Function0 onAction, Function0 onDismiss, int $changed, int $default,
         Composer $composer, int $force) {
      return PlanRouteErrorCallout$lambda$3(uiModel, modifier, onAction, onDismiss, $changed, $default, $composer, $force);
   }

   public static UnitObject noOpDismiss() {
      return PlanRouteErrorCallout$lambda$1$0();
   }

   public static UnitObject noOpAction() {
      return PlanRouteErrorCallout$lambda$0$0();
   }

   public static UnitObject dismissButtonContent(CalloutState uiModel, Function0 onDismiss, LayoutScope scope, Composer $composer, int $changed) {
      return PlanRouteErrorCallout$lambda$2(uiModel, onDismiss, scope, $composer, $changed);
   }
}
