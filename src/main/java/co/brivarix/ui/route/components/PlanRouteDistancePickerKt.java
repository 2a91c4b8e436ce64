/*
 * Renders a text picker for choosing a route-generation distance: each option's description is
 * resolved to a string, the picker size is derived from the screen width, and choosing an index
 * reports the matching option through onSelect. PlanRouteDistancePicker follows the restartable
 * pattern, folding caller change flags and default bits into a dirty mask that decides whether to
 * run or skip. It then registers a restart block built from its own arguments. selectOption clamps
 * an index into the option list before calling onSelect.
 */
package co.brivarix.ui.route.components;

import android.content.res.Configuration;

import co.brivarix.ui.route.viewmodels.GenerateDistanceOption;
import co.brivarix.ui.route.viewmodels.GenerateDistanceUiState;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;

import androidx.compose.ui.Modifier;
import unnamed.CollectionUtils2;
import unnamed.ColorUtils;
import unnamed.ComposableScreenLambda2;
import unnamed.ComposeBuilders;
import unnamed.ComposeFlags;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ConfigurationLocal;
import unnamed.CountedList;
import unnamed.DimensionUtils;
import unnamed.HighlightStyle;
import unnamed.IdentityModifier;
import unnamed.OneArgFunction;
import unnamed.PickerStyles;
import unnamed.RestartScope;
import unnamed.SwitchLambda;
import unnamed.TypographyStyle;
import unnamed.ErrorMessage;
import unnamed.UnitObject;

public final class PlanRouteDistancePickerKt {
   public static final void PlanRouteDistancePicker(Modifier modifier, GenerateDistanceUiState state, OneArgFunction onSelect, Composer $composer, int $changed, int $default) {
      onSelect.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(833953074);
      // Bit 0 of $default means the caller omitted modifier; its change bits become 6 (static) and
      // the real default is substituted only once the body runs.
      int modifierDefault = $default & 1;
      int dirty;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
         dirty = $changed;
      }

      int stateDefault = $default & 2;
      GenerateDistanceUiState currentState;
      if (stateDefault != 0) {
         // Bit 1 of $default means state was omitted, so its slot is marked static (48).
         dirty |= 48;
         currentState = state;
      } else if (($changed & 48) == 0) {
         currentState = state;
         dirty |= composer.changed(state) ? 32 : 16;
      } else {
         currentState = state;
      }

      // onSelect has no default; unless the caller supplied its bits it is compared by identity,
      // giving 256 for a new instance and 128 otherwise.
      if (($changed & 384) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 256 : 128;
      }

      // 147 selects bit 0 plus the 'same' bit of each of the three parameters; dirty of exactly
      // 146 (2 + 16 + 128) means all unchanged and nothing forced, so the body may be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         if (modifierDefault != 0) {
            currentModifier = IdentityModifier.INSTANCE;
         }

         if (stateDefault != 0) {
            // The caller omitted state, so a new GenerateDistanceUiState is constructed for this
            // run.
            currentState = new GenerateDistanceUiState(null, 0, 3, null);
         }

         // The configuration is read each time the body runs, and its screen width in dp together
         // with 124 gives the picker size.
         long pickerSize = DimensionUtils.size(((Configuration) composer.consume(ConfigurationLocal.CONFIGURATION)).screenWidthDp, 124.0F);
         // The loop calls resolve with the composer once per option, so it sits in its own
         // replaceable group because the number of those calls varies with the option count.
         composer.startReplaceableGroup(-1729967693);
         Iterable options = currentState.getOptions();
         // labels keeps the option order, so picker index i matches getOptions().get(i), which the
         // clamped lookup in selectOption relies on.
         ArrayList labels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(options, 10));
         for (GenerateDistanceOption option : (Iterable<GenerateDistanceOption>) options) {
            ErrorMessage description = option.getDescription();
            labels.add(description.resolve(composer));
         }
         composer.endReplaceableGroup(false);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         long textColor = theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
         // Both the 0.2-alpha colour and the 2.0 border stroke use the theme's dark grey.
         HighlightStyle highlight = PickerStyles.rememberHighlight(
            ColorUtils.withAlpha(0.2F, theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU()),
            ComposeBuilders.borderStroke(2.0F, theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU()), composer, 3);
         TypographyStyle textStyle = theme.getTypography(composer, 6).getBodySubheadLeft();
         int selectedOptionIndex = currentState.getSelectedOptionIndex();
         // The selection callback captures currentState and onSelect, so it is rebuilt only when
         // either is reported different, e.g. state bits 32 or onSelect bits 256; 'same' or static
         // bits reuse the stored callback.
         int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
         Object onOptionSelected = composer.rememberedValue();
         if (invalid != 0 || onOptionSelected == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onOptionSelected = new SwitchLambda(26, currentState, onSelect);
            composer.updateRememberedValue(onOptionSelected);
         }

         // dirty & 14 passes the modifier's change bits through in slot 0, and 0x6000 (24576)
         // marks slot 4, the literal 3, as static.
         ComposeUtils.TextPicker(currentModifier, selectedOptionIndex, pickerSize, labels, 3, textStyle, textColor, highlight, (OneArgFunction) onOptionSelected, composer, dirty & 14 | 0x6000, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // A non-null scope gets a block that reruns the picker with the captured arguments and
         // the original $changed and $default.
         scope.updateBlock = new ComposableScreenLambda2(currentModifier, currentState, onSelect, $changed, $default, 26);
      }

   }

   // Picks the option at the given index, clamped to the last option.
   private static final Integer PlanRouteDistancePicker$lambda$1$0(GenerateDistanceUiState state, OneArgFunction onSelect, int index) {
      // Example: with four options and index 7, min(7, 3) picks option 3; an in-range index such
      // as 1 passes through unchanged.
      onSelect.invoke((GenerateDistanceOption) state.getOptions().get(Math.min(index, ((CountedList) state.getOptions()).getSize() - 1)));
      return null;
   }

   private static final UnitObject PlanRouteDistancePicker$lambda$2(Modifier modifier, GenerateDistanceUiState state, OneArgFunction onSelect, int $changed,
         int $default, Composer $composer, int $force) {
      // Bit 0 is set in $changed before updateChangedFlags so the rerun executes the body instead
      // of skipping it.
      PlanRouteDistancePicker(modifier, state, onSelect, $composer, ComposeFlags.updateChangedFlags($changed | 1), $default);
      return UnitObject.INSTANCE;
   }

   // Entry points used by the generated lambda classes.
   public static Integer selectOption(GenerateDistanceUiState state, OneArgFunction onSelect, int index) {
      return PlanRouteDistancePicker$lambda$1$0(state, onSelect, index);
   }

   public static UnitObject restartPicker(Modifier modifier, GenerateDistanceUiState state, OneArgFunction onSelect, int $changed, int $default,
         Composer $composer, int $force) {
      return PlanRouteDistancePicker$lambda$2(modifier, state, onSelect, $changed, $default, $composer, $force);
   }
}
