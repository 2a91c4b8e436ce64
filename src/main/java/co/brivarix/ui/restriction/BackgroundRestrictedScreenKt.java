/*
 * Renders the full-screen notice for the background-restricted route: a back button, a warning
 * image, a heading, two body paragraphs and two action buttons stacked in one column.
 * BackgroundRestrictedRoute reads the Android Context from the composition and remembers two
 * context-bound callbacks that open system settings screens. It passes them, together with the
 * back callback, to BackgroundRestrictedScreen, which lays out the private pieces. Every
 * composable here follows the same pattern: fold per-argument change bits into $dirty, run or skip
 * the body, then register a restart lambda that re-runs it with the captured arguments.
 */
package co.brivarix.ui.restriction;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import android.content.Context;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActionCallback;
import unnamed.ActionIntLambda;
import unnamed.ActionModifierLambda;
import androidx.compose.ui.Alignment;
import unnamed.AndroidLocals;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ChangedFlags;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ColumnScopeApi;
import unnamed.ColumnScopeImpl;
import unnamed.ComposeHelpers;
import unnamed.ComposerApi;
import unnamed.ComposerCompanion;
import unnamed.ComposerImplementation;
import unnamed.CompositionLocalValues;
import unnamed.ContextExtensions;
import unnamed.ContextLambda;
import unnamed.EmptyModifier;
import unnamed.EmptySlot;
import unnamed.HorizontalAlignment;
import unnamed.ImageComposables;
import unnamed.IndexedLambda;
import unnamed.IntIntLambda;
import unnamed.IntLambda;
import unnamed.NodeFactory;
import unnamed.PaddingModifiers;
import unnamed.PainterResources;
import unnamed.ScopeActionLambda;
import unnamed.SizeModifiers;
import unnamed.SpacerComposables;
import unnamed.TextComposables;
import unnamed.TextStyleSpec;
import unnamed.ThreeArgLambda;
import unnamed.UiNode;
import unnamed.UiNodeOps;

public final class BackgroundRestrictedScreenKt {
   /**
    * Each parameter owns a 3-bit group of $changed starting at bit 1: onBackClick uses bits 1–3
    * and modifier uses bits 4–6. Bit 0 forces execution. Bit 2 of $default marks the modifier as
    * omitted.
    */
   public static final void BackgroundRestrictedRoute(Function0 onBackClick, Modifier modifier, ComposerApi composer, int $changed, int $default) {
      onBackClick.getClass();
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(-2041959720);
      int $dirty;
      // When the caller left onBackClick's bits at zero, the method compares the instance itself:
      // 4 means changed and 2 means unchanged. Nonzero incoming bits are trusted as they are.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changedInstance(onBackClick) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         // An omitted modifier sets both bits (0x30), so it never counts as changed and is never
         // compared.
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      Modifier actualModifier;
      // The mask 0x13 reads the force bit and the low bits of both slots. The body is skipped only
      // when the result is exactly 18, meaning both arguments are unchanged and nothing is forced.
      // Trace with $changed = 0 and nothing new: dirty = 2 | 16 = 18, and 18 & 0x13 = 18, so the
      // body is skipped.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            actualModifier = EmptyModifier.INSTANCE;
         } else {
            actualModifier = modifier;
         }

         // Both settings callbacks close over this Context, so each remembered value is keyed on
         // it and rebuilt whenever a different Context instance is provided.
         Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
         boolean contextChanged = $composer.changedInstance(context);
         Object openBackgroundSettings = $composer.rememberedValue();
         EmptySlot empty = ComposerCompanion.EMPTY;
         if (contextChanged || openBackgroundSettings == empty) {
            openBackgroundSettings = new ContextLambda(context, 2);
            $composer.updateRememberedValue(openBackgroundSettings);
         }

         Function0 onOpenBackgroundSettings = (Function0) openBackgroundSettings;
         // Each remembered slot runs its own change check, because every slot is read in order and
         // must be decided separately. A new Context therefore rebuilds both lambdas in the same
         // pass.
         boolean contextChangedAgain = $composer.changedInstance(context);
         Object openAppDetails = $composer.rememberedValue();
         if (contextChangedAgain || openAppDetails == empty) {
            openAppDetails = new ContextLambda(context, 3);
            $composer.updateRememberedValue(openAppDetails);
         }

         // The onBackClick bits (0xe) go into the callee's first slot unchanged. The modifier bits
         // (0x70), shifted left by 6, land in 0x1c00, the callee's fourth slot. The two callback
         // slots stay zero, so the callee compares those callbacks itself.
         BackgroundRestrictedScreen(onBackClick, onOpenBackgroundSettings, (Function0) openAppDetails, actualModifier, $composer, $dirty & 0xe | $dirty << 6 & 0x1c00, 0);
      } else {
         $composer.skipToGroupEnd();
         // On the skip path the raw argument is kept. The restart still carries $default, so a
         // re-run substitutes the empty modifier again when it was omitted.
         actualModifier = modifier;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      // The restart scope is null when the runtime has nothing to re-run. Otherwise it receives a
      // lambda capturing the original arguments and flag words.
      if (scope != null) {
         scope.updateScope(new ActionModifierLambda(onBackClick, actualModifier, $changed, $default, 1));
      }
   }

   /**
    * Opens the screen built by Intents.openBackgroundRestricted through the launchIntent helper
    * rather than by calling startActivity directly.
    */
   private static final Unit BackgroundRestrictedRoute$lambda$0$0(Context $context) {
      ContextExtensions.launchIntent($context, Intents.INSTANCE.openBackgroundRestricted());
      return Unit.INSTANCE;
   }

   /**
    * Starts the app-details settings activity for this context's app straight from the given
    * Context.
    */
   private static final Unit BackgroundRestrictedRoute$lambda$1$0(Context $context) {
      $context.startActivity(Intents.INSTANCE.openAppDetailsSettings($context));
      return Unit.INSTANCE;
   }

   /**
    * Restart body: ORs in bit 0 before passing $changed through ChangedFlags.update, so the re-run
    * is forced to execute instead of skipping.
    */
   private static final Unit BackgroundRestrictedRoute$lambda$2(Function0 onBackClick, Modifier modifier, int $changed, int $default, ComposerApi composer, int $force) {
      BackgroundRestrictedRoute(onBackClick, modifier, composer, ChangedFlags.update($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Uses four 3-bit slots: onBackClick at bits 1–3 (mask 6), onOpenPhoneSettings at bits 4–6
    * (0x30), onOpenAppDetails at bits 7–9 (0x180) and modifier at bits 10–12 (0xc00). Bit 3 of
    * $default (value 8) marks the modifier as omitted.
    */
   private static final void BackgroundRestrictedScreen(Function0 onBackClick, Function0 onOpenPhoneSettings, Function0 onOpenAppDetails, Modifier modifier, ComposerApi composer, int $changed, int $default) {
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(-744730641);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changedInstance(onBackClick) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changedInstance(onOpenPhoneSettings) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changedInstance(onOpenAppDetails) ? 256 : 128;
      }

      int modifierDefault = $default & 8;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         $dirty |= 0xc00;
         actualModifier = modifier;
      } else if (($changed & 0xc00) == 0) {
         actualModifier = modifier;
         $dirty |= $composer.changed(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      // 0x493 selects the force bit and the low bit of all four slots, and 1170 (0x492) means all
      // four are unchanged with no force. Only that exact combination skips the body.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         Modifier emptyModifier = EmptyModifier.INSTANCE;
         // The default is resolved only on the executing path, so the preview's null modifier is
         // replaced before any layout call uses it.
         if (modifierDefault != 0) {
            actualModifier = emptyModifier;
         }

         HorizontalAlignment start = Alignment.Companion.getStart();
         Modifier columnModifier = actualModifier.then(SizeModifiers.FILL_MAX_SIZE);
         // The column stacks its children from the top, aligns them to the start edge, and fills
         // the size left over after the caller's modifier.
         ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer, 48);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalValues localMap = $composer.currentCompositionLocalMap();
         Modifier materializedModifier = ComposeHelpers.materializeModifier($composer, columnModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         // The column node is created only during the first insertion. Later compositions reuse
         // the existing node and just update its values below.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         // The measure policy, composition locals, key hash and modifier are written to the node
         // in this order, with the deferred apply step placed before the modifier. All of them
         // must run before any child is emitted into the node.
         ComposeHelpers.setNodeValue($composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
         ComposeHelpers.setNodeValue($composer, UiNodeOps.SET_COMPOSITION_LOCALS, localMap);
         Integer keyHash = compoundKeyHash;
         ComposeHelpers.setNodeValue($composer, UiNodeOps.SET_COMPOSITE_KEY_HASH, keyHash);
         ComposeHelpers.applyNodeBlock($composer, UiNodeOps.APPLY_DEFERRED);
         ComposeHelpers.setNodeValue($composer, UiNodeOps.SET_MODIFIER, materializedModifier);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         // The back button gets start and top padding of the medium spacing. Shifting $dirty left
         // by 6 moves onBackClick's bits from 0xe to 0x380, the button's third-parameter slot,
         // which is where the callback sits.
         ButtonsKt.CircularBackButton(PaddingModifiers.padding(emptyModifier, theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM(), theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 12), false, onBackClick, $composer, $dirty << 6 & 0x380, 2);
         WarningLogo($composer, 0);
         Header($composer, 0);
         Body(2132017239, $composer, 0);
         Body(2132017240, $composer, 0);
         ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
         // Pushes the buttons to the bottom of the column
         SpacerComposables.spacer($composer, columnScope.weight(emptyModifier, true));
         // Flag 6 fills the scope's slot so LinkButton skips comparing the column scope. 0x70
         // passes onOpenPhoneSettings' bits straight into LinkButton's second slot, and that
         // callback drives the underline link.
         LinkButton(columnScope, onOpenPhoneSettings, $composer, $dirty & 0x70 | 6);
         // Shifting right by 6 moves onOpenAppDetails' bits from slot 2 (0x380) to slot 0 (0xe).
         // With $default 0, this callback is used for the filled button instead of its fallback.
         OpenPhoneSettingsButton(onOpenAppDetails, $composer, $dirty >> 6 & 0xe, 0);
         // Closes the column node opened by startReusableNode, so every child emitted above
         // belongs to it.
         $composer.endNode(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart captures actualModifier, which on the executing path may already be the
         // empty modifier. $default is passed along unchanged.
         scope.updateScope(new ThreeArgLambda((Object) onBackClick, (Object) onOpenPhoneSettings, (ActionCallback) onOpenAppDetails, actualModifier, $changed, $default, 2));
      }
   }

   /**
    * Forced re-run of BackgroundRestrictedScreen with the captured callbacks, modifier and flags.
    */
   private static final Unit BackgroundRestrictedScreen$lambda$1(Function0 onBackClick, Function0 onOpenPhoneSettings, Function0 onOpenAppDetails, Modifier modifier, int $changed, int $default, ComposerApi composer, int $force) {
      BackgroundRestrictedScreen(onBackClick, onOpenPhoneSettings, onOpenAppDetails, modifier, composer, ChangedFlags.update($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Preview: with no arguments, it skips only when $changed is 0 and the runtime allows skipping.
    */
   private static final void BackgroundRestrictedScreenPreview(ComposerApi composer, int $changed) {
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(1227935706);
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         // The three remembered callbacks have no key, so each is created once per composition
         // slot and reused afterwards.
         Object backClick = $composer.rememberedValue();
         EmptySlot empty = ComposerCompanion.EMPTY;
         if (backClick == empty) {
            backClick = new IndexedLambda(20);
            $composer.updateRememberedValue(backClick);
         }

         Function0 onBackClick = (Function0) backClick;
         Object phoneSettingsClick = $composer.rememberedValue();
         if (phoneSettingsClick == empty) {
            phoneSettingsClick = new IndexedLambda(21);
            $composer.updateRememberedValue(phoneSettingsClick);
         }

         Function0 onOpenPhoneSettings = (Function0) phoneSettingsClick;
         Object appDetailsClick = $composer.rememberedValue();
         if (appDetailsClick == empty) {
            appDetailsClick = new IndexedLambda(22);
            $composer.updateRememberedValue(appDetailsClick);
         }

         // 438 is 0x1B6, which puts nonzero flags in the first three slots (6, 0x30, 0x180), so
         // the screen does not compare the callbacks. A $default of 8 marks the null modifier as
         // omitted, and it becomes the empty modifier.
         BackgroundRestrictedScreen(onBackClick, onOpenPhoneSettings, (Function0) appDetailsClick, null, $composer, 438, 8);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IntLambda($changed, 8));
      }
   }

   private static final Unit BackgroundRestrictedScreenPreview$lambda$0$0() {
      return Unit.INSTANCE;
   }

   private static final Unit BackgroundRestrictedScreenPreview$lambda$1$0() {
      return Unit.INSTANCE;
   }

   private static final Unit BackgroundRestrictedScreenPreview$lambda$2$0() {
      return Unit.INSTANCE;
   }

   /**
    * Restart body for the preview: forces a re-run through the same ChangedFlags.update path as
    * the others.
    */
   private static final Unit BackgroundRestrictedScreenPreview$lambda$3(int $changed, ComposerApi composer, int $force) {
      BackgroundRestrictedScreenPreview(composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * textRes is a plain int, so it is compared by value with changedInt. The body skips only when
    * $dirty & 3 is exactly 2, meaning the value is unchanged and nothing is forced.
    */
   private static final void Body(int textRes, ComposerApi composer, int $changed) {
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(393555758);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changedInt(textRes) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         BeelineTheme theme = BeelineTheme.INSTANCE;
         float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
         // Adds medium horizontal padding on both sides, then a top inset of the large spacing, so
         // each paragraph is separated from the element above it.
         Modifier textModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, spacingM, 0.0F, 2), 0.0F, theme.getDimensions($composer, 6).getSpacingL_D9Ej5fM(), 0.0F, 0.0F, 13);
         // The string resource is resolved during composition, so the text follows the current
         // configuration's resources.
         String text = ComposeHelpers.stringResource($composer, textRes);
         TextStyleSpec bodyLeft = theme.getTypography($composer, 6).getBodyLeft();
         TextComposables.text(text, textModifier, theme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, $composer, 0, 0, 131064);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IntIntLambda(textRes, $changed, 0));
      }
   }

   private static final Unit Body$lambda$0(int textRes, int $changed, ComposerApi composer, int $force) {
      Body(textRes, composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Same layout as Body, but with a fixed heading string, the H3 style and the dark navy colour
    * instead of a resource parameter. It has no parameters, so it skips only when $changed is 0.
    */
   private static final void Header(ComposerApi composer, int $changed) {
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(98406276);
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         BeelineTheme theme = BeelineTheme.INSTANCE;
         float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
         Modifier textModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, spacingM, 0.0F, 2), 0.0F, theme.getDimensions($composer, 6).getSpacingL_D9Ej5fM(), 0.0F, 0.0F, 13);
         String text = ComposeHelpers.stringResource($composer, 2132017244);
         TextStyleSpec h3Left = theme.getTypography($composer, 6).getH3Left();
         TextComposables.text(text, textModifier, theme.getColors($composer, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, h3Left, $composer, 0, 0, 131064);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IntLambda($changed, 9));
      }
   }

   private static final Unit Header$lambda$0(int $changed, ComposerApi composer, int $force) {
      Header(composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * The column scope sits in slot 0 and is compared with changed rather than changedInstance. The
    * click callback sits in slot 1 (0x30).
    */
   private static final void LinkButton(ColumnScopeApi $this$LinkButton, Function0 onBackClick, ComposerApi composer, int $changed) {
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(-1234060303);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed($this$LinkButton) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changedInstance(onBackClick) ? 32 : 16;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         BeelineTheme theme = BeelineTheme.INSTANCE;
         float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
         Modifier bottomPadding = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, spacingM, 7);
         HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // The cast requires the receiver to be ColumnScopeImpl; the only caller passes
         // ColumnScopeImpl.INSTANCE. align then centres the bottom-padded link horizontally within
         // the column.
         Modifier buttonModifier = ((ColumnScopeImpl) $this$LinkButton).align(bottomPadding, centerHorizontally);
         // Shifting left by 9 moves the callback bits from 0x70 to 0xe000, the fifth slot, which
         // matches onClick's position as the button's fifth argument.
         ButtonsKt.UnderlineButton_8V94_ZQ(ComposeHelpers.stringResource($composer, 2132017241), theme.getColors($composer, 6).getDigitalBlue_0d7_KjU(), theme.getTypography($composer, 6).getBodySubheadLeft(), buttonModifier, onBackClick, $composer, $dirty << 9 & 0xe000, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScopeActionLambda($this$LinkButton, onBackClick, $changed, 0));
      }
   }

   private static final Unit LinkButton$lambda$0(ColumnScopeApi $this$LinkButton, Function0 onBackClick, int $changed, ComposerApi composer, int $force) {
      LinkButton($this$LinkButton, onBackClick, composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Bit 0 of $default marks onClick as omitted. In that case its slot is set to 6 so it is never
    * compared, and a remembered fallback callback stands in for it.
    */
   private static final void OpenPhoneSettingsButton(Function0 onClick, ComposerApi composer, int $changed, int $default) {
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(1132879794);
      int onClickDefault = $default & 1;
      int $dirty;
      Function0 actualOnClick;
      if (onClickDefault != 0) {
         $dirty = $changed | 6;
         actualOnClick = onClick;
      } else if (($changed & 6) == 0) {
         actualOnClick = onClick;
         $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
      } else {
         actualOnClick = onClick;
         $dirty = $changed;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         if (onClickDefault != 0) {
            // The fallback is remembered without a key, so the same instance is reused for as long
            // as the slot exists.
            Object defaultClick = $composer.rememberedValue();
            if (defaultClick == ComposerCompanion.EMPTY) {
               defaultClick = new IndexedLambda(19);
               $composer.updateRememberedValue(defaultClick);
            }

            actualOnClick = (Function0) defaultClick;
         }

         BeelineTheme theme = BeelineTheme.INSTANCE;
         long containerColor = theme.getColors($composer, 6).getBeelineYellow_0d7_KjU();
         long contentColor = theme.getColors($composer, 6).getBeelineYellow_0d7_KjU();
         float elevation = theme.getElevation($composer, 6).getMedium_D9Ej5fM();
         float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
         // The container and content colours are both the yellow theme colour. Width fills the
         // parent after medium padding on all sides, with a fixed height of 48. 0x30000000 sets
         // flags for the tenth argument, the content lambda, so it is not compared. The default
         // mask 432 (0x1B0) marks arguments 4, 5, 7 and 8 as defaulted, while the elevation at
         // position 6 is supplied.
         ButtonsKt.RoundedButton_m6SJA4M(containerColor, contentColor, actualOnClick, SizeModifiers.height(PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, spacingM).then(SizeModifiers.FILL_MAX_WIDTH), 48.0F), false, null, elevation, null, null, ComposableSingletons$BackgroundRestrictedScreenKt.INSTANCE.getLambda$2103631349$beeline_app_android_app_release(), $composer, $dirty << 6 & 0x380 | 0x30000000, 432);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart captures actualOnClick, which may be the fallback. Because $default still
         // carries bit 0, a re-run reads the remembered fallback again.
         scope.updateScope(new ActionIntLambda(actualOnClick, $changed, $default, 1));
      }
   }

   private static final Unit OpenPhoneSettingsButton$lambda$0$0() {
      return Unit.INSTANCE;
   }

   private static final Unit OpenPhoneSettingsButton$lambda$1(Function0 onClick, int $changed, int $default, ComposerApi composer, int $force) {
      OpenPhoneSettingsButton(onClick, composer, ChangedFlags.update($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Draws a drawable resource with no content description, with medium start padding and large
    * top padding. Like Header, it skips only when $changed is 0.
    */
   private static final void WarningLogo(ComposerApi composer, int $changed) {
      ComposerImplementation $composer = (ComposerImplementation) composer;
      $composer.startRestartGroup(-2119479162);
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         BeelineTheme theme = BeelineTheme.INSTANCE;
         float spacingL = theme.getDimensions($composer, 6).getSpacingL_D9Ej5fM();
         float spacingM = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
         Modifier logoModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, spacingM, spacingL, 0.0F, 0.0F, 12);
         ImageComposables.image(PainterResources.painterResource(2131230850, $composer, 0), null, logoModifier, null, null, 0.0F, null, $composer, 56, 120);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IntLambda($changed, 10));
      }
   }

   private static final Unit WarningLogo$lambda$0(int $changed, ComposerApi composer, int $force) {
      WarningLogo(composer, ChangedFlags.update($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * The public methods from here to the end give the private lambda bodies above public names.
    * Each forwards its arguments unchanged and returns Unit, though some reorder parameters; for
    * example, backgroundRestrictedRouteContent takes the modifier first.
    */
   public static Unit noOpPreviewAction3() {
      return BackgroundRestrictedScreenPreview$lambda$2$0();
   }

   public static Unit backgroundRestrictedScreenPreviewContent(int $changed, ComposerApi composer, int $force) {
      return BackgroundRestrictedScreenPreview$lambda$3($changed, composer, $force);
   }

   public static Unit linkButtonContent(ColumnScopeApi scope, Function0 onClick, int $changed, ComposerApi composer, int $force) {
      return LinkButton$lambda$0(scope, onClick, $changed, composer, $force);
   }

   public static Unit noOpPreviewAction2() {
      return BackgroundRestrictedScreenPreview$lambda$1$0();
   }

   public static Unit noOpOpenPhoneSettingsAction() {
      return OpenPhoneSettingsButton$lambda$0$0();
   }

   public static Unit backgroundRestrictedScreenContent(Function0 onBackClick, Function0 onOpenPhoneSettings, Function0 onOpenAppDetails, Modifier modifier, int $changed, int $default, ComposerApi composer, int $force) {
      return BackgroundRestrictedScreen$lambda$1(onBackClick, onOpenPhoneSettings, onOpenAppDetails, modifier, $changed, $default, composer, $force);
   }

   /**
    * Public entry to the body that launches the Intents.openBackgroundRestricted screen for the
    * given context.
    */
   public static Unit openBackgroundRestrictedSettings(Context context) {
      return BackgroundRestrictedRoute$lambda$0$0(context);
   }

   public static Unit bodyContent(int textRes, int $changed, ComposerApi composer, int $force) {
      return Body$lambda$0(textRes, $changed, composer, $force);
   }

   public static Unit backgroundRestrictedRouteContent(Modifier modifier, int $changed, Function0 onBackClick, ComposerApi composer, int $default, int $force) {
      return BackgroundRestrictedRoute$lambda$2(onBackClick, modifier, $changed, $default, composer, $force);
   }

   public static Unit headerContent(int $changed, ComposerApi composer, int $force) {
      return Header$lambda$0($changed, composer, $force);
   }

   /**
    * Public entry to the body that starts the app-details settings activity for the given context.
    */
   public static Unit openAppDetailsSettings(Context context) {
      return BackgroundRestrictedRoute$lambda$1$0(context);
   }

   public static Unit noOpPreviewAction1() {
      return BackgroundRestrictedScreenPreview$lambda$0$0();
   }

   /**
    * Takes $changed before onClick and reorders them for the restart body, which forces a re-run
    * of OpenPhoneSettingsButton.
    */
   public static Unit openPhoneSettingsButtonContent(int $changed, Function0 onClick, int $default, ComposerApi composer, int $force) {
      return OpenPhoneSettingsButton$lambda$1(onClick, $changed, $default, composer, $force);
   }

   /**
    * Last bridge: forces a re-run of WarningLogo with the captured flags.
    */
   public static Unit warningLogoContent(int $changed, ComposerApi composer, int $force) {
      return WarningLogo$lambda$0($changed, composer, $force);
   }
}
