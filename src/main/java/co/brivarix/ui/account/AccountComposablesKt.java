/*
 * Builds the account screens' Compose pieces: a title line, a detail line, a confirmation button
 * that swaps its label for a spinner, and email and password fields that both feed one private
 * outlined text field. Each composable first records in a $dirty bitmask which arguments are
 * unchanged, changed or static. It then skips to the group end when nothing relevant changed;
 * otherwise it fills in defaults for arguments flagged in $default and emits its content. Last, it
 * stores a restart block that calls the same function again with the force bit set. The email and
 * password fields work out an error, a semantics content type and a text transformation, then pass
 * everything on to AccountTextField_JWzSY3A with a repacked change mask so that it can skip as
 * well. The public static methods at the end forward to the private lambda bodies.
 */
package co.brivarix.ui.account;

import androidx.compose.runtime.e;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.common.views.buttons.TextfieldsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.AccountComposableInvoker;
import unnamed.ActionHandler;
import unnamed.AlignmentValue;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BeelineColors2;
import unnamed.BoxLayoutMeasure;
import unnamed.BoxPolicies;
import unnamed.ButtonRowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.Checks;
import unnamed.ClearActionHandler;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeLambda3;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEngine;
import unnamed.ComposerHandle;
import unnamed.ComposerUpdater;
import unnamed.ContentTypes;
import unnamed.ContinuationUtils;
import unnamed.Converter;
import unnamed.Converters;
import unnamed.DistanceFormatter2;
import java.lang.Object;
import unnamed.EmptySerializerArray;
import unnamed.ErrorMessage;
import unnamed.ErrorText;
import unnamed.FieldCallbacks;
import unnamed.FieldContentType;
import unnamed.FillModifier;
import unnamed.FocusModifiers;
import unnamed.FocusStateChecks;
import unnamed.Function2Holder;
import unnamed.IconButtons;
import unnamed.Input;
import unnamed.IntResource;
import unnamed.KeyboardConfig;
import unnamed.LayoutNodes;
import unnamed.LocalsMap;
import unnamed.NoOpAction;
import unnamed.NodeSetters;
import unnamed.ObservableState;
import unnamed.PasswordMaskTransformation;
import unnamed.PreviewHelper;
import unnamed.ProgressIndicators;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.RowPolicies;
import unnamed.ScreenEvent;
import unnamed.SemanticsTarget;
import unnamed.SemanticsUtils;
import unnamed.SizeModifier;
import unnamed.SizeModifiers;
import unnamed.SurfaceOverlay;
import unnamed.SurfaceState;
import unnamed.TextDecorations;
import unnamed.TextFieldOptions;
import unnamed.ToggleAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.VisualTransform;

/**
 * Holds only static composables and no fields, so per-call state lives in the composer's slot
 * table as remembered values.
 */
public final class AccountComposablesKt {
   /**
    * Draws one string resource in the theme's H3 left style and dark navy colour; bit 1 of
    * $default marks the modifier as omitted.
    */
   public static final void AccountTitle(int labelRes, Modifier modifier, ComposerHandle $composer, int $changed, int $default) {
      ComposerEngine composer = (ComposerEngine) $composer;
      // Opens a restart group under a fixed key; the matching endRestartGroup must run on both the
      // draw path and the skip path, or the composer's group stack goes out of balance.
      composer.beginRestartGroup(2110404661);
      int $dirty;
      // Bits 1-3 of $changed describe labelRes; when the caller left both low bits clear the state
      // is unknown, so the composer compares it with the stored value and records 4 for changed or
      // 2 for same.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changedInt(labelRes) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      // An omitted modifier gets the static pattern 0x30 in its slot, so it can never be the
      // reason the body runs.
      int modifierDefault = $default & 2;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
         resolvedModifier = modifier;
      } else if (($changed & 0x30) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      // Mask 0x13 keeps the force bit and the 'same' bits of both slots, and 18 (0x12) means both
      // are known unchanged with no force; for example $dirty 0x12 lets shouldRun skip, while
      // 0x22, where the modifier changed, draws.
      if (composer.shouldRun($dirty & 1, ($dirty & 0x13) != 18)) {
         // The default modifier is put in only after the skip check, so a skipped call keeps the
         // value that was passed.
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         // The string is looked up inside composition, so a change of resources is picked up here;
         // only the modifier slot ($dirty & 0x70) is forwarded as change flags to the text call.
         String text = FocusStateChecks.stringResource(composer, labelRes);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         SurfaceState h3Left = theme.getTypography(composer, 6).getH3Left();
         SurfaceOverlay.text(text, resolvedModifier, theme.getColors(composer, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, new VisualTransform(3), 0L, 0, false, 0, 0, null, h3Left, composer, $dirty & 0x70, 0, 130040);
      } else {
         // Reusing the previous output still needs endRestartGroup below, which is why the skip
         // path does not return early.
         composer.skipToGroupEnd();
      }

      // A null scope means no restart block is needed; otherwise an ActionHandler holding the
      // resolved arguments becomes the block the composer uses to redraw just this call.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ActionHandler(labelRes, $changed, resolvedModifier, $default, 1);
      }

   }

   /**
    * Restart body: ORing 1 into $changed sets the force bit before updateChangedFlags, so the
    * rerun is not skipped for unchanged arguments, and $default is passed through unchanged.
    */
   private static final Unit AccountTitle$lambda$0(int labelRes, Modifier modifier, int $changed, int $default, ComposerHandle $composer, int $force) {
      AccountTitle(labelRes, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Same flow as AccountTitle, but with a different group key, the body-left typography and the
    * dark grey colour.
    */
   public static final void AccountDetail(int labelRes, Modifier modifier, ComposerHandle $composer, int $changed, int $default) {
      ComposerEngine composer = (ComposerEngine) $composer;
      composer.beginRestartGroup(1125517630);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changedInt(labelRes) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      int modifierDefault = $default & 2;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
         resolvedModifier = modifier;
      } else if (($changed & 0x30) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      // Same skip rule as in AccountTitle: 0x13 masked to 18 means both slots are known unchanged
      // and nothing is forced.
      if (composer.shouldRun($dirty & 1, ($dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         String text = FocusStateChecks.stringResource(composer, labelRes);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         SurfaceState bodyLeft = theme.getTypography(composer, 6).getBodyLeft();
         SurfaceOverlay.text(text, resolvedModifier, theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, new VisualTransform(3), 0L, 0, false, 0, 0, null, bodyLeft, composer, $dirty & 0x70, 0, 130040);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Builds the ActionHandler with the same argument set as AccountTitle, but with tag 0
         // where AccountTitle uses 1.
         scope.updateBlock = new ActionHandler(labelRes, $changed, resolvedModifier, $default, 0);
      }

   }

   /**
    * Restart body for AccountDetail; it adds the force bit to $changed and keeps $default.
    */
   private static final Unit AccountDetail$lambda$0(int labelRes, Modifier modifier, int $changed, int $default, ComposerHandle $composer, int $force) {
      AccountDetail(labelRes, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Rounded button whose content is either a label or a progress spinner. $default bits 0-5 mark
    * modifier, labelRes, containerColor, enabled, showProgress and onClick as omitted. Clicks are
    * turned off while showProgress is true, whatever enabled says.
    */
   public static final void AccountConfirmationButton_FU0evQE(Modifier modifier, int labelRes, long containerColor, boolean enabled, boolean showProgress, Function0 onClick, ComposerHandle $composer, int $changed, int $default) {
      int $dirty = $changed;
      ComposerEngine composer = (ComposerEngine) $composer;
      composer.beginRestartGroup(1218086601);
      int modifierDefault = $default & 1;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         // An omitted modifier gets the static pattern 6 in slot 0 so it never forces a redraw.
         $dirty = $changed | 6;
         resolvedModifier = modifier;
      } else if (($changed & 6) == 0) {
         resolvedModifier = modifier;
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         resolvedModifier = modifier;
      }

      // labelRes has a default computed in the body, so an omitted value is recorded as 16 (same)
      // without a comparison; only a supplied label goes through changedInt.
      if (($changed & 0x30) == 0) {
         int labelFlag;
         if (($default & 2) == 0 && composer.changedInt(labelRes)) {
            labelFlag = 32;
         } else {
            labelFlag = 16;
         }
         $dirty |= labelFlag;
      }

      // Same rule for containerColor: 256 when a supplied colour changed, 128 in every other case,
      // including when the theme default will be used.
      if (($changed & 0x180) == 0) {
         int colorFlag;
         if (($default & 4) == 0 && composer.changedLong(containerColor)) {
            colorFlag = 256;
         } else {
            colorFlag = 128;
         }
         $dirty |= colorFlag;
      }

      // Booleans compare by value through changedBoolean; omitted ones take the static patterns
      // 0xc00 and 0x6000 because their defaults are constants.
      int enabledDefault = $default & 8;
      if (enabledDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
      }

      int progressDefault = $default & 0x10;
      if (progressDefault != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= composer.changedBoolean(showProgress) ? 16384 : 8192;
      }

      int onClickDefault = $default & 0x20;
      Function0 resolvedOnClick;
      if (onClickDefault != 0) {
         $dirty |= 0x30000;
         resolvedOnClick = onClick;
      } else if ((0x30000 & $changed) == 0) {
         resolvedOnClick = onClick;
         $dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
      } else {
         resolvedOnClick = onClick;
      }

      // 0x12493 keeps the force bit and the 'same' bit of all six slots; 74898 (0x12492) is the
      // pattern where every slot is known unchanged, so only that pattern with no force lets the
      // body be skipped.
      if (composer.shouldRun($dirty & 1, (0x12493 & $dirty) != 74898)) {
         // beginDefaults and endDefaults bracket the default computation so that the composer can
         // tell, on a later forced run, whether the defaults stored last time are still valid.
         composer.beginDefaults();
         // Defaults are applied only when the caller's values are not being reused.
         if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
            // On a forced restart with valid defaults the values captured by the restart block are
            // reused as they are; the label and colour slots are cleared to unknown because those
            // values were computed rather than passed by the caller.
            composer.skipToGroupEnd();
            if (($default & 2) != 0) {
               $dirty &= ~0x70;
            }

            $dirty = ($default & 4) != 0 ? $dirty & ~0x380 : $dirty;
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }

            // An omitted label falls back to a fixed string resource, and clearing its slot makes
            // downstream calls compare the value themselves.
            if (($default & 2) != 0) {
               $dirty &= ~0x70;
               labelRes = 2132017351;
            }

            if (($default & 4) != 0) {
               // The default colour is read from the theme through the composer, which is why it
               // is resolved here and not in the signature.
               containerColor = BeelineTheme.INSTANCE.getColors(composer, 6).getBeelineYellow_0d7_KjU();
               $dirty &= ~0x380;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (progressDefault != 0) {
               showProgress = false;
            }

            // An omitted onClick becomes a NoOpAction stored once in the slot table; later runs
            // read back the same instance, so it never looks changed to the button.
            if (onClickDefault != 0) {
               Object cached = composer.rememberedValue();
               if (cached == Composer.Companion.getEmpty()) {
                  cached = new NoOpAction(3);
                  composer.updateRememberedValue(cached);
               }

               resolvedOnClick = (Function0) cached;
            }
         }

         composer.endDefaults();
         // While progress is shown the button is disabled: enabled=true with showProgress=true
         // gives buttonEnabled=false, and enabled=false gives false either way.
         boolean buttonEnabled = enabled && !showProgress;
         // The change mask is repacked to the button's parameter order. containerColor's slot at
         // bits 7-9 moves to slot 0 (>>6) and to slot 1 (>>3) for the two colour arguments.
         // onClick at bits 16-18 moves to slot 2 (>>9), and the modifier at bits 1-3 moves to slot
         // 3 (<<9).
         ButtonsKt.RoundedButton_3NhJTY0(containerColor, containerColor, resolvedOnClick, resolvedModifier, buttonEnabled, null, 0.0F, null, null, 0.0F, ComposeUtils.composableLambda(1010830820, new AccountComposableInvoker(labelRes, showProgress, enabled), composer), composer, $dirty >> 6 & 0xe | $dirty >> 3 & 0x70 | $dirty >> 9 & 0x380 | $dirty << 9 & 0x1c00, 6, 992);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block captures the resolved values, so a later forced run gets the defaults
      // worked out here as if they had been passed, while $default still carries the original
      // omission bits.
      Function0 finalOnClick = resolvedOnClick;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         int finalLabelRes = labelRes;
         long finalContainerColor = containerColor;
         boolean finalEnabled = enabled;
         boolean finalShowProgress = showProgress;
         scope.updateBlock = (composerArg, forceArg) -> restartConfirmationButton(finalModifier, finalLabelRes, finalContainerColor, finalEnabled, finalShowProgress, finalOnClick, $changed, $default, (ComposerHandle) composerArg, (Integer) forceArg);
      }

   }

   /**
    * Empty click body that returns Unit; confirmationNoOp forwards to it.
    */
   private static final Unit AccountConfirmationButton_FU0evQE$lambda$0$0() {
      return Unit.INSTANCE;
   }

   /**
    * Button content: a centred box that fills the button and holds either a circular indicator or
    * the label. getClass() on the receiver throws if it is null before anything is drawn.
    */
   private static final Unit AccountConfirmationButton_FU0evQE$lambda$1(boolean showProgress, int labelRes, boolean enabled, ButtonRowScope $this$RoundedButton, ComposerHandle $composer, int $changed) {
      $this$RoundedButton.getClass();
      boolean shouldCompose = ($changed & 0x11) != 16;
      int force = $changed & 1;
      ComposerEngine composer = (ComposerEngine) $composer;
      if (composer.shouldRun(force, shouldCompose)) {
         AlignmentValue center = Alignment.Companion.getCenter();
         FillModifier fillSize = SizeModifiers.fillSize;
         BoxLayoutMeasure measurePolicy = BoxPolicies.measurePolicy(center, false);
         // The node steps that follow create a layout node on the first composition and reuse the
         // existing one afterwards. Then they push the measure policy, composition locals,
         // compound key hash and materialised modifier into it; endGroup(true) below closes this
         // node group.
         int keyHash = Long.hashCode(composer.keyHash);
         LocalsMap locals = composer.currentLocals();
         Modifier materialized = RetryUtils.materialize(composer, fillSize);
         LayoutNodes.Companion.getClass();
         composer.beginNode();
         if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         ComposerUpdater.set(composer, NodeSetters.setLocals, locals);
         Integer keyHashValue = keyHash;
         ComposerUpdater.set(composer, NodeSetters.setKeyHash, keyHashValue);
         ComposerUpdater.updateKeyHash(composer);
         ComposerUpdater.set(composer, NodeSetters.setModifier, materialized);
         // Separate replace-group keys for the two branches keep the spinner and the label in
         // different groups, so changing showProgress swaps one subtree for the other.
         if (showProgress) {
            composer.beginReplaceGroup(811905324);
            ProgressIndicators.circular(ContinuationUtils.indicatorModifier(), BeelineTheme.INSTANCE.getColors(composer, 6).getBeelineBlack_0d7_KjU(), 0.0F, 0L, 0, 0.0F, composer, 6, 60);
            composer.endGroup(false);
         } else {
            composer.beginReplaceGroup(812071484);
            String text = FocusStateChecks.stringResource(composer, labelRes);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            SurfaceState bodySubheadLeft = theme.getTypography(composer, 6).getBodySubheadLeft();
            // Alpha follows enabled only: with enabled=false the label is drawn in the theme's
            // black at alpha 0.5, and with enabled=true at 1.0.
            SurfaceOverlay.text(text, null, BeelineColors2.withAlpha(enabled ? 1.0F : 0.5F, theme.getColors(composer, 6).getBeelineBlack_0d7_KjU()), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodySubheadLeft, composer, 0, 0, 131066);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart body for the confirmation button; it adds the force bit and keeps the omission mask,
    * so defaults are settled again by the beginDefaults logic.
    */
   private static final Unit AccountConfirmationButton_FU0evQE$lambda$2(Modifier modifier, int labelRes, long containerColor, boolean enabled, boolean showProgress, Function0 onClick, int $changed, int $default, ComposerHandle $composer, int $force) {
      AccountConfirmationButton_FU0evQE(modifier, labelRes, containerColor, enabled, showProgress, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Private base field behind the email and password fields. It wraps BeelineOutlinedTextField
    * with four composable slots: the label, a steel-coloured hint, a clear icon shown only while
    * there is text, and a supporting row with an error and an optional clickable link. The first
    * ten parameters are tracked in $changed and the last three in $changed1; $default bits 6-12
    * mark modifier through onLabelClick as omitted.
    */
   private static final void AccountTextField_JWzSY3A(ScreenEvent screenEvent, int labelRes, int hintRes, int successLabelRes, int successSupportingRes, KeyboardConfig keyboardActions, Modifier modifier, ErrorMessage errorMessage, Converter converter, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onTrailingIconClick, Function0 onLabelClick, ComposerHandle $composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      int $dirty1 = $changed1;
      ComposerEngine composer = (ComposerEngine) $composer;
      composer.beginRestartGroup(-766890393);
      // The first six parameters have no default, so each is compared whenever the caller reports
      // its slot as unknown.
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(screenEvent) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInt(labelRes) ? 32 : 16;
      }

      // 128 is the 'same' value for a third slot; it is reused below as onLabelClick's 'same' flag
      // in $changed1.
      int notChangedFlag = 128;
      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInt(hintRes) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedInt(successLabelRes) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= composer.changedInt(successSupportingRes) ? 16384 : 8192;
      }

      if ((0x30000 & $changed) == 0) {
         $dirty |= composer.changed(keyboardActions) ? 131072 : 65536;
      }

      int modifierDefault = $default & 0x40;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x180000;
         resolvedModifier = modifier;
      } else {
         resolvedModifier = modifier;
         if (($changed & 0x180000) == 0) {
            $dirty |= composer.changed(modifier) ? 1048576 : 524288;
         }
      }

      int errorDefault = $default & 0x80;
      // An omitted error keeps the static pattern 12582912 (0xC00000). Otherwise bit 24 of
      // $changed chooses instance comparison, and the email and password callers ask for it by
      // passing 0x1000000.
      int errorFlag = 12582912;
      if (errorDefault == 0) {
         if (($changed & 0xc00000) == 0) {
            errorFlag = (($changed & 0x1000000) == 0 ? composer.changed(errorMessage) : composer.changedInstance(errorMessage)) ? 8388608 : 4194304;
            $dirty |= errorFlag;
         }
      } else {
         $dirty |= errorFlag;
      }

      int converterDefault = $default & 0x100;
      Converter resolvedConverter;
      if (converterDefault != 0) {
         $dirty |= 0x6000000;
         resolvedConverter = converter;
      } else {
         resolvedConverter = converter;
         if (($changed & 0x6000000) == 0) {
            $dirty |= composer.changed(converter) ? 67108864 : 33554432;
         }
      }

      int descDefault = $default & 0x200;
      if (descDefault != 0) {
         $dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         $dirty |= composer.changed(trailingIconContentDescRes) ? 536870912 : 268435456;
      }

      // onFocusChanged is the first slot of the second mask, so its flags sit at bits 1-3 of
      // $dirty1, not at bits 31-33 of $dirty.
      int focusDefault = $default & 0x400;
      if (focusDefault != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         $dirty1 = $changed1 | (composer.changedInstance(onFocusChanged) ? 4 : 2);
      }

      int trailingDefault = $default & 0x800;
      if (trailingDefault != 0) {
         $dirty1 |= 0x30;
      } else if (($changed1 & 0x30) == 0) {
         $dirty1 |= composer.changedInstance(onTrailingIconClick) ? 32 : 16;
      }

      int labelClickDefault = $default & 0x1000;
      if (labelClickDefault != 0) {
         $dirty1 |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         $dirty1 |= composer.changedInstance(onLabelClick) ? 256 : notChangedFlag;
      }

      Function1 resolvedOnFocusChanged;
      ErrorMessage resolvedError;
      Integer resolvedDesc;
      Function0 resolvedOnTrailingIconClick;
      Function0 resolvedOnLabelClick;
      // Ten slots live in $dirty and three in $dirty1, and the body runs if either word still has
      // an unknown or changed slot. For example, $dirty 0x12492492 with $dirty1 0x92 skips, while
      // $dirty1 0x94 (onFocusChanged changed) runs.
      if (composer.shouldRun($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x93) != 146)) {
         // There is no beginDefaults bracket here, so every default is worked out again each time
         // the body runs; the remembered callbacks come back as their stored instances.
         resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
         resolvedDesc = null;
         if (errorDefault != 0) {
            resolvedError = null;
         } else {
            resolvedError = errorMessage;
         }

         // An omitted converter becomes Converters.Identity, so the text is shown as typed.
         if (converterDefault != 0) {
            resolvedConverter = Converters.Identity;
         }

         if (descDefault == 0) {
            resolvedDesc = trailingIconContentDescRes;
         }

         // Each omitted callback is created once and then read back from the slot table on later
         // runs, keeping its identity stable.
         Object empty = Composer.Companion.getEmpty();
         if (focusDefault != 0) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new FieldCallbacks(6);
               composer.updateRememberedValue(cached);
            }

            resolvedOnFocusChanged = (Function1) cached;
         } else {
            resolvedOnFocusChanged = onFocusChanged;
         }

         if (trailingDefault != 0) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new NoOpAction(5);
               composer.updateRememberedValue(cached);
            }

            resolvedOnTrailingIconClick = (Function0) cached;
         } else {
            resolvedOnTrailingIconClick = onTrailingIconClick;
         }

         if (labelClickDefault != 0) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new NoOpAction(6);
               composer.updateRememberedValue(cached);
            }

            resolvedOnLabelClick = (Function0) cached;
         } else {
            resolvedOnLabelClick = onLabelClick;
         }

         // The four slot lambdas are made with fixed keys through ComposeUtils.composableLambda,
         // and each captures only the values its slot draws.
         Function2Holder labelLambda = ComposeUtils.composableLambda(-454591441, new PreviewHelper(labelRes, 1), composer);
         Function2Holder hintLambda = ComposeUtils.composableLambda(-1291386384, new PreviewHelper(hintRes, 0), composer);
         Function2Holder trailingLambda = ComposeUtils.composableLambda(1329991026, new ClearActionHandler(screenEvent, resolvedOnTrailingIconClick, 0), composer);
         Function2Holder supportingLambda = ComposeUtils.composableLambda(520673730, new ComposeLambda3(resolvedDesc, resolvedError, resolvedOnLabelClick, 0), composer);
         // The error state of the field depends only on whether an error message exists; the
         // message text itself is drawn by the supporting slot.
         boolean isError = resolvedError != null;
         TextFieldOptions options = new TextFieldOptions(successLabelRes, successSupportingRes, 115);
         // shifted moves the upper slots into the callee's order: shifted & 0x380 carries the
         // modifier from bits 19-21 to slot 2. shifted & 0xe000 carries the converter from bits
         // 25-27 to slot 4 of the callee's second word, and $dirty << 3 & 0x380000 carries
         // keyboardActions from bits 16-18 to slot 6 there.
         int shifted = $dirty >> 12;
         // onFocusChanged's flags come from $dirty1 slot 0 shifted into slot 1, matching its
         // position as the second argument of BeelineOutlinedTextField.
         TextfieldsKt.BeelineOutlinedTextField(screenEvent, resolvedOnFocusChanged, resolvedModifier, false, false, null, labelLambda, hintLambda, null, trailingLambda, null, null, supportingLambda, isError, resolvedConverter, options, keyboardActions, false, 0, 0, null, null, null, composer, $dirty & 0xe | 0x30d80000 | $dirty1 << 3 & 0x70 | shifted & 0x380, shifted & 0xe000 | 0x180 | 0x380000 & $dirty << 3, 0, 8260920);
      } else {
         // On skip no defaults were resolved in this pass, so the raw arguments are handed to the
         // restart block.
         composer.skipToGroupEnd();
         resolvedError = errorMessage;
         resolvedDesc = trailingIconContentDescRes;
         resolvedOnTrailingIconClick = onTrailingIconClick;
         resolvedOnLabelClick = onLabelClick;
         resolvedOnFocusChanged = onFocusChanged;
      }

      // The restart block re-enters with the values resolved above, together with both change
      // words and the omission mask.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         ErrorMessage finalError = resolvedError;
         Converter finalConverter = resolvedConverter;
         Integer finalDesc = resolvedDesc;
         Function1 finalOnFocusChanged = resolvedOnFocusChanged;
         Function0 finalOnTrailingIconClick = resolvedOnTrailingIconClick;
         Function0 finalOnLabelClick = resolvedOnLabelClick;
         scope.updateBlock = (composerArg, forceArg) -> restartAccountTextField(screenEvent, labelRes, hintRes, successLabelRes, successSupportingRes, keyboardActions, finalModifier, finalError, finalConverter, finalDesc, finalOnFocusChanged, finalOnTrailingIconClick, finalOnLabelClick, $changed, $changed1, $default, (ComposerHandle) composerArg, (Integer) forceArg);
      }

   }

   /**
    * Callback body that only null-checks its state argument via getClass and returns Unit.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$0$0(ScreenEvent state) {
      state.getClass();
      return Unit.INSTANCE;
   }

   /**
    * Empty callback body returning Unit.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$1$0() {
      return Unit.INSTANCE;
   }

   /**
    * Empty callback body returning Unit.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$2$0() {
      return Unit.INSTANCE;
   }

   /**
    * Label slot: draws the label string with the text field's own default style; it is skipped
    * when the caller reports the slot as unchanged.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$3(int labelRes, ComposerHandle $composer, int $changed) {
      boolean shouldCompose = ($changed & 3) != 2;
      int force = $changed & 1;
      ComposerEngine composer = (ComposerEngine) $composer;
      if (composer.shouldRun(force, shouldCompose)) {
         SurfaceOverlay.text(FocusStateChecks.stringResource(composer, labelRes), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Hint slot: copies the theme's body-left style, keeping every field but the colour, which
    * becomes the theme's steel colour.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$4(int hintRes, ComposerHandle $composer, int $changed) {
      boolean shouldCompose = ($changed & 3) != 2;
      int force = $changed & 1;
      ComposerEngine composer = (ComposerEngine) $composer;
      if (composer.shouldRun(force, shouldCompose)) {
         String text = FocusStateChecks.stringResource(composer, hintRes);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         SurfaceOverlay.text(text, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, SurfaceState.copy(theme.getTypography(composer, 6).getBodyLeft(), theme.getColors(composer, 6).getBeelineSteel_0d7_KjU(), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Trailing slot: depends on the state's current text, so it re-evaluates when the input text
    * changes.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$5(ScreenEvent state, Function0 onTrailingIconClick, ComposerHandle $composer, int $changed) {
      boolean shouldCompose = ($changed & 3) != 2;
      int force = $changed & 1;
      ComposerEngine composer = (ComposerEngine) $composer;
      if (composer.shouldRun(force, shouldCompose)) {
         // The clear button is shown only while the field has text.
         if (state.input.text.length() > 0) {
            composer.beginReplaceGroup(689400715);
            // The icon content comes from a shared singleton lambda, so the same instance is
            // passed each time the icon shows.
            IconButtons.iconButton(onTrailingIconClick, null, false, null, null, ComposableSingletons$AccountComposablesKt.INSTANCE.getLambda$560180331$app(), composer, 1572864, 62);
            composer.endGroup(false);
         } else {
            // An empty replace group stands in for the icon when there is no text, so both
            // branches leave a group with their own key.
            composer.beginReplaceGroup(689651536);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Supporting slot: a row that holds the error text and, after a spacer, an underlined clickable
    * link. Nothing is emitted when both the error and the link resource are null.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$6(Integer trailingIconContentDescRes, ErrorMessage errorMessage, Function0 onLabelClick, ComposerHandle $composer, int $changed) {
      boolean shouldCompose = ($changed & 3) != 2;
      int force = $changed & 1;
      ComposerEngine composer = (ComposerEngine) $composer;
      if (composer.shouldRun(force, shouldCompose)) {
         // With neither an error nor a link, only an empty group is emitted, so the field reserves
         // no row.
         if (trailingIconContentDescRes == null && errorMessage == null) {
            composer.beginReplaceGroup(-2029649856);
            composer.endGroup(false);
         } else {
            composer.beginReplaceGroup(-2030690619);
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // The row fills the width, starts its children at the start edge and centres them
            // vertically.
            RowLayoutMeasure measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = RetryUtils.materialize(composer, fillWidth);
            LayoutNodes.Companion.getClass();
            composer.beginNode();
            if (composer.inserting) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            ComposerUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposerUpdater.set(composer, NodeSetters.setLocals, locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composer, NodeSetters.setKeyHash, keyHashValue);
            ComposerUpdater.updateKeyHash(composer);
            ComposerUpdater.set(composer, NodeSetters.setModifier, materialized);
            float weight;
            if (errorMessage != null) {
               composer.beginReplaceGroup(1910643890);
               ErrorText errorCompanion = ErrorMessage.Companion;
               // The error message is resolved to a string inside composition through its own
               // resolve method.
               String errorText = errorMessage.resolve(composer);
               if (!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               // The error text gets weight 1 with fill, so it takes all width left over after the
               // spacer and the link.
               SizeModifier weightModifier = new SizeModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               weight = 1.0F;
               SurfaceOverlay.text(errorText, weightModifier, 0L, null, 0L, 0L, null, null, 0L, 3, false, 0, 0, null, null, composer, 0, 384, 258044);
               composer.endGroup(false);
            } else {
               weight = 1.0F;
               composer.beginReplaceGroup(1910862719);
               composer.endGroup(false);
            }

            Modifier identity = Modifier.Companion;
            // Without an error a weighted spacer takes the free width and pushes the link to the
            // end; with an error the text already holds the weight, so only a fixed spacingM gap
            // sits between it and the link.
            if (errorMessage == null) {
               composer.beginReplaceGroup(1910906057);
               if (!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               ComposeUtils.spacer(composer, new SizeModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
               composer.endGroup(false);
            } else {
               composer.beginReplaceGroup(1910998220);
               ComposeUtils.spacer(composer, SizeModifiers.width(identity, BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingM_D9Ej5fM()));
               composer.endGroup(false);
            }

            // The link text is the string for trailingIconContentDescRes, underlined, and calls
            // onLabelClick when tapped.
            if (trailingIconContentDescRes != null) {
               composer.beginReplaceGroup(1911193861);
               String contentDescription = FocusStateChecks.stringResource(composer, trailingIconContentDescRes);
               Modifier clickableModifier = WorkResults.clickable(identity, onLabelClick, false, composer, 6);
               VisualTransform alignment = new VisualTransform(6);
               SurfaceOverlay.text(contentDescription, clickableModifier, 0L, null, 0L, 0L, TextDecorations.underline, alignment, 0L, 0, false, 0, 0, null, null, composer, 805306368, 0, 260604);
               composer.endGroup(false);
            } else {
               composer.beginReplaceGroup(1911517439);
               composer.endGroup(false);
            }

            // endGroup(true) closes the row node, then endGroup(false) closes the replace group
            // opened for the non-empty branch.
            composer.endGroup(true);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart body: only the first change word gets the force bit, because that bit lives in bit 0
    * of $changed; $changed1 goes through updateChangedFlags as it is.
    */
   private static final Unit AccountTextField_JWzSY3A$lambda$7(ScreenEvent screenEvent, int labelRes, int hintRes, int successLabelRes, int successSupportingRes, KeyboardConfig keyboardActions, Modifier modifier, ErrorMessage errorMessage, Converter converter, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onTrailingIconClick, Function0 onLabelClick, int $changed, int $changed1, int $default, ComposerHandle $composer, int $force) {
      AccountTextField_JWzSY3A(screenEvent, labelRes, hintRes, successLabelRes, successSupportingRes, keyboardActions, modifier, errorMessage, converter, trailingIconContentDescRes, onFocusChanged, onTrailingIconClick, onLabelClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Email field: adds an email content type to semantics and a built-in error for non-empty text
    * that fails EmailTextField's validity check, then delegates to AccountTextField_JWzSY3A.
    * $default bits 4-10 mark modifier through onTrailingIconClick as omitted, and the last of
    * these is tracked in $changed1.
    */
   public static final void EmailTextField_DFhfZoQ(ScreenEvent screenEvent, int labelRes, int hintRes, int successLabelRes, Modifier modifier, KeyboardConfig keyboardActions, ErrorMessage errorMessage, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onLabelClick, Function0 onTrailingIconClick, ComposerHandle $composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      // The state is null-checked and its input read before the restart group opens; the text is
      // read again below in the body.
      screenEvent.getClass();
      Input input = screenEvent.input;
      ComposerEngine composer = (ComposerEngine) $composer;
      composer.beginRestartGroup(232209880);
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(screenEvent) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInt(labelRes) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInt(hintRes) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedInt(successLabelRes) ? 2048 : 1024;
      }

      int modifierDefault = $default & 0x10;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x6000;
         resolvedModifier = modifier;
      } else if (($changed & 0x6000) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 16384 : 8192;
      } else {
         resolvedModifier = modifier;
      }

      int keyboardDefault = $default & 0x20;
      KeyboardConfig resolvedKeyboard;
      if (keyboardDefault != 0) {
         $dirty |= 0x30000;
         resolvedKeyboard = keyboardActions;
      } else if ((0x30000 & $changed) == 0) {
         resolvedKeyboard = keyboardActions;
         $dirty |= composer.changed(keyboardActions) ? 131072 : 65536;
      } else {
         resolvedKeyboard = keyboardActions;
      }

      int errorDefault = $default & 0x40;
      // An omitted error keeps the static pattern 1572864 (0x180000) in slot 6; for a supplied
      // one, bit 21 chooses instance comparison.
      int errorFlag = 1572864;
      if (errorDefault == 0) {
         if (($changed & 0x180000) == 0) {
            errorFlag = (($changed & 0x200000) == 0 ? composer.changed(errorMessage) : composer.changedInstance(errorMessage)) ? 1048576 : 524288;
            $dirty |= errorFlag;
         }
      } else {
         $dirty |= errorFlag;
      }

      int descDefault = $default & 0x80;
      Integer resolvedDesc;
      if (descDefault != 0) {
         $dirty |= 0xc00000;
         resolvedDesc = trailingIconContentDescRes;
      } else {
         resolvedDesc = trailingIconContentDescRes;
         if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changed(trailingIconContentDescRes) ? 8388608 : 4194304;
         }
      }

      int focusDefault = $default & 0x100;
      if (focusDefault != 0) {
         $dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         $dirty |= composer.changedInstance(onFocusChanged) ? 67108864 : 33554432;
      }

      int labelClickDefault = $default & 0x200;
      if (labelClickDefault != 0) {
         $dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         $dirty |= composer.changedInstance(onLabelClick) ? 536870912 : 268435456;
      }

      int trailingDefault = $default & 0x400;
      int $dirty1;
      if (trailingDefault != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         $dirty1 = $changed1 | (composer.changedInstance(onTrailingIconClick) ? 4 : 2);
      } else {
         $dirty1 = $changed1;
      }

      // Starts as 1 (show) and is cleared below when the text is empty or valid.
      int showEmailError = 1;
      Function1 resolvedOnFocusChanged;
      Function0 resolvedOnLabelClick;
      Function0 resolvedOnTrailingIconClick;
      ErrorMessage resolvedError;
      // $dirty covers ten slots and $dirty1 only onTrailingIconClick, so ($dirty1 & 3) != 2 means
      // that one callback is unknown, changed or forced.
      if (composer.shouldRun($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         // An omitted keyboard configuration becomes KeyboardConfig.DEFAULT.
         resolvedKeyboard = keyboardDefault != 0 ? KeyboardConfig.DEFAULT : resolvedKeyboard;
         if (errorDefault != 0) {
            resolvedError = null;
         } else {
            resolvedError = errorMessage;
         }

         if (descDefault != 0) {
            resolvedDesc = null;
         }

         Object empty = Composer.Companion.getEmpty();
         if (focusDefault != 0) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new FieldCallbacks(3);
               composer.updateRememberedValue(cached);
            }

            resolvedOnFocusChanged = (Function1) cached;
         } else {
            resolvedOnFocusChanged = onFocusChanged;
         }

         if (labelClickDefault != 0) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new NoOpAction(2);
               composer.updateRememberedValue(cached);
            }

            resolvedOnLabelClick = (Function0) cached;
         } else {
            resolvedOnLabelClick = onLabelClick;
         }

         if (trailingDefault != 0) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
               cached = new NoOpAction(4);
               composer.updateRememberedValue(cached);
            }

            resolvedOnTrailingIconClick = (Function0) cached;
         } else {
            resolvedOnTrailingIconClick = onTrailingIconClick;
         }

         // The built-in email error applies only to non-empty text that fails the check.
         if (input.text.length() <= 0 || EmptySerializerArray.isValid(input.text)) {
            // Empty text gives 0 even though it would fail the check, non-empty text that passes
            // EmptySerializerArray.isValid gives 0, and non-empty text that fails it leaves 1.
            showEmailError = 0;
         }

         // The semantics block is remembered with no key, so one instance serves every
         // recomposition.
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == empty) {
            semanticsBlock = new FieldCallbacks(5);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier semanticsModifier = FocusModifiers.semantics(resolvedModifier, false, (Function1) semanticsBlock);
         // A caller's error wins. If none was given, failing text gets an IntResource built from a
         // fixed string id, and otherwise there is no error; so a supplied error hides the
         // built-in one even for invalid text.
         ErrorMessage displayedError = resolvedError == null ? showEmailError != 0 ? new IntResource(2132017189) : null : resolvedError;
         // The change flags for the inner field reuse Email's slots 0-2 as they are. They mark the
         // fixed fourth argument static (0xc00), move successLabelRes from slot 3 to slot 4 (<<3),
         // keep keyboardActions in slot 5, and set 0x1000000 so the error is compared by instance.
         int textFieldFlags = $dirty & 0xe | 0xc00 | $dirty & 0x70 | $dirty & 0x380 | $dirty << 3 & 0xe000 | 0x70000 & $dirty;
         ErrorText errorCompanion = ErrorMessage.Companion;
         // $default 256 sets bit 8, the converter slot, so the inner field uses
         // Converters.Identity; $dirty << 6 & 0x70000000 moves the description resource from bits
         // 22-24 to slot 9, and $dirty >> 24 & 0x7e carries the two callbacks at bits 25-30 into
         // slots 0 and 1 of the second word.
         AccountTextField_JWzSY3A(screenEvent, labelRes, hintRes, 6, successLabelRes, resolvedKeyboard, semanticsModifier, displayedError, null, resolvedDesc, resolvedOnFocusChanged, resolvedOnLabelClick, resolvedOnTrailingIconClick, composer, textFieldFlags | 0x1000000 | $dirty << 6 & 0x70000000, $dirty >> 24 & 0x7e | $dirty1 << 6 & 0x380, 256);
      } else {
         // On skip the raw arguments are kept for the restart block because no defaults were
         // resolved.
         composer.skipToGroupEnd();
         resolvedOnFocusChanged = onFocusChanged;
         resolvedOnLabelClick = onLabelClick;
         resolvedOnTrailingIconClick = onTrailingIconClick;
         resolvedError = errorMessage;
      }

      // The restart block re-enters with the resolved modifier, keyboard and callbacks plus both
      // change words.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         KeyboardConfig finalKeyboard = resolvedKeyboard;
         ErrorMessage finalError = resolvedError;
         Integer finalDesc = resolvedDesc;
         Function1 finalOnFocusChanged = resolvedOnFocusChanged;
         Function0 finalOnLabelClick = resolvedOnLabelClick;
         Function0 finalOnTrailingIconClick = resolvedOnTrailingIconClick;
         scope.updateBlock = (composerArg, forceArg) -> restartEmailTextField(screenEvent, labelRes, hintRes, successLabelRes, finalModifier, finalKeyboard, finalError, finalDesc, finalOnFocusChanged, finalOnLabelClick, finalOnTrailingIconClick, $changed, $changed1, $default, (ComposerHandle) composerArg, (Integer) forceArg);
      }

   }

   /**
    * Callback body that only null-checks its state argument and returns Unit.
    */
   private static final Unit EmailTextField_DFhfZoQ$lambda$0$0(ScreenEvent state) {
      state.getClass();
      return Unit.INSTANCE;
   }

   /**
    * Empty callback body returning Unit.
    */
   private static final Unit EmailTextField_DFhfZoQ$lambda$1$0() {
      return Unit.INSTANCE;
   }

   /**
    * Empty callback body returning Unit.
    */
   private static final Unit EmailTextField_DFhfZoQ$lambda$2$0() {
      return Unit.INSTANCE;
   }

   /**
    * Semantics body that tags the node with the EMAIL content type after null-checking the
    * receiver.
    */
   private static final Unit EmailTextField_DFhfZoQ$lambda$3$0(SemanticsTarget $this$semantics) {
      $this$semantics.getClass();
      FieldContentType.Companion.getClass();
      SemanticsUtils.setContentType(ContentTypes.EMAIL, $this$semantics);
      return Unit.INSTANCE;
   }

   /**
    * Restart body for the email field; it adds the force bit to the first change word only.
    */
   private static final Unit EmailTextField_DFhfZoQ$lambda$4(ScreenEvent screenEvent, int labelRes, int hintRes, int successLabelRes, Modifier modifier, KeyboardConfig keyboardActions, ErrorMessage errorMessage, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onLabelClick, Function0 onTrailingIconClick, int $changed, int $changed1, int $default, ComposerHandle $composer, int $force) {
      EmailTextField_DFhfZoQ(screenEvent, labelRes, hintRes, successLabelRes, modifier, keyboardActions, errorMessage, trailingIconContentDescRes, onFocusChanged, onLabelClick, onTrailingIconClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Password field: keeps a remembered visibility flag, masks the text with
    * PasswordMaskTransformation while it is false, and hands fixed label and hint resources plus
    * the caller's labelRes to AccountTextField_JWzSY3A. $default bits 2-9 mark modifier through
    * onLabelClick as omitted. contentType defaults to PASSWORD and is written into semantics.
    */
   public static final void PasswordTextField_Z5T5rUw(ScreenEvent state, int labelRes, Modifier modifier, FieldContentType contentType, KeyboardConfig keyboardActions, ErrorMessage errorMessage, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onPasswordToggle, Function0 onLabelClick, ComposerHandle $composer, int $changed, int $default) {
      int $dirty = $changed;
      state.getClass();
      ComposerEngine composer = (ComposerEngine) $composer;
      composer.beginRestartGroup(-2086985210);
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(state) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInt(labelRes) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x180;
         resolvedModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      if (($changed & 0xc00) == 0) {
         // contentType has a computed default, so when it is omitted its slot gets 1024 (same);
         // otherwise bit 12 decides between value and instance comparison.
         $dirty |= ($default & 8) == 0 && (($changed & 0x1000) == 0 ? composer.changed(contentType) : composer.changedInstance(contentType)) ? 2048 : 1024;
      }

      int keyboardDefault = $default & 0x10;
      KeyboardConfig resolvedKeyboard;
      if (keyboardDefault != 0) {
         $dirty |= 0x6000;
         resolvedKeyboard = keyboardActions;
      } else if (($changed & 0x6000) == 0) {
         resolvedKeyboard = keyboardActions;
         $dirty |= composer.changed(keyboardActions) ? 16384 : 8192;
      } else {
         resolvedKeyboard = keyboardActions;
      }

      int errorDefault = $default & 0x20;
      int errorFlag = 196608;
      if (errorDefault == 0) {
         if ((0x30000 & $changed) == 0) {
            errorFlag = ((0x40000 & $changed) == 0 ? composer.changed(errorMessage) : composer.changedInstance(errorMessage)) ? 131072 : 65536;
            $dirty |= errorFlag;
         }
      } else {
         $dirty |= errorFlag;
      }

      int descDefault = $default & 0x40;
      Integer givenDesc;
      if (descDefault != 0) {
         $dirty |= 0x180000;
         givenDesc = trailingIconContentDescRes;
      } else {
         givenDesc = trailingIconContentDescRes;
         if (($changed & 0x180000) == 0) {
            $dirty |= composer.changed(trailingIconContentDescRes) ? 1048576 : 524288;
         }
      }

      int focusDefault = $default & 0x80;
      if (focusDefault != 0) {
         $dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         $dirty |= composer.changedInstance(onFocusChanged) ? 8388608 : 4194304;
      }

      int toggleDefault = $default & 0x100;
      if (toggleDefault != 0) {
         $dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         $dirty |= composer.changedInstance(onPasswordToggle) ? 67108864 : 33554432;
      }

      int labelClickDefault = $default & 0x200;
      if (labelClickDefault != 0) {
         $dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         $dirty |= composer.changedInstance(onLabelClick) ? 536870912 : 268435456;
      }

      FieldContentType resolvedContentType;
      Function0 resolvedOnLabelClick;
      Integer resolvedDesc;
      ErrorMessage resolvedError;
      Function1 resolvedOnFocusChanged;
      Function0 resolvedOnPasswordToggle;
      // Ten slots, 0x12492493 against 0x12492492: the body is skipped only when every slot is
      // known unchanged and the force bit is clear.
      if (composer.shouldRun($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
         // The defaults are bracketed so that a forced restart with valid defaults can take the
         // captured values instead of computing them again.
         composer.beginDefaults();
         Object empty = Composer.Companion.getEmpty();
         if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedContentType = contentType;
            resolvedError = errorMessage;
            resolvedOnFocusChanged = onFocusChanged;
            resolvedOnPasswordToggle = onPasswordToggle;
            // When contentType was defaulted its slot is cleared to unknown, so the rebuild check
            // for the semantics block compares the instance.
            $dirty = ($default & 8) != 0 ? $dirty & ~0x1c00 : $dirty;
            resolvedDesc = givenDesc;
            resolvedOnLabelClick = onLabelClick;
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }

            // An omitted content type becomes ContentTypes.PASSWORD, and its slot is cleared
            // because the value was computed.
            if (($default & 8) != 0) {
               FieldContentType.Companion.getClass();
               resolvedContentType = ContentTypes.PASSWORD;
               $dirty &= ~0x1c00;
            } else {
               resolvedContentType = contentType;
            }

            if (keyboardDefault != 0) {
               resolvedKeyboard = KeyboardConfig.DEFAULT;
            }

            // The description starts as null and keeps the caller's value only when bit 6 of
            // $default is clear.
            resolvedDesc = null;
            if (errorDefault != 0) {
               resolvedError = null;
            } else {
               resolvedError = errorMessage;
            }

            if (descDefault == 0) {
               resolvedDesc = givenDesc;
            }

            if (focusDefault != 0) {
               Object cached = composer.rememberedValue();
               if (cached == empty) {
                  cached = new FieldCallbacks(4);
                  composer.updateRememberedValue(cached);
               }

               resolvedOnFocusChanged = (Function1) cached;
            } else {
               resolvedOnFocusChanged = onFocusChanged;
            }

            if (toggleDefault != 0) {
               Object cached = composer.rememberedValue();
               if (cached == empty) {
                  cached = new NoOpAction(0);
                  composer.updateRememberedValue(cached);
               }

               resolvedOnPasswordToggle = (Function0) cached;
            } else {
               resolvedOnPasswordToggle = onPasswordToggle;
            }

            if (labelClickDefault != 0) {
               Object cached = composer.rememberedValue();
               if (cached == empty) {
                  cached = new NoOpAction(1);
                  composer.updateRememberedValue(cached);
               }

               resolvedOnLabelClick = (Function0) cached;
            } else {
               resolvedOnLabelClick = onLabelClick;
            }
         }

         // endDefaults must come after every default is assigned and before any remembered state
         // that later runs rely on is read.
         composer.endDefaults();
         // The visibility flag is seeded from Boolean.FALSE and remembered with no key, so it
         // lasts across recompositions of this call and starts hidden in each new composition.
         Object cachedState = composer.rememberedValue();
         if (cachedState == empty) {
            cachedState = e.e(Boolean.FALSE);
            composer.updateRememberedValue(cachedState);
         }

         ObservableState visibleState = (ObservableState) cachedState;
         // Rebuild test for contentType's slot (bits 10-12). Known changed (0x800) gives 1 through
         // the second clause, and known same (0x400) gives 0. Unknown (0) gives 0xc00 after the
         // XOR, which is above 2048, so changedInstance decides. Static (0xc00) XORs to 0 and
         // gives 0.
         int contentTypeChanged = ($dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(resolvedContentType) || ($dirty & 0xc00) == 2048 ? 1 : 0;
         Object semanticsBlock = composer.rememberedValue();
         // The semantics block captures contentType, so it is rebuilt when the type changes and
         // otherwise read from the slot table.
         if (contentTypeChanged != 0 || semanticsBlock == empty) {
            semanticsBlock = new DistanceFormatter2(resolvedContentType, 3);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier semanticsModifier = FocusModifiers.semantics(resolvedModifier, false, (Function1) semanticsBlock);
         // Text stays masked until the visibility toggle flips the state.
         Converter transformation = PasswordTextField_Z5T5rUw$lambda$4(visibleState) ? Converters.Identity : new PasswordMaskTransformation();
         // A caller's description resource wins. Without one, the link shows one of two fixed
         // string resources picked by the visibility flag, so its text changes when visibility is
         // toggled.
         Integer descRes = resolvedDesc != null ? resolvedDesc.intValue() : PasswordTextField_Z5T5rUw$lambda$4(visibleState) ? 2132017205 : 2132017207;
         // Rebuilds the toggle action when onLabelClick's slot reads known changed (1<<29) or the
         // description's slot does (1<<20); otherwise the stored action is reused.
         int toggleChanged = ((0x70000000 & $dirty) == 536870912 ? 1 : 0) | ((0x380000 & $dirty) == 1048576 ? 1 : 0);
         Object toggleAction = composer.rememberedValue();
         if (toggleChanged != 0 || toggleAction == empty) {
            // The action captures the resolved description, onLabelClick and the remembered
            // visibility state, so both branches of the toggle logic can see them.
            toggleAction = new ToggleAction(resolvedDesc, resolvedOnLabelClick, visibleState, 0);
            composer.updateRememberedValue(toggleAction);
         }

         Function0 onDescriptionClick = (Function0) toggleAction;
         ErrorText errorCompanion = ErrorMessage.Companion;
         // The inner field gets two fixed resources as label and hint and the constant 7 in the
         // fourth slot, marked static by 0xc00. The caller's labelRes goes to slot 4 (<<9 from
         // slot 1), keyboardActions to slot 5 (<<3), and the error to slot 7 (<<6), compared by
         // instance. $dirty >> 21 & 0x7e carries onFocusChanged and onPasswordToggle into slots 0
         // and 1 of the second word.
         AccountTextField_JWzSY3A(state, 2132017208, 2132017206, 7, labelRes, resolvedKeyboard, semanticsModifier, resolvedError, transformation, descRes, resolvedOnFocusChanged, resolvedOnPasswordToggle, onDescriptionClick, composer, $dirty & 0xe | 0xc00 | $dirty << 9 & 0xe000 | $dirty << 3 & 0x70000 | 0x1000000 | 0x1c00000 & $dirty << 6, $dirty >> 21 & 0x7e, 0);
      } else {
         // On skip the raw arguments are kept for the restart block because no defaults were
         // resolved.
         composer.skipToGroupEnd();
         resolvedContentType = contentType;
         resolvedError = errorMessage;
         resolvedOnFocusChanged = onFocusChanged;
         resolvedDesc = givenDesc;
         resolvedOnPasswordToggle = onPasswordToggle;
         resolvedOnLabelClick = onLabelClick;
      }

      // The restart block carries the resolved content type and callbacks, so a forced rerun with
      // valid defaults reuses them unchanged.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         FieldContentType finalContentType = resolvedContentType;
         KeyboardConfig finalKeyboard = resolvedKeyboard;
         ErrorMessage finalError = resolvedError;
         Integer finalDesc = resolvedDesc;
         Function1 finalOnFocusChanged = resolvedOnFocusChanged;
         Function0 finalOnPasswordToggle = resolvedOnPasswordToggle;
         Function0 finalOnLabelClick = resolvedOnLabelClick;
         scope.updateBlock = (composerArg, forceArg) -> restartPasswordTextField(state, labelRes, finalModifier, finalContentType, finalKeyboard, finalError, finalDesc, finalOnFocusChanged, finalOnPasswordToggle, finalOnLabelClick, $changed, $default, (ComposerHandle) composerArg, (Integer) forceArg);
      }

   }

   /**
    * Callback body that only null-checks its state argument and returns Unit.
    */
   private static final Unit PasswordTextField_Z5T5rUw$lambda$0$0(ScreenEvent state) {
      state.getClass();
      return Unit.INSTANCE;
   }

   /**
    * Empty callback body returning Unit.
    */
   private static final Unit PasswordTextField_Z5T5rUw$lambda$1$0() {
      return Unit.INSTANCE;
   }

   /**
    * Empty callback body returning Unit.
    */
   private static final Unit PasswordTextField_Z5T5rUw$lambda$2$0() {
      return Unit.INSTANCE;
   }

   /**
    * Reads and unboxes the visibility flag; reading it during composition makes this field
    * recompose when the flag changes.
    */
   private static final boolean PasswordTextField_Z5T5rUw$lambda$4(ObservableState visibleState) {
      return (Boolean) visibleState.getValue();
   }

   /**
    * Writes the visibility flag; the new value reaches readers on their next recomposition.
    */
   private static final void PasswordTextField_Z5T5rUw$lambda$5(ObservableState visibleState, boolean visible) {
      visibleState.setValue(visible);
   }

   /**
    * Semantics body that writes the resolved content type, PASSWORD by default, onto the node.
    */
   private static final Unit PasswordTextField_Z5T5rUw$lambda$6$0(FieldContentType contentType, SemanticsTarget $this$semantics) {
      $this$semantics.getClass();
      SemanticsUtils.setContentType(contentType, $this$semantics);
      return Unit.INSTANCE;
   }

   /**
    * With a description resource given, a tap only calls onLabelClick and visibility stays as it
    * is. Without one, the tap flips visibility: false becomes true, which switches the
    * transformation to Identity and the link to its other fixed resource.
    */
   private static final Unit PasswordTextField_Z5T5rUw$lambda$7$0(Integer trailingIconContentDescRes, Function0 onLabelClick, ObservableState visibleState) {
      if (trailingIconContentDescRes != null) {
         onLabelClick.invoke();
      } else {
         PasswordTextField_Z5T5rUw$lambda$5(visibleState, !PasswordTextField_Z5T5rUw$lambda$4(visibleState));
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart body for the password field; it adds the force bit and keeps the omission mask.
    */
   private static final Unit PasswordTextField_Z5T5rUw$lambda$8(ScreenEvent state, int labelRes, Modifier modifier, FieldContentType contentType, KeyboardConfig keyboardActions, ErrorMessage errorMessage, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onPasswordToggle, Function0 onLabelClick, int $changed, int $default, ComposerHandle $composer, int $force) {
      PasswordTextField_Z5T5rUw(state, labelRes, modifier, contentType, keyboardActions, errorMessage, trailingIconContentDescRes, onFocusChanged, onPasswordToggle, onLabelClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Public entry to the toggle logic; same result as the private body, with the same three
    * arguments.
    */
   public static Unit invokePasswordToggle(Integer trailingIconContentDescRes, Function0 onLabelClick, ObservableState visibleState) {
      return PasswordTextField_Z5T5rUw$lambda$7$0(trailingIconContentDescRes, onLabelClick, visibleState);
   }

   /**
    * Public entry to the hint slot body.
    */
   public static Unit hintContent(int hintRes, ComposerHandle $composer, int $changed) {
      return AccountTextField_JWzSY3A$lambda$4(hintRes, $composer, $changed);
   }

   /**
    * Public entry to the confirmation button's empty click body.
    */
   public static Unit confirmationNoOp() {
      return AccountConfirmationButton_FU0evQE$lambda$0$0();
   }

   /**
    * Public entry to the confirmation button's content body.
    */
   public static Unit confirmationButtonContent(boolean showProgress, int labelRes, boolean enabled, ButtonRowScope $this$RoundedButton, ComposerHandle $composer, int $changed) {
      return AccountConfirmationButton_FU0evQE$lambda$1(showProgress, labelRes, enabled, $this$RoundedButton, $composer, $changed);
   }

   /**
    * Called by the restart block stored at the end of PasswordTextField_Z5T5rUw; it forwards to
    * the body that adds the force bit.
    */
   public static Unit restartPasswordTextField(ScreenEvent state, int labelRes, Modifier modifier, FieldContentType contentType, KeyboardConfig keyboardActions, ErrorMessage errorMessage, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onPasswordToggle, Function0 onLabelClick, int $changed, int $default, ComposerHandle $composer, int $force) {
      return PasswordTextField_Z5T5rUw$lambda$8(state, labelRes, modifier, contentType, keyboardActions, errorMessage, trailingIconContentDescRes, onFocusChanged, onPasswordToggle, onLabelClick, $changed, $default, $composer, $force);
   }

   /**
    * Public entry to one of the email field's empty callback bodies.
    */
   public static Unit emailNoOpSecond() {
      return EmailTextField_DFhfZoQ$lambda$2$0();
   }

   /**
    * Public entry to the trailing clear-icon slot body.
    */
   public static Unit trailingIconContent(ScreenEvent state, Function0 onTrailingIconClick, ComposerHandle $composer, int $changed) {
      return AccountTextField_JWzSY3A$lambda$5(state, onTrailingIconClick, $composer, $changed);
   }

   /**
    * Public entry to one of the password field's empty callback bodies.
    */
   public static Unit passwordNoOpFirst() {
      return PasswordTextField_Z5T5rUw$lambda$1$0();
   }

   /**
    * Public entry to the label slot body.
    */
   public static Unit labelContent(int labelRes, ComposerHandle $composer, int $changed) {
      return AccountTextField_JWzSY3A$lambda$3(labelRes, $composer, $changed);
   }

   /**
    * Public entry to the supporting row body with its error and link.
    */
   public static Unit supportingContent(Integer trailingIconContentDescRes, ErrorMessage errorMessage, Function0 onLabelClick, ComposerHandle $composer, int $changed) {
      return AccountTextField_JWzSY3A$lambda$6(trailingIconContentDescRes, errorMessage, onLabelClick, $composer, $changed);
   }

   /**
    * Public entry to the password semantics body that sets the content type.
    */
   public static Unit passwordSemantics(FieldContentType contentType, SemanticsTarget $this$semantics) {
      return PasswordTextField_Z5T5rUw$lambda$6$0(contentType, $this$semantics);
   }

   /**
    * Public entry to the other empty password callback body.
    */
   public static Unit passwordNoOpSecond() {
      return PasswordTextField_Z5T5rUw$lambda$2$0();
   }

   /**
    * Public entry to one of the base field's empty callback bodies.
    */
   public static Unit textFieldNoOpSecond() {
      return AccountTextField_JWzSY3A$lambda$2$0();
   }

   /**
    * Public entry to the email semantics body.
    */
   public static Unit emailSemantics(SemanticsTarget $this$semantics) {
      return EmailTextField_DFhfZoQ$lambda$3$0($this$semantics);
   }

   /**
    * Public entry to the password field's null-checking state callback.
    */
   public static Unit passwordStateCallback(ScreenEvent state) {
      return PasswordTextField_Z5T5rUw$lambda$0$0(state);
   }

   /**
    * Called by the restart block stored at the end of AccountConfirmationButton_FU0evQE with the
    * captured resolved values.
    */
   public static Unit restartConfirmationButton(Modifier modifier, int labelRes, long containerColor, boolean enabled, boolean showProgress, Function0 onClick, int $changed, int $default, ComposerHandle $composer, int $force) {
      return AccountConfirmationButton_FU0evQE$lambda$2(modifier, labelRes, containerColor, enabled, showProgress, onClick, $changed, $default, $composer, $force);
   }

   /**
    * Public entry to the email field's null-checking state callback.
    */
   public static Unit emailStateCallback(ScreenEvent state) {
      return EmailTextField_DFhfZoQ$lambda$0$0(state);
   }

   /**
    * Forwards to AccountDetail's restart body, which adds the force bit.
    */
   public static Unit restartAccountDetail(int labelRes, Modifier modifier, int $changed, int $default, ComposerHandle $composer, int $force) {
      return AccountDetail$lambda$0(labelRes, modifier, $changed, $default, $composer, $force);
   }

   /**
    * Called by the restart block stored at the end of AccountTextField_JWzSY3A; both change words
    * and the omission mask pass through.
    */
   public static Unit restartAccountTextField(ScreenEvent screenEvent, int labelRes, int hintRes, int successLabelRes, int successSupportingRes, KeyboardConfig keyboardActions, Modifier modifier, ErrorMessage errorMessage, Converter converter, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onTrailingIconClick, Function0 onLabelClick, int $changed, int $changed1, int $default, ComposerHandle $composer, int $force) {
      return AccountTextField_JWzSY3A$lambda$7(screenEvent, labelRes, hintRes, successLabelRes, successSupportingRes, keyboardActions, modifier, errorMessage, converter, trailingIconContentDescRes, onFocusChanged, onTrailingIconClick, onLabelClick, $changed, $changed1, $default, $composer, $force);
   }

   /**
    * Called by the restart block stored at the end of EmailTextField_DFhfZoQ; both change words
    * and the omission mask pass through.
    */
   public static Unit restartEmailTextField(ScreenEvent screenEvent, int labelRes, int hintRes, int successLabelRes, Modifier modifier, KeyboardConfig keyboardActions, ErrorMessage errorMessage, Integer trailingIconContentDescRes, Function1 onFocusChanged, Function0 onLabelClick, Function0 onTrailingIconClick, int $changed, int $changed1, int $default, ComposerHandle $composer, int $force) {
      return EmailTextField_DFhfZoQ$lambda$4(screenEvent, labelRes, hintRes, successLabelRes, modifier, keyboardActions, errorMessage, trailingIconContentDescRes, onFocusChanged, onLabelClick, onTrailingIconClick, $changed, $changed1, $default, $composer, $force);
   }

   /**
    * Forwards to AccountTitle's restart body, which adds the force bit.
    */
   public static Unit restartAccountTitle(int labelRes, Modifier modifier, int $changed, int $default, ComposerHandle $composer, int $force) {
      return AccountTitle$lambda$0(labelRes, modifier, $changed, $default, $composer, $force);
   }

   /**
    * Public entry to the base field's null-checking state callback.
    */
   public static Unit textFieldStateCallback(ScreenEvent state) {
      return AccountTextField_JWzSY3A$lambda$0$0(state);
   }

   /**
    * Public entry to the other empty email callback body.
    */
   public static Unit emailNoOpFirst() {
      return EmailTextField_DFhfZoQ$lambda$1$0();
   }

   /**
    * Public entry to the other empty base field callback body.
    */
   public static Unit textFieldNoOpFirst() {
      return AccountTextField_JWzSY3A$lambda$1$0();
   }
}
