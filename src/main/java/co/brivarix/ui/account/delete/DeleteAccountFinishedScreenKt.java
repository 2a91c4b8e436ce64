/*
 * Draws the screen shown after an account is deleted. It is a centered column holding an image, a
 * title and a detail text from resources, then a flexible spacer, then a full-width button at the
 * bottom that calls onDone. DeleteAccountFinishedRoute is the public entry and forwards to
 * DeleteAccountFinishedScreen, which builds the column and calls Icon and Button; the preview
 * wraps the cached singleton lambda in BeelineTheme. Each composable wraps its work in
 * startRestartGroup and endRestartGroup, builds a dirty bitmask to decide whether it may skip, and
 * stores a restart lambda; the public recompose methods forward to those restart bodies.
 */
package co.brivarix.ui.account.delete;

import co.brivarix.ui.account.AccountComposablesKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Arrangement;
import unnamed.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CompositionLocalValues;
import unnamed.FunctionModifierRestartLambda;
import unnamed.HorizontalAlignment;
import unnamed.ImageComposables;
import unnamed.IntFunctionRestartLambda;
import unnamed.IntRestartLambda;
import unnamed.LayoutNodeFactory;
import unnamed.LayoutWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.NodeSetters;
import unnamed.PaddingModifiers;
import unnamed.PainterResources;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.RecomposeScope;
import unnamed.SizeModifiers;
import unnamed.SpacerComposables;
import unnamed.StringResources;
import kotlin.Unit;

public final class DeleteAccountFinishedScreenKt {
   /**
    * Bottom action button: full width, 48 high, with spacingM of bottom padding and theme yellow
    * background with black text. Its label comes from a string resource, and a click calls
    * onClick.
    */
   private static final void Button(Function0 onClick, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1465043848);
      int dirty;
      // When bits 1 and 2 of changed are clear, the caller did not say whether onClick changed, so
      // the instance is compared here: 4 marks it different and 2 marks it the same.
      if ((changed & 6) == 0) {
         dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Example: changed = 0 with the same onClick gives dirty = 2, so dirty & 3 == 2 and false is
      // passed. A new onClick (4) or the force bit (1) makes it true.
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         BeelineTheme theme = BeelineTheme.INSTANCE;
         float spacingM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
         // dirty << 6 & 0x380 moves onClick's state from bits 1 to 3 into bits 7 to 9, the slot of
         // the button's third argument, so the button can also skip when the callback is
         // unchanged.
         ButtonsKt.RoundedTextButton_3ngB9kw(SizeModifiers.height(PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, spacingM, 7).then(SizeModifiers.FILL_MAX_WIDTH),
                 48.0F), false, onClick, null, theme.getElevation(composerImpl, 6).getMedium_D9Ej5fM(), null,
                 theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(), theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(),
                 StringResources.stringResource(composerImpl, 2132017906), null, null, null, null, theme.getTypography(composerImpl, 6).getBodySubheadLeft(), 0L,
                 false, false, 0.0F, composerImpl, dirty << 6 & 0x380, 0, 253482);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The stored block keeps the original changed value and onClick, so this group can be run
         // again by itself.
         scope.updateBlock = new IntFunctionRestartLambda(changed, 6, onClick);
      }

   }

   private static final Unit Button$lambda$0(Function0 onClick, int changed, Composer composer, int force) {
      // Setting bit 0 before updateChangedFlags forces a re-run: dirty & 3 can no longer equal 2,
      // so shouldExecute gets true.
      Button(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static final void DeleteAccountFinishedRoute(Function0 onDone, Modifier modifier, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-2104423944);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(onDone) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bit 1 of defaults means the caller left out modifier. Its slot is then marked 0x30 so it
      // is never compared, and Modifier.Companion is substituted only inside the execute branch.
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      }

      // 0x13 selects the force bit and the "same" bits of both parameters. Only 18 (2 for onDone
      // plus 16 for modifier, no force) passes false, so a change to either parameter re-runs the
      // body.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         // dirty & 0x7e passes the state bits of both parameters (bits 1 to 6) and drops the force
         // bit.
         DeleteAccountFinishedScreen(onDone, modifier, composerImpl, dirty & 0x7e, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // When the body ran with a defaulted modifier, this holds Modifier.Companion; the restart
      // lambda gets it together with the original changed and defaults.
      Modifier usedModifier = modifier;
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new FunctionModifierRestartLambda(onDone, usedModifier, changed, defaults, 5);
      }

   }

   private static final Unit DeleteAccountFinishedRoute$lambda$0(Function0 onDone, Modifier modifier, int changed, int defaults, Composer composer,
           int force) {
      DeleteAccountFinishedRoute(onDone, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   static final void DeleteAccountFinishedScreen(Function0 onDone, Modifier modifier, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1840293655);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composerImpl.changedInstance(onDone) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier usedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         // usedModifier is set on every branch, so the restart lambda at the end has a value even
         // when the body is skipped.
         usedModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         usedModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         usedModifier = modifier;
      }

      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier emptyModifier = Modifier.Companion;
         if (modifierDefault != 0) {
            usedModifier = emptyModifier;
         }

         HorizontalAlignment horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // The column fills the available size, with spacingM of horizontal padding and spacingXL
         // above it.
         Modifier filledModifier = usedModifier.then(SizeModifiers.FILL_MAX_SIZE);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         Modifier columnModifier = PaddingModifiers.padding(PaddingModifiers.paddingHorizontalVertical(filledModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2), 0.0F,
                 theme.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM(), 0.0F, 0.0F, 13);
         // Children stack from the top and are centered horizontally.
         MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, horizontalAlignment, composerImpl, 48);
         // The key hash, current locals and materialized modifier are read before the node starts,
         // so they describe this position in the composition.
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHash());
         CompositionLocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materialize(composerImpl, columnModifier);
         // Emit the column layout node and apply its policy, locals, key hash and modifier
         composerImpl.startReusableNode();
         // On first composition a new layout node is created; on recomposition the existing one is
         // reused, and the setters below update its policy, locals, hash and modifier.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_COMPOSITION_LOCALS, localValues);
         Integer hash = hashCode;
         ComposerUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, hash);
         ComposerUpdater.updateCompositeKeyHash(composerImpl);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materializedModifier);
         // Call order sets the vertical order: image, title, detail, then a weight-1 filling
         // spacer that pushes the button to the bottom edge.
         Icon(composerImpl, 0);
         AccountComposablesKt.AccountTitle(2132017373,
                 PaddingModifiers.padding(emptyModifier, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 13), composerImpl, 0, 0);
         AccountComposablesKt.AccountDetail(2132017372,
                 PaddingModifiers.padding(emptyModifier, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM(), 0.0F, 0.0F, 13), composerImpl, 0, 0);
         SpacerComposables.spacer(composerImpl, new LayoutWeight(1.0F, true));
         // dirty & 0xe passes onDone's state bits into Button's first-parameter slot, which
         // matches Button's own 6 check.
         Button(onDone, composerImpl, dirty & 0xe);
         // endNode closes the node opened by startReusableNode. It must come after every child and
         // sits in the execute branch, because only that branch opened the node.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new FunctionModifierRestartLambda(onDone, usedModifier, changed, defaults, 4);
      }

   }

   private static final Unit DeleteAccountFinishedScreen$lambda$1(Function0 onDone, Modifier modifier, int changed, int defaults, Composer composer,
           int force) {
      DeleteAccountFinishedScreen(onDone, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Top image drawn from a drawable resource, with spacingXL of padding above it.
    */
   private static final void Icon(Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(503237801);
      // With no parameters, changed is the only signal: 0 passes false and allows a skip, while
      // any set bit, such as the force bit from the restart lambda, runs the body.
      if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
         float spacingXL = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM();
         Modifier iconModifier = PaddingModifiers.padding(Modifier.Companion, 0.0F, spacingXL, 0.0F, 0.0F, 13);
         ImageComposables.image(PainterResources.painterResource(2131230865, composerImpl, 0), null, iconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IntRestartLambda(changed, 17);
      }

   }

   private static final Unit Icon$lambda$0(int changed, Composer composer, int force) {
      Icon(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   private static final void PreviewDeleteAccountFinishedScreen(Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(5507850);
      if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
         // Renders the cached singleton lambda, which shows the finished screen with a no-op
         // callback, inside the app theme.
         BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                 ComposableSingletons$DeleteAccountFinishedScreenKt.INSTANCE.getLambda$45793807$app(), composerImpl, 196608, 31);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IntRestartLambda(changed, 16);
      }

   }

   private static final Unit PreviewDeleteAccountFinishedScreen$lambda$0(int changed, Composer composer, int force) {
      PreviewDeleteAccountFinishedScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * The public recompose methods forward to the private restart bodies; their parameter order
    * differs from the targets', so arguments are reordered here.
    */
   public static Unit recomposeFinishedScreen(Modifier modifier, int changed, Function0 onDone, Composer composer, int defaults, int force) {
      return DeleteAccountFinishedScreen$lambda$1(onDone, modifier, changed, defaults, composer, force);
   }

   public static Unit recomposeButton(Function0 onClick, int changed, Composer composer, int force) {
      return Button$lambda$0(onClick, changed, composer, force);
   }

   public static Unit recomposeFinishedRoute(Modifier modifier, int changed, Function0 onDone, Composer composer, int defaults, int force) {
      return DeleteAccountFinishedRoute$lambda$0(onDone, modifier, changed, defaults, composer, force);
   }

   public static Unit recomposeIcon(int changed, Composer composer, int force) {
      return Icon$lambda$0(changed, composer, force);
   }

   public static Unit recomposePreview(int changed, Composer composer, int force) {
      return PreviewDeleteAccountFinishedScreen$lambda$0(changed, composer, force);
   }
}
