/*
 * Renders a password-reset confirmation screen with Compose. ResetPasswordConfirmationRoute wraps
 * onSubmit and the email into a remembered no-argument lambda and hands it, with the confirm
 * action and modifier, to ResetPasswordConfirmationScreen. That screen lays out a full-size padded
 * column that calls AccountTitle and AccountDetail, then a row holding a small rounded button and
 * a confirmation button. Each composable builds a $dirty bit set, where every parameter owns three
 * bits above force bit 0, to decide whether to run or skip. Each one also registers a recompose
 * block that re-invokes it with the same arguments.
 */
package co.brivarix.ui.account.password;

import co.brivarix.ui.account.AccountComposablesKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActionTarget;
import androidx.compose.ui.Alignment;
import unnamed.ArrangementSpec;
import unnamed.Callback3;
import unnamed.CallbackLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasure;
import unnamed.CompositeKeyWriter;
import unnamed.ComposerUpdater;
import unnamed.ConfigDefaults;
import unnamed.ConfirmLambda;
import unnamed.Empty;
import unnamed.EmptyComposer;
import unnamed.HashParser;
import unnamed.LocalsMap;
import unnamed.Logger3;
import unnamed.NavEntryContent;
import unnamed.PreviewLambda;
import unnamed.RetryUtils;
import unnamed.RouteCallbackLambda;
import unnamed.RowLayoutMeasure;
import unnamed.RowLayouts;
import unnamed.ScopeUpdate;
import unnamed.ScreenContentLambda2;
import unnamed.SizeModifier;
import androidx.compose.runtime.Composer;
import unnamed.UnitValue;
import unnamed.ValueFactory;
import unnamed.WidthModifier;

public final class ResetPasswordConfirmationScreenKt {
   /**
    * onSubmit and confirmAction must be non-null, while email is only captured for onSubmit. Bit 8
    * of defaults marks modifier as omitted, and in that case Modifier.Companion is used.
    */
   public static final void ResetPasswordConfirmationRoute(Callback3 onSubmit, Function0 confirmAction, String email, Modifier modifier, Composer composer, int changed, int defaults) {
      // getClass() throws NullPointerException on a null callback, so a missing onSubmit or
      // confirmAction fails here before the group starts.
      onSubmit.getClass();
      confirmAction.getClass();
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1732975576);
      int $dirty = changed;
      // Bits 1-3 are onSubmit's slot, where 4 means changed and 2 means same. The comparison is
      // skipped when the caller already filled those bits.
      if ((changed & 6) == 0) {
         $dirty = changed | (composerImpl.changedInstance(onSubmit) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         $dirty |= composerImpl.changedInstance(confirmAction) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         $dirty |= composerImpl.changed(email) ? 256 : 128;
      }

      // An omitted modifier is marked static (3072) so it never counts as changed.
      if ((defaults & 8) != 0) {
         $dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         $dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      }

      Modifier currentModifier;
      // The mask 1171 picks bit 0 plus the low bit of each of the four slots. The body runs unless
      // every slot reads same or static (2+16+128+1024 = 1170) and bit 0 is clear; otherwise the
      // recorded output is kept.
      if (composerImpl.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         if ((defaults & 8) != 0) {
            currentModifier = Modifier.Companion;
         } else {
            currentModifier = modifier;
         }

         // The wrapper is rebuilt only when onSubmit changed (slot value 4), email changed (slot
         // value 256) or nothing is remembered yet. In every other case the same instance is
         // reused, so the screen sees an unchanged callback.
         boolean it$iv = ($dirty & 14) == 4;
         boolean invalidate$iv = ($dirty & 896) == 256;
         Object value$iv = composerImpl.rememberedValue();
         if (it$iv || invalidate$iv || value$iv == EmptyComposer.EMPTY) {
            value$iv = new RouteCallbackLambda(email, 1, onSubmit);
            composerImpl.updateRememberedValue(value$iv);
         }

         // This shifts modifier's slot (bits 10-12) down 9 into the screen's first slot, and
         // confirmAction's slot (bits 4-6) up 3 into its third slot. For example, 1024|32 becomes
         // 2|256. The second slot stays 0, meaning unknown.
         ResetPasswordConfirmationScreen(currentModifier, (Function0)value$iv, confirmAction, composerImpl, $dirty >> 9 & 14 | $dirty << 3 & 896, 0);
      } else {
         composerImpl.skipToGroupEnd();
         // The caller's modifier and the original defaults go into the recompose block, so an
         // omitted modifier is resolved again on the next run.
         currentModifier = modifier;
      }

      // A scope comes back only when this group can be restarted, and its block then re-runs the
      // route with the original changed and defaults.
      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.recomposeBlock = new NavEntryContent(onSubmit, confirmAction, email, currentModifier, changed, defaults, 24);
      }

   }

   /**
    * Confirmation screen shown for a password reset.
    *
    * @param modifier Modifier for the root column.
    * @param primaryActionCallback The action triggered by the primary button.
    * @param returnToLoginCallback Callback invoked by the confirmation button.
    */
   private static final void ResetPasswordConfirmationScreen(Modifier modifier, Function0 primaryActionCallback, Function0 returnToLoginCallback, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(987843751);
      int $dirty = changed;
      // Each of the low three defaults bits marks one omitted parameter. That parameter is marked
      // static (6, 48 or 384) here and replaced inside the body.
      if ((defaults & 1) != 0) {
         $dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         $dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
      }

      if ((defaults & 2) != 0) {
         $dirty |= 48;
      } else if ((changed & 48) == 0) {
         $dirty |= composerImpl.changedInstance(primaryActionCallback) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         $dirty |= 384;
      } else if ((changed & 384) == 0) {
         $dirty |= composerImpl.changedInstance(returnToLoginCallback) ? 256 : 128;
      }

      // The body runs unless all three slots read same or static (2+16+128 = 146) and bit 0 is
      // clear.
      if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
         }

         // Omitted callbacks are replaced by CallbackLambda instances held in remembered slots, so
         // each one stays the same object across recompositions.
         if ((defaults & 2) != 0) {
            Object value$iv$iv$iv$iv = composerImpl.rememberedValue();
            if (value$iv$iv$iv$iv == EmptyComposer.EMPTY) {
               value$iv$iv$iv$iv = new CallbackLambda(25);
               composerImpl.updateRememberedValue(value$iv$iv$iv$iv);
            }

            primaryActionCallback = (Function0)value$iv$iv$iv$iv;
         }

         if ((defaults & 4) != 0) {
            Object value$iv$iv$iv$iv = composerImpl.rememberedValue();
            if (value$iv$iv$iv$iv == EmptyComposer.EMPTY) {
               value$iv$iv$iv$iv = new CallbackLambda(26);
               composerImpl.updateRememberedValue(value$iv$iv$iv$iv);
            }

            returnToLoginCallback = (Function0)value$iv$iv$iv$iv;
         }

         // The root fills the available size and gets horizontal padding of the theme's medium
         // spacing, and children are spaced by that same value.
         Modifier modifier$iv = modifier.then(Empty.fillSize);
         Modifier modifier$iv$iv = ValueFactory.padSymmetric(modifier$iv, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
         float columnSpacing = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
         ColumnMeasure measurePolicy$iv$iv = ColumnLayouts.columnMeasure(new ArrangementSpec(columnSpacing, true, new Logger3(7)), Alignment.columnAlignment, composerImpl, 48);
         // Node setup keeps this order: start a reusable node, create it on first insertion or
         // reuse it otherwise, then write measure policy, locals, key hash and modifier before any
         // child is emitted.
         int compositeKeyHash$iv = Long.hashCode(composerImpl.compoundKeyHash);
         LocalsMap currentCompositionLocalMap$iv = composerImpl.getCurrentCompositionLocalMap();
         Modifier modifier$iv$iv$iv = RetryUtils.materialize(composerImpl, modifier$iv$iv);
         ConfigDefaults.INSTANCE.getClass();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ActionTarget.nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, HashParser.setMeasurePolicy, measurePolicy$iv$iv);
         ComposerUpdater.set(composerImpl, HashParser.setLocals, currentCompositionLocalMap$iv);
         ComposerUpdater.set(composerImpl, HashParser.setCompositeKeyHash, compositeKeyHash$iv);
         ComposerUpdater.applyPending(composerImpl);
         ComposerUpdater.set(composerImpl, HashParser.setModifier, modifier$iv$iv$iv);
         // The title gets top padding of the theme's XXL spacing.
         Modifier titleModifier = ValueFactory.padEach(Modifier.Companion, 0.0F, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingXXL_D9Ej5fM(), 0.0F, 0.0F, 13);
         AccountComposablesKt.AccountTitle(2132017213, titleModifier, composerImpl, 0, 0);
         AccountComposablesKt.AccountDetail(2132017212, Modifier.Companion, composerImpl, 48, 0);
         // A full-width row, spaced by the medium theme spacing, holds both buttons and repeats
         // the column's node sequence.
         WidthModifier modifier$iv$iv$iv$iv = Empty.fillWidth;
         float rowSpacing = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
         RowLayoutMeasure horizontal$iv = RowLayouts.rowMeasure(new ArrangementSpec(rowSpacing, true, new Logger3(7)), Alignment.rowAlignment, composerImpl, 48);
         int compositeKeyHash2$iv = Long.hashCode(composerImpl.compoundKeyHash);
         LocalsMap currentCompositionLocalMap2$iv = composerImpl.getCurrentCompositionLocalMap();
         Modifier modifier2$iv$iv = RetryUtils.materialize(composerImpl, modifier$iv$iv$iv$iv);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ActionTarget.nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, HashParser.setMeasurePolicy, horizontal$iv);
         ComposerUpdater.set(composerImpl, HashParser.setLocals, currentCompositionLocalMap2$iv);
         CompositeKeyWriter.write(compositeKeyHash2$iv, composerImpl, HashParser.setCompositeKeyHash, composerImpl);
         ComposerUpdater.set(composerImpl, HashParser.setModifier, modifier2$iv$iv);
         // primaryActionCallback's slot (bits 4-6) moves up 15 to bits 19-21, which is the seventh
         // parameter's slot. The value 63 flags the six leading arguments as defaults.
         ButtonsKt.SmallRoundedButton_3f6hBDE(null, 0, null, null, 0L, false, primaryActionCallback, composerImpl, $dirty << 15 & 3670016, 63);
         Modifier confirmModifier = Empty.withHeight(new SizeModifier(1.0F, true), 32.0F);
         // The confirm wrapper is rebuilt only when returnToLoginCallback changed (third slot
         // value 256) or nothing is remembered yet.
         boolean invalidate$iv = ($dirty & 896) == 256;
         Object confirmAction = composerImpl.rememberedValue();
         if (invalidate$iv || confirmAction == EmptyComposer.EMPTY) {
            confirmAction = new ConfirmLambda(3, returnToLoginCallback);
            composerImpl.updateRememberedValue(confirmAction);
         }

         // 28 sets default bits 2, 3 and 4, which cover the 0L argument and the two false
         // arguments.
         AccountComposablesKt.AccountConfirmationButton_FU0evQE(confirmModifier, 2132017215, 0L, false, false, (Function0)confirmAction, composerImpl, 0, 28);
         // These calls close the row first, then the column, mirroring the two startReusableNode
         // calls in reverse.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         // The block keeps the resolved modifier and callbacks together with the original
         // defaults.
         scopeUpdate.recomposeBlock = new ScreenContentLambda2(modifier, primaryActionCallback, returnToLoginCallback, changed, defaults, 6);
      }

   }

   /**
    * Both no-op bodies only return Unit.
    */
   private static final UnitValue noOpCallbackBody() {
      return UnitValue.INSTANCE;
   }

   private static final UnitValue noOpActionBody() {
      return UnitValue.INSTANCE;
   }

   /**
    * Runs the callback for its side effect and then returns Unit.
    */
   private static final UnitValue invokeCallbackBody(Function0 callback) {
      callback.invoke();
      return UnitValue.INSTANCE;
   }

   /**
    * Re-enters the screen with bit 0 of changed set before updateChangedFlags, which is the force
    * bit that shouldExecute reads, so the restarted call does not skip.
    */
   private static final UnitValue recomposeScreenBody(Modifier modifier, Function0 primaryActionCallback, Function0 returnToLoginCallback, int changed, int defaults, Composer composer, int forceFlags) {
      ResetPasswordConfirmationScreen(modifier, primaryActionCallback, returnToLoginCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }

   /**
    * Forwards the captured email to onSubmit.
    */
   private static final UnitValue routeCallbackBody(Callback3 onSubmit, String email) {
      onSubmit.invoke(email);
      return UnitValue.INSTANCE;
   }

   /**
    * Re-enters the route with the force bit set, keeping the original defaults so an omitted
    * modifier resolves again.
    */
   private static final UnitValue recomposeRouteBody(Callback3 onSubmit, Function0 confirmAction, String email, Modifier modifier, int changed, int defaults, Composer composer, int forceFlags) {
      ResetPasswordConfirmationRoute(onSubmit, confirmAction, email, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return UnitValue.INSTANCE;
   }

   /**
    * Renders the screen with all three parameters omitted (defaults 7), so it uses
    * Modifier.Companion and both remembered fallbacks. A $changed of 0 lets the composer skip it.
    */
   private static final void ResetPasswordConfirmationScreenPreview(Composer $composer, int $changed) {
      Composer composerImpl = (Composer)$composer;
      composerImpl.startRestartGroup(-163815222);
      if (composerImpl.shouldExecute($changed != 0, $changed & 1)) {
         ResetPasswordConfirmationScreen(null, null, null, composerImpl, 0, 7);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.recomposeBlock = new PreviewLambda($changed, 1);
      }

   }

   /**
    * Restarts the preview with bit 0 of changed set.
    */
   private static final UnitValue recomposePreviewBody(int changed, Composer composer, int forceFlags) {
      ResetPasswordConfirmationScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return UnitValue.INSTANCE;
   }

   /**
    * Each public method here forwards its arguments unchanged to the private body with the
    * matching name.
    */
   public static UnitValue noOpAction() {
      return noOpActionBody();
   }

   public static UnitValue recomposeScreen(Modifier modifier, Function0 primaryActionCallback, Function0 returnToLoginCallback, int changed, int defaults, Composer composer, int forceFlags) {
      return recomposeScreenBody(modifier, primaryActionCallback, returnToLoginCallback, changed, defaults, composer, forceFlags);
   }

   public static UnitValue routeCallback(Callback3 onSubmit, String email) {
      return routeCallbackBody(onSubmit, email);
   }

   public static UnitValue invokeCallback(Function0 callback) {
      return invokeCallbackBody(callback);
   }

   public static UnitValue noOpCallback() {
      return noOpCallbackBody();
   }

   public static UnitValue recomposePreview(int changed, Composer composer, int forceFlags) {
      return recomposePreviewBody(changed, composer, forceFlags);
   }

   public static UnitValue recomposeRoute(Callback3 onSubmit, Function0 confirmAction, String email, Modifier modifier, int changed, int defaults, Composer composer, int forceFlags) {
      return recomposeRouteBody(onSubmit, confirmAction, email, modifier, changed, defaults, composer, forceFlags);
   }
}
