/*
 * Composes a panel with three parts: an optional banner, a translucent white panel holding an
 * Android RecyclerView, and a row of two buttons. WaypointControls is the entry point. It shows
 * LoadingBanner only when compressed, hosts WaypointControlsList, and places AddStopButton beside
 * a rounded text button. WaypointControlsList remembers one WaypointControlsAdapter per call site
 * and starts it inside a disposable effect that stops it on disposal. It hands the adapter to a
 * view factory that builds the list and attaches a drag helper. WaypointControlsListItem draws one
 * row card with a delete icon button. Each composable registers a restart block with the composer
 * after its group ends.
 */
package co.brivarix.ui.route.waypointcontrols;

import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.AndroidViews;
import unnamed.BooleanContentLambda;
import unnamed.BoxAlignment;
import unnamed.BoxPolicies;
import unnamed.BoxScopes;
import unnamed.ChangedFlags;
import unnamed.ColorUtils;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposableLambdas;
import unnamed.CompoundKeyHelper;
import unnamed.ContentScope;
import unnamed.CornerShape;
import unnamed.DisposableResult;
import unnamed.DisposableScope;
import unnamed.DragGestureListener;
import unnamed.DragRecoverAnimation;
import unnamed.DragTouchHelper;
import unnamed.DragTouchListener;
import unnamed.EmptyComposer;
import java.lang.Object;
import unnamed.EmptyModifier;
import unnamed.FillSizeModifier;
import unnamed.HorizontalAlignment;
import unnamed.IconButtons;
import unnamed.LayoutEffects;
import unnamed.LayoutPolicy;
import unnamed.LocalMap;
import unnamed.ModifierActions;
import unnamed.ModifierFlagRestartLambda;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ModifierNodeSetter;
import unnamed.ModifierRestartLambda;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.NodeUpdaters;
import unnamed.PaddingModifiers;
import unnamed.Painters;
import unnamed.PlanRouteRestartLambda;
import unnamed.PreviewRestartLambda;
import unnamed.ResourceHelpers;
import unnamed.RestartScope;
import unnamed.RowLayoutPolicy;
import unnamed.RowPolicies;
import unnamed.ShapeSpec;
import unnamed.SingleArgFunction;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacingAlignmentLambda;
import unnamed.SurfaceComposables;
import unnamed.SurfaceDefaults;
import unnamed.TextComponents;
import unnamed.TextUnits;
import unnamed.TouchGestureDetector;
import unnamed.TypeStyle;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiDrawing;
import unnamed.UiModifier;
import unnamed.UiNodes;
import unnamed.UnitLambdaGroup;
import unnamed.UnitResult;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.ViewInteropModifiers;
import unnamed.WaypointAdapterLambda;
import unnamed.WaypointItemContentLambda;
import unnamed.WaypointUnitLambda;
import unnamed.WeightModifier;

public final class WaypointControlsComponentsKt {
  /**
   * Defaults, applied only when the body runs: modifier is empty, addStopEnabled and compressed
   * are false, and both callbacks are remembered lambda objects. The column fills the width and
   * centres its children horizontally.
   */
  public static final void WaypointControls(
      PlanRouteViewModel model,
      UiModifier modifier,
      boolean addStopEnabled,
      boolean compressed,
      Function0 onDetailsClick,
      Function0 onClickAddStop,
      UiComposer $composer,
      int $changed,
      int $default
  ) {
    // Each parameter owns a 3-bit slot in $changed and $dirty: model 0x6, modifier 0x30,
    // addStopEnabled 0x180, compressed 0xc00, onDetailsClick 0x6000 and onClickAddStop 0x30000.
    // Bit 0 is kept apart for the force flag.
    int $dirty = $changed;
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(368015453);
    // A slot is compared only when the caller left it empty. Bit 8 picks changedInstance over
    // changed for the model, and the result writes 4 (changed) or 2 (same) into the slot.
    if (($changed & 6) == 0) {
      $dirty = ((($changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | $changed;
    }
    int modifierDefault = $default & 2;
    UiModifier modifier$iv;
    // A defaulted parameter gets its whole slot filled (0x30 here). This sets the slot's lower
    // bit, so for skipping it counts the same as an unchanged value.
    if (modifierDefault != 0) {
      $dirty |= 0x30;
      modifier$iv = modifier;
    } else if (($changed & 0x30) == 0) {
      modifier$iv = modifier;
      $dirty |= composer.changed(modifier) ? 32 : 16;
    } else {
      modifier$iv = modifier;
    }
    int addStopEnabledDefault = $default & 4;
    if (addStopEnabledDefault != 0) {
      $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
      $dirty |= composer.changedBoolean(addStopEnabled) ? 256 : 128;
    }
    int compressedDefault = $default & 8;
    if (compressedDefault != 0) {
      $dirty |= 0xc00;
    } else if (($changed & 0xc00) == 0) {
      $dirty |= composer.changedBoolean(compressed) ? 2048 : 1024;
    }
    int onDetailsClickDefault = $default & 0x10;
    Function0 onDetailsClick$iv;
    if (onDetailsClickDefault != 0) {
      $dirty |= 0x6000;
      onDetailsClick$iv = onDetailsClick;
    } else if (($changed & 0x6000) == 0) {
      onDetailsClick$iv = onDetailsClick;
      $dirty |= composer.changedInstance(onDetailsClick) ? 16384 : 8192;
    } else {
      onDetailsClick$iv = onDetailsClick;
    }
    int onClickAddStopDefault = $default & 0x20;
    Function0 onClickAddStop$iv;
    if (onClickAddStopDefault != 0) {
      $dirty |= 0x30000;
      onClickAddStop$iv = onClickAddStop;
    } else if ((0x30000 & $changed) == 0) {
      onClickAddStop$iv = onClickAddStop;
      $dirty |= composer.changedInstance(onClickAddStop) ? 131072 : 65536;
    } else {
      onClickAddStop$iv = onClickAddStop;
    }
    // The mask keeps bit 0 and the lower bit of each slot. 74898 is 0x12492, the value when every
    // slot reads "same" and the force bit is clear; only then is the body skipped. Example: if
    // onClickAddStop changed, its slot holds 131072, so bit 65536 is clear, the masked value
    // differs from 74898, and the body runs.
    if (composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
      UiModifier empty = EmptyModifier.INSTANCE;
      if (modifierDefault != 0) {
        modifier$iv = empty;
      }
      if (addStopEnabledDefault != 0) {
        addStopEnabled = false;
      }
      if (compressedDefault != 0) {
        compressed = false;
      }
      // Remembered values are read back by position. These two default blocks therefore keep a
      // fixed order, and each stores its lambda once so later runs get the same instance back.
      Object emptyMarker = EmptyComposer.EMPTY;
      if (onDetailsClickDefault != 0) {
        Object remembered = composer.rememberedValue();
        if (remembered == emptyMarker) {
          remembered = new UnitLambdaGroup(29);
          composer.updateRememberedValue(remembered);
        }
        onDetailsClick$iv = (Function0) remembered;
      }
      if (onClickAddStopDefault != 0) {
        Object remembered = composer.rememberedValue();
        if (remembered == emptyMarker) {
          remembered = new WaypointUnitLambda(0);
          composer.updateRememberedValue(remembered);
        }
        onClickAddStop$iv = (Function0) remembered;
      }
      FillSizeModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
      // The caller's modifier comes first, so the fill-max-width added here applies after anything
      // the caller set.
      UiModifier columnModifier = modifier$iv.then(fillMaxWidth);
      HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
      VerticalArrangement top = LayoutEffects.TOP;
      ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, composer, 48);
      // The node for the outer column is set up here. When the composer is inserting a new node is
      // created, otherwise the existing one is reused. Then the measure policy, locals, compound
      // key and materialized modifier are written onto it.
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      UiModifier materialized = ComposedModifierKt.materialize(composer, columnModifier);
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeConstructor constructor = UiNodes.CONSTRUCTOR;
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
      NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
      NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
      NodeUpdater.set(composer, setLocalMap, localMap);
      NodeSetter setCompoundKey = NodeUpdaters.SET_COMPOUND_KEY;
      NodeUpdater.set(composer, setCompoundKey, keyHash);
      NodeUpdater.finishCompoundKey(composer);
      ModifierNodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
      NodeUpdater.set(composer, setModifier, materialized);

      // Each branch opens a replace group with its own key, so switching compressed swaps whole
      // groups instead of matching stale slots. The false branch opens an empty group to keep the
      // structure parallel.
      if (compressed) {
        composer.startReplaceGroup(2140178530);
        // Only the last of the four padding values is non-zero, set to the theme's small spacing.
        // This separates the banner from the panel below it.
        LoadingBanner(PaddingModifiers.padding(empty, 0.0F, 0.0F, 0.0F, BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 7), composer, 0, 0);
        composer.end(false);
      } else {
        composer.startReplaceGroup(2140283279);
        composer.end(false);
      }

      BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
      // The panel colour is the theme white at 0.9 alpha. BACKGROUND_SHAPE is shared with the
      // button row further down, so both backgrounds have the same outline.
      long panelColor = ColorUtils.copyWithAlpha(0.9F, beelineTheme.getColors(composer, 6).getWhite_0d7_KjU());
      ShapeSpec backgroundShape = ResourceHelpers.BACKGROUND_SHAPE;
      UiModifier panelModifier = ModifierActions.background(fillMaxWidth, panelColor, backgroundShape);
      ColumnLayoutPolicy panelPolicy = ColumnPolicies.measurePolicy(top, Alignment.Companion.getStart(), composer, 0);
      int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap panelLocalMap = composer.currentLocalMap();
      UiModifier panelMaterialized = ComposedModifierKt.materialize(composer, panelModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, setMeasurePolicy, panelPolicy);
      NodeUpdater.set(composer, setLocalMap, panelLocalMap);
      // This second node is the panel column, nested inside the outer column and aligned to the
      // start. It holds the list and the button row.
      CompoundKeyHelper.setCompoundKey(panelKeyHash, composer, setCompoundKey, composer);
      NodeUpdater.set(composer, setModifier, panelMaterialized);
      // The list gets a fixed height of 250 and medium spacing as its second padding value. Only
      // the model slot of $dirty (& 0xe) is passed down, combined with the model's stability flag.
      WaypointControlsList(model,
          PaddingModifiers.padding(SizeModifiers.height(fillMaxWidth, 250.0F), 0.0F, beelineTheme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 13), composer,
          PlanRouteViewModel.$stable | $dirty & 0xe, 0);

      // Modifiers apply in this order: background in paper colour, then clip, then padding on all
      // sides. As a result the padding sits inside the coloured area.
      UiModifier buttonsModifier = PaddingModifiers.paddingAll(UiDrawing.clip(ModifierActions.background(fillMaxWidth, beelineTheme.getColors(composer, 6).getBackgroundPaper_0d7_KjU(), backgroundShape), UiDrawing.CLIP_SHAPE),
          beelineTheme.getDimensions(composer, 6).getSpacingM_D9Ej5fM());
      VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
      // This row is the third nested node. It places the add-stop button and the details button
      // with SPACE_BETWEEN and centres them vertically.
      RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(LayoutEffects.SPACE_BETWEEN, centerVertically, composer, 54);
      int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap rowLocalMap = composer.currentLocalMap();
      UiModifier rowMaterialized = ComposedModifierKt.materialize(composer, buttonsModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
      NodeUpdater.set(composer, setLocalMap, rowLocalMap);
      CompoundKeyHelper.setCompoundKey(rowKeyHash, composer, setCompoundKey, composer);
      NodeUpdater.set(composer, setModifier, rowMaterialized);
      // Slots are moved into the callee's layout. addStopEnabled goes from 0x180 to 0x30 (>> 3 &
      // 0x70), and onClickAddStop from 0x30000 to 0x180 (>> 9 & 0x380). The final 1 marks modifier
      // as defaulted, which is why null is passed for it.
      AddStopButton(null, addStopEnabled, onClickAddStop$iv, composer, $dirty >> 3 & 0x70 | $dirty >> 9 & 0x380, 1);
      String buttonLabel = ResourceHelpers.string(composer, 2132017464);
      long beelineYellow_0d7_KjU = beelineTheme.getColors(composer, 6).getBeelineYellow_0d7_KjU();
      long beelineDarkGrey_0d7_KjU = beelineTheme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
      // onDetailsClick's slot 0x6000 is shifted to 0x180 (>> 6 & 0x380), matching its
      // third-argument position. The button gets the theme's yellow and dark-grey colours and the
      // subhead typography.
      ButtonsKt.RoundedTextButton_3ngB9kw(null, false, onDetailsClick$iv, null, 0.0F, null, beelineYellow_0d7_KjU, 0L, buttonLabel,
          null, null, null, null, beelineTheme.getTypography(composer, 6).getBodySubheadLeft(), beelineDarkGrey_0d7_KjU,
          false, false, 0.0F, composer, $dirty >> 6 & 0x380, 0, 237243);

      // Three ends close, innermost first, the button row, the panel column and the outer column.
      // Their order must mirror the three startNode calls.
      composer.end(true);
      composer.end(true);
      composer.end(true);
    } else {
      // When skipped, the parameters keep their passed values. Defaults are not resolved, and
      // those raw values are what the restart block captures.
      composer.skipToGroupEnd();
    }
    RestartScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      UiModifier restartModifier = modifier$iv;
      boolean restartAddStopEnabled = addStopEnabled;
      boolean restartCompressed = compressed;
      Function0 restartOnDetailsClick = onDetailsClick$iv;
      Function0 restartOnClickAddStop = onClickAddStop$iv;
      // The restart block captures the resolved values. It passes the original $changed and
      // $default, so defaults are re-evaluated and the remembered default lambdas come back
      // unchanged.
      recomposeScope.updateBlock = (scopeComposer, scopeFlags) -> restartWaypointControls(model, restartModifier, restartAddStopEnabled,
          restartCompressed, restartOnDetailsClick, restartOnClickAddStop, $changed, $default, (UiComposer) scopeComposer,
          (Integer) scopeFlags);
    }
  }

  /**
   * Default details callback; it has no effect beyond returning Unit.
   */
  private static final UnitResult WaypointControls$lambda$0$0() {
    return UnitResult.INSTANCE;
  }

  private static final UnitResult WaypointControls$lambda$1$0() {
    return UnitResult.INSTANCE;
  }

  /**
   * Re-runs WaypointControls with bit 0 added to $changed. That bit is the first argument of
   * shouldExecute, so the restarted call is not skipped.
   */
  private static final UnitResult WaypointControls$lambda$3(PlanRouteViewModel model, UiModifier modifier, boolean addStopEnabled, boolean compressed,
      Function0 onDetailsClick, Function0 onClickAddStop, int $changed, int $default, UiComposer $composer, int $force) {
    WaypointControls(model, modifier, addStopEnabled, compressed, onDetailsClick, onClickAddStop, $composer, ChangedFlags.update($changed | 1), $default);
    return UnitResult.INSTANCE;
  }

  /**
   * Builds a clickable row with an icon and a label. Unlike in WaypointControls, enabled defaults
   * to true here. Slots: modifier 0x6, enabled 0x30, onClick 0x180.
   */
  static final void AddStopButton(UiModifier modifier, boolean enabled, Function0 onClick, UiComposer $composer, int $changed, int $default) {
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(-824169783);
    int modifierDefault = $default & 1;
    int $dirty;
    UiModifier modifier$iv;
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
      modifier$iv = modifier;
    } else if (($changed & 6) == 0) {
      modifier$iv = modifier;
      $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
    } else {
      modifier$iv = modifier;
      $dirty = $changed;
    }
    int enabledDefault = $default & 2;
    if (enabledDefault != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= composer.changedBoolean(enabled) ? 32 : 16;
    }
    int onClickDefault = $default & 4;
    Function0 onClick$iv;
    if (onClickDefault != 0) {
      $dirty |= 0x180;
      onClick$iv = onClick;
    } else if (($changed & 0x180) == 0) {
      onClick$iv = onClick;
      $dirty |= composer.changedInstance(onClick) ? 256 : 128;
    } else {
      onClick$iv = onClick;
    }
    // The body is skipped only when all three slots read "same" and bit 0 is clear. 0x93 keeps
    // those four bits, and 146 is 0x92.
    if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
      EmptyModifier empty = EmptyModifier.INSTANCE;
      if (modifierDefault != 0) {
        modifier$iv = empty;
      }
      if (enabledDefault != 0) {
        enabled = true;
      }
      if (onClickDefault != 0) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyComposer.EMPTY) {
          remembered = new UnitLambdaGroup(28);
          composer.updateRememberedValue(remembered);
        }
        onClick$iv = (Function0) remembered;
      }

      // The clickable wraps the caller's modifier before materialization, so the whole row reacts
      // to clicks. Passing enabled lets a disabled button ignore taps.
      UiModifier clickableModifier = ModifierActions.clickable(modifier$iv, onClick$iv, enabled, composer, 4);
      VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
      RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(LayoutEffects.START, centerVertically, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      UiModifier materialized = ComposedModifierKt.materialize(composer, clickableModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(UiNodes.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, NodeUpdaters.SET_MEASURE_POLICY, rowPolicy);
      NodeUpdater.set(composer, NodeUpdaters.SET_LOCAL_MAP, localMap);
      NodeUpdater.set(composer, NodeUpdaters.SET_COMPOUND_KEY, keyHash);
      NodeUpdater.finishCompoundKey(composer);
      NodeUpdater.set(composer, NodeUpdaters.SET_MODIFIER, materialized);

      // The icon resource is chosen from two ids by enabled, so the image changes together with
      // the label colour below.
      UiDrawing.image(Painters.painterResource(enabled ? 2131230975 : 2131230976, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);

      BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
      // The label is offset from the icon by small spacing on its first padding side.
      UiModifier textModifier = PaddingModifiers.padding(empty, beelineTheme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 0.0F, 0.0F, 0.0F, 14);
      String stringResource = ResourceHelpers.string(composer, 2132018174);
      TypeStyle bodyLeft = beelineTheme.getTypography(composer, 6).getBodyLeft();
      long textColor;
      // The colour lookup sits in a replace group keyed per branch. The single end(false) after
      // the if/else closes whichever group was opened.
      if (enabled) {
        composer.startReplaceGroup(1333101525);
        textColor = beelineTheme.getColors(composer, 6).getDarkNavy_0d7_KjU();
      } else {
        composer.startReplaceGroup(1333102622);
        textColor = beelineTheme.getColors(composer, 6).getBeelineSteelLight_0d7_KjU();
      }
      composer.end(false);
      TextComponents.text(stringResource, textModifier, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composer, 0, 0, 131064);

      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart object captures the resolved modifier, enabled and onClick together with the
      // original flags.
      endRestartGroup.updateBlock = new ModifierFlagRestartLambda(modifier$iv, enabled, onClick$iv, $changed, $default, 10);
    }
  }

  private static final UnitResult AddStopButton$lambda$0$0() {
    return UnitResult.INSTANCE;
  }

  private static final UnitResult AddStopButton$lambda$2(UiModifier modifier, boolean enabled, Function0 onClick, int $changed, int $default, UiComposer $composer, int $force) {
    AddStopButton(modifier, enabled, onClick, $composer, ChangedFlags.update($changed | 1), $default);
    return UnitResult.INSTANCE;
  }

  /**
   * Preview: wraps a shared content lambda in the app theme. It is skipped only when $changed is
   * exactly 0.
   */
  private static final void AddStopButtonPreview(UiComposer $composer, int $changed) {
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(-1470886590);
    if (composer.shouldExecute($changed & 1, $changed != 0)) {
      BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposableSingletons$WaypointControlsComponentsKt.INSTANCE.getLambda$1737032157$app(), composer, 196608, 31);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new PreviewRestartLambda($changed, 12);
    }
  }

  private static final UnitResult AddStopButtonPreview$lambda$0(int $changed, UiComposer $composer, int $force) {
    AddStopButtonPreview($composer, ChangedFlags.update($changed | 1));
    return UnitResult.INSTANCE;
  }

  /**
   * Hosts a RecyclerView through an Android view and ties the adapter's start/stop to the
   * composition. Slots: model 0x6, modifier 0x30.
   */
  private static final void WaypointControlsList(PlanRouteViewModel model, UiModifier modifier, UiComposer $composer, int $changed, int $default) {
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(-2094333521);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = ((($changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    int modifierDefault = $default & 2;
    if (modifierDefault != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= composer.changed(modifier) ? 32 : 16;
    }
    // The body is skipped only when both slots read "same" and bit 0 is clear (0x13 masked, target
    // 18 = 0x12).
    if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
      if (modifierDefault != 0) {
        modifier = EmptyModifier.INSTANCE;
      }
      // The adapter is created once per call site, from the model's waypoint and search view
      // models. It is not keyed on model, so a later different model instance keeps the first
      // adapter.
      Object rememberedAdapter = composer.rememberedValue();
      Object emptyMarker = EmptyComposer.EMPTY;
      if (rememberedAdapter == emptyMarker) {
        rememberedAdapter = new WaypointControlsAdapter(model.getWaypointControlsViewModel(), model.getSearchViewModel());
        composer.updateRememberedValue(rememberedAdapter);
      }
      WaypointControlsAdapter adapter = (WaypointControlsAdapter) rememberedAdapter;
      // The effect lambda is re-created only when the adapter instance differs from the one seen
      // last time, or when no lambda is stored yet.
      boolean invalid = composer.changedInstance(adapter);
      Object effect = composer.rememberedValue();
      if (invalid || effect == emptyMarker) {
        effect = new WaypointAdapterLambda(adapter, 0);
        composer.updateRememberedValue(effect);
      }
      // Keyed on the adapter: the effect runs once per adapter and is disposed when the key
      // changes or the call leaves the composition.
      LayoutEffects.disposableEffect(adapter, (SingleArgFunction) effect, composer);

      UiModifier viewModifier = ViewInteropModifiers.wrapForView(modifier);

      // The view factory follows the same rule as the effect: it is rebuilt only when the adapter
      // instance changes.
      boolean invalid2 = composer.changedInstance(adapter);
      Object factory = composer.rememberedValue();
      if (invalid2 || factory == emptyMarker) {
        factory = new WaypointAdapterLambda(adapter, 1);
        composer.updateRememberedValue(factory);
      }
      AndroidViews.androidView((SingleArgFunction) factory, viewModifier, null, composer, 0, 4);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart object keeps model and the resolved modifier with the original flags.
      endRestartGroup.updateBlock = new PlanRouteRestartLambda(model, modifier, $changed, $default, 1);
    }
  }

  /**
   * Starts the adapter as the effect begins. The returned object's dispose() calls stop() on the
   * same adapter, so each start is paired with one stop.
   */
  private static final DisposableResult WaypointControlsList$lambda$1$0(WaypointControlsAdapter $adapter, DisposableScope $this$onDispose) {
    $adapter.start();
    return new WaypointControlsComponentsKt$WaypointControlsList$lambda$1$0$$inlined$onDispose$1($adapter);
  }

  /**
   * View factory: each call creates a new RecyclerView with the remembered adapter, then builds a
   * new drag helper from the adapter's drag callback and attaches it.
   */
  private static final RecyclerView WaypointControlsList$lambda$2$0(WaypointControlsAdapter $adapter, Context context) {
    RecyclerView recycler = new RecyclerView(context);
    recycler.setLayoutManager(new LinearLayoutManager(1));
    recycler.setAdapter($adapter);

    // Attach the drag helper to the new list, detaching it from any previous one first
    DragTouchHelper itemTouchHelper = new DragTouchHelper($adapter.getDrag());
    RecyclerView recyclerView = itemTouchHelper.recyclerView;
    // When the helper already points at this list, no rewiring is needed and the list is returned
    // as is.
    if (recyclerView == recycler) {
      return recycler;
    }
    DragTouchListener touchListener = itemTouchHelper.touchListener;
    // The helper is still bound to another list, so its registrations there are undone first. No
    // field of the old list is left holding the helper or its touch listener.
    if (recyclerView != null) {
      recyclerView.d0(itemTouchHelper);
      RecyclerView recyclerView2 = itemTouchHelper.recyclerView;
      recyclerView2.D.remove(touchListener);
      if (recyclerView2.E == touchListener) {
        recyclerView2.E = null;
      }
      ArrayList arrayList2 = itemTouchHelper.recyclerView.P;
      if (arrayList2 != null) {
        arrayList2.remove(itemTouchHelper);
      }
      ArrayList arrayList3 = itemTouchHelper.recoverAnimations;
      for (int i = arrayList3.size() - 1; i >= 0; i--) {
        DragRecoverAnimation recoverAnimation = (DragRecoverAnimation) arrayList3.get(0);
        recoverAnimation.animator.cancel();
        RecyclerView attachedView = itemTouchHelper.recyclerView;
        r viewHolder = recoverAnimation.viewHolder;
        itemTouchHelper.callback.clearView(attachedView, viewHolder);
      }
      // After the loop the recover-animation list is emptied. The drag state (overdraw child,
      // velocity tracker, gesture listener, detector) is then reset so nothing carries over to the
      // new list.
      arrayList3.clear();
      itemTouchHelper.overdrawChild = null;
      // VelocityTracker.recycle returns the tracker to Android's pool. The field is nulled right
      // after so it is never recycled twice.
      VelocityTracker velocityTracker = itemTouchHelper.velocityTracker;
      if (velocityTracker != null) {
        velocityTracker.recycle();
        itemTouchHelper.velocityTracker = null;
      }
      DragGestureListener gestureListener = itemTouchHelper.gestureListener;
      if (gestureListener != null) {
        // The old gesture listener is flagged disabled before the helper drops it.
        gestureListener.enabled = false;
        itemTouchHelper.gestureListener = null;
      }
      if (itemTouchHelper.gestureDetector != null) {
        itemTouchHelper.gestureDetector = null;
      }
    }
    // From here on the helper is bound to the new list. It reads its two velocity limits from
    // dimension resources and its touch slop from the list context's ViewConfiguration.
    itemTouchHelper.recyclerView = recycler;
    Resources resources = recycler.getResources();
    itemTouchHelper.swipeEscapeVelocity = resources.getDimension(2131165394);
    itemTouchHelper.maxSwipeVelocity = resources.getDimension(2131165393);
    itemTouchHelper.touchSlop = ViewConfiguration.get(itemTouchHelper.recyclerView.getContext()).getScaledTouchSlop();
    // The helper and its touch listener are added to the same collections that the detach branch
    // removes them from, now on the new list.
    itemTouchHelper.recyclerView.i(itemTouchHelper);
    itemTouchHelper.recyclerView.D.add(touchListener);
    RecyclerView recyclerView3 = itemTouchHelper.recyclerView;
    ArrayList listeners = recyclerView3.P;
    // This listener collection starts as null, so it is created on first use before the helper is
    // added.
    if (listeners == null) {
      listeners = new ArrayList<>();
      recyclerView3.P = listeners;
    }
    listeners.add(itemTouchHelper);
    // The gesture listener and detector are built last, after the helper has its list, because the
    // detector needs that list's context.
    itemTouchHelper.gestureListener = new DragGestureListener(itemTouchHelper);
    itemTouchHelper.gestureDetector = new TouchGestureDetector(itemTouchHelper.recyclerView.getContext(), itemTouchHelper.gestureListener);
    return recycler;
  }

  /**
   * Same restart pattern: bit 0 is added to $changed so the re-run call is not skipped.
   */
  private static final UnitResult WaypointControlsList$lambda$3(PlanRouteViewModel model, UiModifier modifier, int $changed, int $default, UiComposer $composer, int $force) {
    WaypointControlsList(model, modifier, $composer, ChangedFlags.update($changed | 1), $default);
    return UnitResult.INSTANCE;
  }

  /**
   * Draws a surface with the theme's medium shape, white colours and medium elevation, filled by a
   * shared content lambda. Only modifier has a slot (0x6).
   */
  private static final void LoadingBanner(UiModifier modifier, UiComposer $composer, int $changed, int $default) {
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(73569316);
    int modifierDefault = $default & 1;
    int $dirty;
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // Skipped only when the modifier slot reads "same" (2) and bit 0 is clear.
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      if (modifierDefault != 0) {
        modifier = EmptyModifier.INSTANCE;
      }
      BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
      // The modifier slot ($dirty & 0xe) is forwarded in the first position together with the
      // fixed flag 0x30000.
      SurfaceComposables.surface(modifier, beelineTheme.getShapes(composer, 6).getMedium(),
          SurfaceDefaults.colors(beelineTheme.getColors(composer, 6).getWhite_0d7_KjU(), beelineTheme.getColors(composer, 6).getWhite_0d7_KjU(), composer, 12),
          SurfaceDefaults.elevation(62, beelineTheme.getElevation(composer, 6).getMedium_D9Ej5fM()), ComposableSingletons$WaypointControlsComponentsKt.INSTANCE.getLambda$1877454614$app(),
          composer, $dirty & 0xe | 0x30000, 16);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new ModifierRestartLambda(modifier, $changed, $default, 11);
    }
  }

  private static final UnitResult LoadingBanner$lambda$0(UiModifier modifier, int $changed, int $default, UiComposer $composer, int $force) {
    LoadingBanner(modifier, $composer, ChangedFlags.update($changed | 1), $default);
    return UnitResult.INSTANCE;
  }

  private static final void LoadingBannerPreview(UiComposer $composer, int $changed) {
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(-546417041);
    if (composer.shouldExecute($changed & 1, $changed != 0)) {
      BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposableSingletons$WaypointControlsComponentsKt.INSTANCE.getLambda$_1633465590$app(), composer, 196608, 31);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new PreviewRestartLambda($changed, 13);
    }
  }

  private static final UnitResult LoadingBannerPreview$lambda$0(int $changed, UiComposer $composer, int $force) {
    LoadingBannerPreview($composer, ChangedFlags.update($changed | 1));
    return UnitResult.INSTANCE;
  }

  /**
   * Row of a card and a delete icon button. The nine parameters use slots from 0x6 (modifier) to
   * 0x6000000 (onDeleteClick); iconId sits in 0x180.
   */
  public static final void WaypointControlsListItem(UiModifier modifier, String title, int iconId, String subtitle, boolean compressed, boolean loading, boolean isRoundtrip, Function0 onClick, Function0 onDeleteClick, UiComposer $composer, int $changed, int $default) {
    int $dirty = $changed;
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(-1230353193);
    int modifierDefault = $default & 1;
    if (modifierDefault != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
    }
    int titleDefault = $default & 2;
    String title$iv;
    if (titleDefault != 0) {
      $dirty |= 0x30;
      title$iv = title;
    } else if (($changed & 0x30) == 0) {
      title$iv = title;
      $dirty |= composer.changed(title) ? 32 : 16;
    } else {
      title$iv = title;
    }
    // iconId has no "fill whole slot" branch. A defaulted icon is marked 128 (same), and its slot
    // bits are cleared later once the default is applied.
    if (($changed & 0x180) == 0) {
      int iconFlag;
      if (($default & 4) == 0 && composer.changedInt(iconId)) {
        iconFlag = 256;
      } else {
        iconFlag = 128;
      }
      $dirty |= iconFlag;
    }
    int subtitleDefault = $default & 8;
    String subtitle$iv;
    if (subtitleDefault != 0) {
      $dirty |= 0xc00;
      subtitle$iv = subtitle;
    } else if (($changed & 0xc00) == 0) {
      subtitle$iv = subtitle;
      $dirty |= composer.changed(subtitle) ? 2048 : 1024;
    } else {
      subtitle$iv = subtitle;
    }
    int compressedDefault = $default & 0x10;
    if (compressedDefault != 0) {
      $dirty |= 0x6000;
    } else if (($changed & 0x6000) == 0) {
      $dirty |= composer.changedBoolean(compressed) ? 16384 : 8192;
    }
    int loadingDefault = $default & 0x20;
    if (loadingDefault != 0) {
      $dirty |= 0x30000;
    } else if ((0x30000 & $changed) == 0) {
      $dirty |= composer.changedBoolean(loading) ? 131072 : 65536;
    }
    int isRoundtripDefault = $default & 0x40;
    if (isRoundtripDefault != 0) {
      $dirty |= 0x180000;
    } else if (($changed & 0x180000) == 0) {
      $dirty |= composer.changedBoolean(isRoundtrip) ? 1048576 : 524288;
    }
    int onClickDefault = $default & 0x80;
    if (onClickDefault != 0) {
      $dirty |= 0xc00000;
    } else if (($changed & 0xc00000) == 0) {
      $dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
    }
    int onDeleteClickDefault = $default & 0x100;
    if (onDeleteClickDefault != 0) {
      $dirty |= 0x6000000;
    } else if (($changed & 0x6000000) == 0) {
      $dirty |= composer.changedInstance(onDeleteClick) ? 67108864 : 33554432;
    }
    Function0 onClick$iv;
    UiModifier modifier$iv;
    Function0 onDeleteClick$iv;
    // 0x2492493 keeps bit 0 and the lower bit of each of the nine slots. 38347922 is 0x2492492,
    // the value when all of them read "same".
    if (composer.shouldExecute($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
      // startDefaults/endDefaults bracket the default resolution so the composer can replay or
      // skip it as a unit.
      composer.startDefaults();
      EmptyModifier empty = EmptyModifier.INSTANCE;
      // With bit 0 set and defaults still valid, the defaults from the earlier run stand, and the
      // passed values are used as is. The iconId slot is still cleared when it was defaulted.
      if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if (($default & 4) != 0) {
          $dirty &= ~0x380;
        }
        modifier$iv = modifier;
        onClick$iv = onClick;
        onDeleteClick$iv = onDeleteClick;
      } else {
        if (modifierDefault != 0) {
          modifier$iv = empty;
        } else {
          modifier$iv = modifier;
        }
        if (titleDefault != 0) {
          // Defaults: title "Home", a fixed icon resource, subtitle "1", compressed false, loading
          // false, isRoundtrip true. The two callbacks are remembered lambdas in that order.
          title$iv = "Home";
        }
        if (($default & 4) != 0) {
          $dirty &= ~0x380;
          iconId = 2131231221;
        }
        if (subtitleDefault != 0) {
          subtitle$iv = "1";
        }
        if (compressedDefault != 0) {
          compressed = false;
        }
        if (loadingDefault != 0) {
          loading = false;
        }
        if (isRoundtripDefault != 0) {
          isRoundtrip = true;
        }
        Object emptyMarker = EmptyComposer.EMPTY;
        if (onClickDefault != 0) {
          Object remembered = composer.rememberedValue();
          if (remembered == emptyMarker) {
            remembered = new WaypointUnitLambda(1);
            composer.updateRememberedValue(remembered);
          }
          onClick$iv = (Function0) remembered;
        } else {
          onClick$iv = onClick;
        }
        if (onDeleteClickDefault != 0) {
          Object remembered = composer.rememberedValue();
          if (remembered == emptyMarker) {
            remembered = new WaypointUnitLambda(2);
            composer.updateRememberedValue(remembered);
          }
          onDeleteClick$iv = (Function0) remembered;
        } else {
          onDeleteClick$iv = onDeleteClick;
        }
      }
      composer.endDefaults();

      UiModifier fillModifier = modifier$iv.then(SizeModifiers.FILL_MAX_WIDTH);
      BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
      // Medium spacing is set on the first and third padding values only. The fill-width is
      // applied after the caller's modifier.
      UiModifier rowModifier = PaddingModifiers.padding(fillModifier, beelineTheme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F,
          beelineTheme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 10);
      VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
      float spacingM_D9Ej5fM = beelineTheme.getDimensions(composer, 6).getSpacingM_D9Ej5fM();
      // Card and delete button are separated by medium spacing and centred vertically.
      RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(spacingM_D9Ej5fM, true, new SpacingAlignmentLambda(7)), centerVertically, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      UiModifier materialized = ComposedModifierKt.materialize(composer, rowModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(UiNodes.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, NodeUpdaters.SET_MEASURE_POLICY, rowPolicy);
      NodeUpdater.set(composer, NodeUpdaters.SET_LOCAL_MAP, localMap);
      NodeUpdater.set(composer, NodeUpdaters.SET_COMPOUND_KEY, keyHash);
      NodeUpdater.finishCompoundKey(composer);
      NodeUpdater.set(composer, NodeUpdaters.SET_MODIFIER, materialized);

      // The card is 40 high with weight 1, so it takes all the width the 24-sized delete button
      // leaves free.
      UiModifier cardModifier = SizeModifiers.height(empty, 40.0F).then(new WeightModifier(1.0F, true));
      CornerShape medium = beelineTheme.getShapes(composer, 6).getMedium();
      long cardColor;
      // A loading card uses the light steel colour, otherwise white. Each branch has its own
      // replace group, closed by the shared end(false).
      if (loading) {
        composer.startReplaceGroup(-454968572);
        cardColor = beelineTheme.getColors(composer, 6).getBeelineSteelLight_0d7_KjU();
      } else {
        composer.startReplaceGroup(-454967208);
        cardColor = beelineTheme.getColors(composer, 6).getWhite_0d7_KjU();
      }
      composer.end(false);
      // onClick's slot 0xc00000 is moved to the callee's first slot (>> 21 & 0xe). The card
      // content lambda is remembered under a fixed key and captures title, icon, subtitle and
      // compressed.
      SurfaceComposables.clickableSurface(onClick$iv, cardModifier, false, medium,
          SurfaceDefaults.colors(cardColor, beelineTheme.getColors(composer, 6).getWhite_0d7_KjU(), composer, 12),
          SurfaceDefaults.elevation(62, beelineTheme.getElevation(composer, 6).getMedium_D9Ej5fM()),
          ComposableLambdas.rememberLambda(-1498135650, new WaypointItemContentLambda(title$iv, iconId, subtitle$iv, compressed), composer), composer, $dirty >> 21 & 0xe | 0x6000000);

      // onDeleteClick goes to the first slot (>> 24 & 0xe) and isRoundtrip from 0x180000 to 0x180
      // (>> 12 & 0x380), matching its third-argument position. The icon content reads isRoundtrip
      // too.
      IconButtons.iconButton(onDeleteClick$iv, SizeModifiers.size(empty, 24.0F), isRoundtrip, null, null, ComposableLambdas.rememberLambda(-981485675, new BooleanContentLambda(3, isRoundtrip), composer), composer,
          $dirty >> 24 & 0xe | 0x180030 | $dirty >> 12 & 0x380, 56);

      composer.end(true);
    } else {
      composer.skipToGroupEnd();
      // When skipped, the restart block gets the raw parameters, not resolved defaults.
      modifier$iv = modifier;
      onClick$iv = onClick;
      onDeleteClick$iv = onDeleteClick;
    }
    // compressed and loading are read after both paths, so the restart block sees the defaulted
    // values whenever the body ran.
    boolean restartCompressed = compressed;
    boolean restartLoading = loading;
    RestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      UiModifier restartModifier = modifier$iv;
      String restartTitle = title$iv;
      int restartIconId = iconId;
      String restartSubtitle = subtitle$iv;
      boolean restartIsRoundtrip = isRoundtrip;
      Function0 restartOnClick = onClick$iv;
      Function0 restartOnDeleteClick = onDeleteClick$iv;
      endRestartGroup.updateBlock = (scopeComposer, scopeFlags) -> restartWaypointControlsListItem(restartModifier, restartTitle, restartIconId,
          restartSubtitle, restartCompressed, restartLoading, restartIsRoundtrip, restartOnClick, restartOnDeleteClick, $changed, $default,
          (UiComposer) scopeComposer, (Integer) scopeFlags);
    }
  }

  private static final UnitResult WaypointControlsListItem$lambda$0$0() {
    return UnitResult.INSTANCE;
  }

  private static final UnitResult WaypointControlsListItem$lambda$1$0() {
    return UnitResult.INSTANCE;
  }

  /**
   * Card content. The body is skipped only when bit 16 is set and bit 0 is clear; for example
   * $changed 16 skips, while 17 or 0 composes.
   */
  private static final UnitResult WaypointControlsListItem$lambda$2$0(boolean compressed, String title, int iconId, String subtitle, ContentScope $this$ButtonContent, UiComposer $composer, int $changed) {
    boolean shouldCompose = ($changed & 0x11) != 16;
    int forceFlag = $changed & 1;
    UiComposerImpl composer = (UiComposerImpl) $composer;
    if (composer.shouldExecute(forceFlag, shouldCompose)) {
      FillSizeModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
      BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
      // The inner row fills the card and has medium spacing as its first padding value and none as
      // the second. Children are spaced by small spacing.
      UiModifier rowModifier = PaddingModifiers.paddingSymmetric(fillMaxSize, beelineTheme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
      VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
      float spacingS_D9Ej5fM = beelineTheme.getDimensions(composer, 6).getSpacingS_D9Ej5fM();
      RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(spacingS_D9Ej5fM, true, new SpacingAlignmentLambda(7)), centerVertically, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      UiModifier materialized = ComposedModifierKt.materialize(composer, rowModifier);
      composer.startNode();
      boolean inserting = composer.inserting;
      NodeConstructor constructor = UiNodes.CONSTRUCTOR;
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
      NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
      NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
      NodeUpdater.set(composer, setLocalMap, localMap);
      NodeSetter setCompoundKey = NodeUpdaters.SET_COMPOUND_KEY;
      NodeUpdater.set(composer, setCompoundKey, keyHash);
      NodeUpdater.finishCompoundKey(composer);
      ModifierNodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
      NodeUpdater.set(composer, setModifier, materialized);

      // A box layers the icon and the optional subtitle badge in the same space, the icon anchored
      // top-start.
      LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
      int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap boxLocalMap = composer.currentLocalMap();
      EmptyModifier empty = EmptyModifier.INSTANCE;
      UiModifier boxMaterialized = ComposedModifierKt.materialize(composer, empty);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
      NodeUpdater.set(composer, setLocalMap, boxLocalMap);
      CompoundKeyHelper.setCompoundKey(boxKeyHash, composer, setCompoundKey, composer);
      NodeUpdater.set(composer, setModifier, boxMaterialized);

      // requiredSize keeps the icon at 24 even if the box is given other constraints.
      UiModifier iconModifier = SizeModifiers.requiredSize(empty, 24.0F);
      UiDrawing.image(Painters.painterResource(iconId, composer, 0), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);

      // Null and non-null subtitles use adjacent replace keys, so the badge's group is removed or
      // added cleanly when the subtitle appears or disappears.
      if (subtitle == null) {
        composer.startReplaceGroup(890254777);
        composer.end(false);
      } else {
        composer.startReplaceGroup(890254778);
        BoxAlignment topEnd = Alignment.Companion.getTopEnd();
        // The badge is aligned to the box's top end and padded 3 and 1 on its second and third
        // sides. It is drawn in 9sp white text over the icon.
        TextComponents.text(subtitle, PaddingModifiers.padding(BoxScopes.INSTANCE.align(empty, topEnd), 0.0F, 3.0F, 1.0F, 0.0F, 9), beelineTheme.getColors(composer, 6).getWhite_0d7_KjU(),
            null, TextUnits.sp(9), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
        composer.end(false);
      }
      // Closes the box node, so the title that follows is a sibling in the row rather than inside
      // the box.
      composer.end(true);
      WeightModifier weight = new WeightModifier(1.0F, true);
      TypeStyle bodyLeft = beelineTheme.getTypography(composer, 6).getBodyLeft();
      long titleColor;
      // A compressed item shows its title in steel, otherwise dark grey. Both branches close their
      // own group.
      if (compressed) {
        composer.startReplaceGroup(875044728);
        titleColor = beelineTheme.getColors(composer, 6).getBeelineSteel_0d7_KjU();
        composer.end(false);
      } else {
        composer.startReplaceGroup(875130133);
        titleColor = beelineTheme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
        composer.end(false);
      }
      // Weight 1 gives the title the width left between the icon box and the trailing image.
      TextComponents.text(title, weight, titleColor, null, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, bodyLeft, composer, 0, 24960, 110584);

      UiDrawing.image(Painters.painterResource(2131231029, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);

      // Closes the inner row node opened at the start of this content.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Delete icon content: the image resource is chosen by isRoundtrip. The body is skipped only
   * when $changed & 3 equals 2.
   */
  private static final UnitResult WaypointControlsListItem$lambda$2$1(boolean isRoundtrip, UiComposer $composer, int $changed) {
    boolean shouldCompose = ($changed & 3) != 2;
    int forceFlag = $changed & 1;
    UiComposerImpl composer = (UiComposerImpl) $composer;
    if (composer.shouldExecute(forceFlag, shouldCompose)) {
      UiDrawing.image(Painters.painterResource(isRoundtrip ? 2131231014 : 2131231015, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  private static final UnitResult WaypointControlsListItem$lambda$3(UiModifier modifier, String title, int iconId, String subtitle, boolean compressed, boolean loading, boolean isRoundtrip, Function0 onClick, Function0 onDeleteClick, int $changed, int $default, UiComposer $composer, int $force) {
    WaypointControlsListItem(modifier, title, iconId, subtitle, compressed, loading, isRoundtrip, onClick, onDeleteClick, $composer, ChangedFlags.update($changed | 1), $default);
    return UnitResult.INSTANCE;
  }

  // Entry points used by the lambda classes that wrap the bodies above.

  public static UnitResult restartWaypointControls(PlanRouteViewModel model, UiModifier modifier, boolean addStopEnabled, boolean compressed,
      Function0 onDetailsClick, Function0 onClickAddStop, int $changed, int $default, UiComposer $composer, int $force) {
    // Forwards the arguments unchanged to the private restart body, which adds the force bit.
    return WaypointControls$lambda$3(model, modifier, addStopEnabled, compressed, onDetailsClick, onClickAddStop, $changed, $default, $composer, $force);
  }

  /**
   * Like the other default* wrappers below, it does nothing except return UnitResult.INSTANCE.
   */
  public static UnitResult defaultWaypointAddStopClick() {
    return WaypointControls$lambda$1$0();
  }

  public static UnitResult defaultAddStopButtonClick() {
    return AddStopButton$lambda$0$0();
  }

  public static UnitResult defaultListItemClick() {
    return WaypointControlsListItem$lambda$0$0();
  }

  /**
   * The parameter order differs from the private body: $changed comes first and modifier fourth.
   * The call reorders them when forwarding.
   */
  public static UnitResult restartAddStopButton(int $changed, boolean enabled, Function0 onClick, UiModifier modifier, UiComposer $composer, int $default, int $force) {
    return AddStopButton$lambda$2(modifier, enabled, onClick, $changed, $default, $composer, $force);
  }

  public static UnitResult restartAddStopButtonPreview(int $changed, UiComposer $composer, int $force) {
    return AddStopButtonPreview$lambda$0($changed, $composer, $force);
  }

  /**
   * Forwards to the icon content, so the delete button's image follows isRoundtrip.
   */
  public static UnitResult roundtripIconContent(boolean isRoundtrip, UiComposer $composer, int $changed) {
    return WaypointControlsListItem$lambda$2$1(isRoundtrip, $composer, $changed);
  }

  /**
   * Arguments keep the private body's order: compressed first, then title, iconId, subtitle,
   * scope.
   */
  public static UnitResult listItemContent(boolean compressed, String title, int iconId, String subtitle, ContentScope scope, UiComposer $composer, int $changed) {
    return WaypointControlsListItem$lambda$2$0(compressed, title, iconId, subtitle, scope, $composer, $changed);
  }

  public static UnitResult restartWaypointControlsList(PlanRouteViewModel model, UiModifier modifier, int $changed, int $default, UiComposer $composer, int $force) {
    return WaypointControlsList$lambda$3(model, modifier, $changed, $default, $composer, $force);
  }

  public static UnitResult restartWaypointControlsListItem(UiModifier modifier, String title, int iconId, String subtitle, boolean compressed, boolean loading, boolean isRoundtrip,
      Function0 onClick, Function0 onDeleteClick, int $changed, int $default, UiComposer $composer, int $force) {
    return WaypointControlsListItem$lambda$3(modifier, title, iconId, subtitle, compressed, loading, isRoundtrip, onClick, onDeleteClick, $changed, $default, $composer, $force);
  }

  public static UnitResult defaultWaypointDetailsClick() {
    return WaypointControls$lambda$0$0();
  }

  /**
   * Calling this starts the adapter immediately. The returned DisposableResult is what later stops
   * it.
   */
  public static DisposableResult startAdapterEffect(WaypointControlsAdapter adapter, DisposableScope scope) {
    return WaypointControlsList$lambda$1$0(adapter, scope);
  }

  /**
   * Each call builds a separate RecyclerView with its own drag helper, bound to the same adapter.
   */
  public static RecyclerView createRecyclerView(WaypointControlsAdapter adapter, Context context) {
    return WaypointControlsList$lambda$2$0(adapter, context);
  }

  public static UnitResult restartLoadingBannerPreview(int $changed, UiComposer $composer, int $force) {
    return LoadingBannerPreview$lambda$0($changed, $composer, $force);
  }

  public static UnitResult defaultListItemDeleteClick() {
    return WaypointControlsListItem$lambda$1$0();
  }

  /**
   * Forwards to LoadingBanner's restart body, which re-runs it with bit 0 set.
   */
  public static UnitResult restartLoadingBanner(UiModifier modifier, int $changed, int $default, UiComposer $composer, int $force) {
    return LoadingBanner$lambda$0(modifier, $changed, $default, $composer, $force);
  }
}
