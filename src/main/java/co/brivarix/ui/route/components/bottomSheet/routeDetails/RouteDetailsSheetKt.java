/*
 * Draws the route details bottom sheet with Jetpack Compose. RouteDetailsPeekContent stacks route
 * selection tabs with a compass toggle, a summary of distance, duration and elevation gain, a
 * loading spinner, a routing error notification, a scrollable row of rated chips and an optional
 * onboarding tooltip, while RouteDetailsExpandedContent hands the same route details to
 * RouteDetailsExpanded. Data flows down from the UI state objects, and user actions flow back up
 * through the callbacks given to RouteDetailsPeekContent. The composables pack per-argument change
 * flags into $changed and $dirty to decide whether they can skip, and they pass shifted slices of
 * those flags to their children. When the composer returns a restart scope, each one stores an
 * update block that can run it again; the public static forwarders at the end expose the private
 * re-run and lambda bodies.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import androidx.compose.runtime.e;

import co.brivarix.ui.RoutePlanningUi$Chip$RouteRating;
import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.route.components.PlanRouteOnboardingTooltipKt;
import co.brivarix.ui.route.viewmodels.FirstUseTooltipUiState;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import unnamed.AlignmentLambda;
import androidx.compose.ui.Alignment;
import unnamed.AnimationModifiers;
import unnamed.ArrangementSpec;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BeelineShape;
import unnamed.BorderStroke;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicies;
import unnamed.BoxScope;
import unnamed.ButtonColorSet;
import unnamed.ButtonDefaults;
import androidx.compose.ui.Modifier;
import unnamed.ChipComponent;
import unnamed.ChipDefaults;
import unnamed.ColorConstants;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CompassButtonUpdate;
import unnamed.CompassIconLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerUpdater;
import unnamed.CompositionLocals;
import unnamed.CompositionResult;
import unnamed.CompositionResultImpl;
import unnamed.DpComparisons;
import unnamed.ElevationGain;
import java.lang.Object;
import unnamed.EmptyModifier;
import unnamed.FillModifier;
import unnamed.IconComponents;
import unnamed.IntSizeValue;
import unnamed.IntStateHolder;
import unnamed.IntStateImpl;
import unnamed.KeyHashUpdater;
import unnamed.LambdaDispatcher;
import unnamed.LayoutHelpers;
import unnamed.LayoutWeight;
import unnamed.LoadingIndicatorUpdate;
import unnamed.LocalsMap;
import unnamed.LottieAssetSpec;
import unnamed.LottieCompositionData;
import unnamed.LottieCompositions;
import unnamed.LottieViews;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ModifierSetter;
import unnamed.NoOpArgCallback;
import unnamed.NoOpCallback;
import unnamed.NodeConstructor;
import unnamed.NodeFactories;
import unnamed.NodeSetter;
import unnamed.OneArgFunction;
import unnamed.PaddingModifiers;
import unnamed.PaddingValues;
import unnamed.Painter;
import unnamed.PointAlignment;
import unnamed.ReadOnlyList;
import unnamed.RecomposeFlags;
import unnamed.RecomposeScope;
import unnamed.RouteChipContentLambda;
import unnamed.RouteDetailsContentUpdate;
import unnamed.RouteDetailsExpandedContentUpdate;
import unnamed.RouteDetailsPeekContentUpdate;
import unnamed.RouteSelectionControlsUpdate;
import unnamed.RoutingError;
import unnamed.RoutingErrorNotificationUpdate;
import unnamed.RowLayoutMeasure;
import unnamed.RowScope;
import unnamed.ScreenDensity;
import unnamed.ScrollModifiers;
import unnamed.ScrollableChipRowUpdate;
import unnamed.SizeChangedLambda;
import unnamed.SizeModifiers;
import unnamed.StateCallbackLambda;
import unnamed.StringResources;
import unnamed.TextComponents;
import unnamed.TextStyleSpec;
import unnamed.ThemeSpacers;
import unnamed.TintColorFilter;
import unnamed.ErrorMessage;
import unnamed.UnitObject;
import unnamed.VerticalAlignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static members. The private composables each draw one part of the sheet, and the
 * public static methods near the end forward to private bodies so code outside this class can
 * reach them.
 */
public final class RouteDetailsSheetKt {
    /**
     * Draws an outlined compass toggle 26 dp high. When selected it has a map-blue fill and
     * border; otherwise the fill is transparent and the border is steel light.
     * isCompassModeEnabled is handed to the button as its enabled flag. $changed gives each
     * parameter three bits starting at bit 1: onClick uses bits 1-3, the selected flag bits 4-6
     * and the enabled flag bits 7-9.
     */
    private static final void CompassButton(Function0 onClick, boolean isCompassModeSelected, boolean isCompassModeEnabled, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1108874040);
        int $dirty;
        // A slot whose two low bits are clear is unknown to the caller. The composer then compares
        // the argument with the value it last saw and records 4, 32 or 256 for changed, or 2, 16
        // or 128 for the same value.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedFlag(isCompassModeSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedFlag(isCompassModeEnabled) ? 256 : 128;
        }
        // 147 keeps the force bit and the "same" bit of each slot. The result equals 146 only when
        // all three slots read same and force is clear: for example, $dirty = 2|16|128 = 146 skips
        // the body. A flipped selected flag gives 2|32|128 = 162, masked to 130, so the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Modifier modifier = SizeModifiers.height(EmptyModifier.INSTANCE, 26.0f);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            BeelineShape beelineShape = beelineTheme.getShapes($composer, 6).getMedium();
            PaddingValues padding = ButtonDefaults.CONTENT_PADDING;
            long backgroundColor;
            // Both branches open a replace group with their own key and close it, so the composer
            // sees a different group when the selected flag flips instead of mixing the two colour
            // paths.
            if (isCompassModeSelected) {
                $composer.startReplaceGroup(476075167);
                backgroundColor = beelineTheme.getColors($composer, 6).getMapBlue_0d7_KjU();
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(476075779);
                $composer.endGroup(false);
                backgroundColor = ColorConstants.TRANSPARENT;
            }
            ButtonColorSet colors = ButtonDefaults.buttonColors(backgroundColor, 0L, 0L, $composer, 14);
            long borderColor;
            // Here both branches share the single endGroup that follows the if. Adding another
            // endGroup inside one branch would close one group too many on that path.
            if (isCompassModeSelected) {
                $composer.startReplaceGroup(476078847);
                borderColor = beelineTheme.getColors($composer, 6).getMapBlue_0d7_KjU();
            } else {
                $composer.startReplaceGroup(476079913);
                borderColor = beelineTheme.getColors($composer, 6).getBeelineSteelLight_0d7_KjU();
            }
            $composer.endGroup(false);
            // The border is 2 dp wide and takes the fill colour when the button is selected, so
            // fill and outline match.
            BorderStroke border = ComposeHelpers.borderStroke(2.0f, borderColor);
            float spacingM = beelineTheme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
            float spacingXS = beelineTheme.getDimensions($composer, 6).getSpacingXS_D9Ej5fM();
            // Content padding is spacingM horizontally and spacingXS vertically. The flags keep
            // onClick's slot (bits 1-3) and the enabled slot (bits 7-9) in place, because these
            // are also the first and third parameters of outlinedButton, so the button can skip on
            // its own when they are unchanged.
            ComposerUpdater.outlinedButton(onClick, modifier, isCompassModeEnabled, beelineShape, colors, null, border,
                    new PaddingValues(spacingM, spacingXS, spacingM, spacingXS),
                    ComposeHelpers.rememberComposableLambda(-1818825466, new CompassIconLambda(1, isCompassModeSelected), $composer),
                    $composer, $dirty & 0x380 | ($dirty & 0xe | 0x30000030), 288);
        } else {
            $composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its updateBlock stores a CompassButtonUpdate that
        // carries the original arguments and $changed for a later re-run; the re-run body is
        // CompassButton$lambda$1.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CompassButtonUpdate(onClick, isCompassModeSelected, isCompassModeEnabled, $changed, 1);
        }
    }

    /**
     * Content of the compass button: one line of text from a string resource, in bold white when
     * selected and in regular dark grey otherwise. 17 masks the force bit and bit 16, so the text
     * is skipped only when the caller set bit 16 without force.
     */
    private static final UnitObject CompassButton$lambda$0(boolean isCompassModeSelected, RowScope rowScope, Composer composer, int $changed) {
        boolean shouldRun = ($changed & 17) != 16;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($changed & 1, shouldRun)) {
            String label = StringResources.stringResource($composer, 2132018175);
            BeelineTheme beelineTheme;
            TextStyleSpec textStyle;
            // beelineTheme is assigned on both branches because the colour branch below reads it
            // again.
            if (isCompassModeSelected) {
                $composer.startReplaceGroup(160421429);
                beelineTheme = BeelineTheme.INSTANCE;
                textStyle = beelineTheme.getTypography($composer, 6).getCaptionLeftBold();
            } else {
                $composer.startReplaceGroup(160422865);
                beelineTheme = BeelineTheme.INSTANCE;
                textStyle = beelineTheme.getTypography($composer, 6).getCaptionLeft();
            }
            $composer.endGroup(false);
            long textColor;
            if (isCompassModeSelected) {
                $composer.startReplaceGroup(160425067);
                textColor = beelineTheme.getColors($composer, 6).getWhite_0d7_KjU();
            } else {
                $composer.startReplaceGroup(160426069);
                textColor = beelineTheme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU();
            }
            $composer.endGroup(false);
            TextComponents.text(label, null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    $composer, 0, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Re-runs CompassButton with the saved arguments. ORing 1 sets the force bit before
     * updateChangedFlags adjusts the saved flags, so the re-run draws even when every argument
     * reads unchanged.
     */
    private static final UnitObject CompassButton$lambda$1(Function0 onClick, boolean isCompassModeSelected, boolean isCompassModeEnabled, int $changed, Composer composer, int $force) {
        CompassButton(onClick, isCompassModeSelected, isCompassModeEnabled, composer, RecomposeFlags.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Plays the spinner animation from the asset calculating_spinner.json. It has no parameters,
     * so the skip condition depends only on $changed being non-zero; a caller passing 0 allows the
     * composer to skip it.
     */
    private static final void LoadingIndicator(Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1707787153);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            // rememberComposition keeps the loaded composition across recompositions.
            // LoadingIndicator$lambda$0 unwraps its current value before lottieAnimation receives
            // it.
            LottieViews.lottieAnimation(LoadingIndicator$lambda$0(LottieCompositions.rememberComposition(new LottieAssetSpec("calculating_spinner.json"), $composer, 6)), null, $composer, 1573248,
                    4194234);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LoadingIndicatorUpdate($changed, 8);
        }
    }

    /**
     * Unwraps the composition result. The cast to CompositionResultImpl is needed to reach
     * getValue.
     */
    private static final LottieCompositionData LoadingIndicator$lambda$0(CompositionResult result) {
        return (LottieCompositionData) ((CompositionResultImpl) result).getValue();
    }

    /**
     * Re-run body for LoadingIndicator. It sets the force bit in the saved flags and calls the
     * composable again.
     */
    private static final UnitObject LoadingIndicator$lambda$1(int $changed, Composer composer, int $force) {
        LoadingIndicator(composer, RecomposeFlags.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Draws one tappable chip, 34 dp high, with the small theme shape and the paper background
     * colour. The state slot uses bits 1-3 and the onChipClick slot bits 4-6, so the skip test
     * below masks force|2|16 = 19 and skips only on 18, when both arguments read unchanged.
     */
    private static final void RouteDetailChipRowItem(RouteDetailChipUiState state, OneArgFunction onChipClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(201106175);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onChipClick) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // invalid is true when the onChipClick slot reads 32 (changed) or the state slot reads
            // 4 (changed). For example, $dirty = 4|16 = 20 gives ($dirty & 14) == 4, so a new
            // click object is built. Without this check, the remembered callback would keep
            // calling an old onChipClick or reporting an old chip.
            boolean invalid = ($dirty & 112) == 32 | ($dirty & 14) == 4;
            Object onClick = $composer.rememberedValue();
            // The empty sentinel also covers the first composition, when nothing has been
            // remembered at this position yet.
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new LambdaDispatcher(13, onChipClick, state);
                $composer.updateRememberedValue(onClick);
            }
            Function0 onClickFunction = (Function0) onClick;
            // The chip's inner content is a remembered composable lambda with a fixed key, built
            // from the current state. RouteDetailChipRowItem$lambda$1 below holds a body of this
            // kind and takes the same state.
            ComposableLambda content = ComposeHelpers.rememberComposableLambda(-1395035460, new RouteChipContentLambda(state, 5), $composer);
            Modifier modifier = SizeModifiers.height(EmptyModifier.INSTANCE, 34.0f);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Of the four padding values, only the third (the end edge) is non-zero, set to
            // spacingXS; it leaves a gap after each chip in the scrolling row.
            Modifier paddedModifier = PaddingModifiers.padding(modifier, 0.0f, 0.0f, beelineTheme.getDimensions($composer, 6).getSpacingXS_D9Ej5fM(), 0.0f, 11);
            BeelineShape beelineShape = beelineTheme.getShapes($composer, 6).getSmall();
            float elevation = ChipDefaults.ELEVATION;
            ChipComponent.chip(onClickFunction, content, paddedModifier, false, beelineShape,
                    ChipDefaults.chipColors(beelineTheme.getColors($composer, 6).getBackgroundPaper_0d7_KjU(), $composer), null,
                    null, $composer, 805306416);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps state, onChipClick and the original $changed so the re-run
            // body RouteDetailChipRowItem$lambda$2 can call this function again.
            endRestartGroup.updateBlock = new StateCallbackLambda(state, onChipClick, $changed, 22);
        }
    }

    /**
     * Click body: passes only the chip's type, not the whole state, to onChipClick.
     */
    private static final UnitObject RouteDetailChipRowItem$lambda$0$0(OneArgFunction onChipClick, RouteDetailChipUiState state) {
        onChipClick.invoke(state.getType());
        return UnitObject.INSTANCE;
    }

    /**
     * Chip body: a row whose children are spacingS apart and centred vertically, holding an
     * optional icon followed by an optional label. 3 masks the force bit plus bit 1, so the body
     * is skipped only when the caller set bit 1 without force.
     */
    private static final UnitObject RouteDetailChipRowItem$lambda$1(RouteDetailChipUiState state, Composer composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($changed & 1, shouldRun)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            float spacingS = beelineTheme.getDimensions($composer, 6).getSpacingS_D9Ej5fM();
            // 48 is the caller flag passed with the arrangement and alignment to rowMeasurePolicy.
            RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(new ArrangementSpec(spacingS, true, new AlignmentLambda(7)), Alignment.Companion.getCenterVertically(), $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap localsMap = $composer.currentLocalsMap();
            Modifier materialized = ComposedModifierKt.materialize($composer, EmptyModifier.INSTANCE);
            // Node pattern used throughout this class: the measure policy, key hash, locals and
            // materialized modifier are collected first, and startReusableNode opens the node
            // group. createNode builds a new layout node on first insertion, and useNode reuses
            // the existing node afterwards. The four properties are then written to the node, and
            // the matching endGroup(true) after the children closes it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasure);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.finishKeyHash($composer);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer icon = state.getIcon();
            // A null icon still opens and closes an empty replace group with its own key, so the
            // label group after it keeps a stable position whether or not an icon is present.
            if (icon == null) {
                $composer.startReplaceGroup(-2019280194);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-2019280193);
                Painter painter = LayoutHelpers.painterResource(icon.intValue(), $composer, 0);
                // The tint comes from getColor applied to the chip's rating. A GOOD chip gets a
                // light green icon, and the label below uses the same colour.
                long color = getColor(state.getRating(), $composer, 0);
                IconComponents.icon(painter, null, null, null, null, 0.0f, new TintColorFilter(color, 5), $composer, 56, 60);
                $composer.endGroup(false);
            }
            if (state.getLabel() == null) {
                $composer.startReplaceGroup(-2018986872);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-2018986871);
                ErrorMessage label = state.getLabel();
                // The label is resolved during composition and styled as bodyLeft, with only its
                // colour replaced by the rating colour; all other arguments to copy stay at their
                // defaults.
                TextComponents.text(label.resolve($composer), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(beelineTheme.getTypography($composer, 6).getBodyLeft(), getColor(state.getRating(), $composer, 0), 0L, null,
                        null, 0L, 0L, null, null, 16777214), $composer, 0, 0, 131070);
                $composer.endGroup(false);
            }
            // Closes the row node opened above.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RouteDetailChipRowItem$lambda$2(RouteDetailChipUiState state, OneArgFunction onChipClick, int $changed, Composer composer, int $force) {
        RouteDetailChipRowItem(state, onChipClick, composer, RecomposeFlags.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Draws a box that never gets shorter than the tallest height it has measured. In order, it
     * holds the loading spinner while a route loads, the error notification centred in the box,
     * and a column with the summary row, a spacer and, only when there is no error, the chip row.
     * The argument slots are state at bits 1-3, errorMessage at 4-6, onDismiss at 7-9, onAction at
     * 10-12 and onChipClick at 13-15.
     */
    private static final void RouteDetails(RouteDetailsUiState state, RoutingError errorMessage, Function0 onDismiss, Function0 onAction,
            OneArgFunction onChipClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1100078453);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // Bit 64 is the stability bit of the errorMessage slot. When the caller sets it, the
            // composer compares errorMessage by instance; otherwise it compares by equality.
            $dirty |= (($changed & 64) == 0 ? $composer.changed(errorMessage) : $composer.changedInstance(errorMessage)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onChipClick) ? 16384 : 8192;
        }
        // 9363 is force plus the "same" bit of all five slots. 9362 = 2|16|128|1024|8192 means
        // every argument read unchanged, and only then is the body skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            // Density is read from the composition locals because the stored height is in pixels
            // and must be converted to dp before it is compared with minHeight.
            ScreenDensity density = (ScreenDensity) $composer.consume(CompositionLocals.LOCAL_DENSITY);
            // The peak-height holder is created only when nothing is remembered yet, and the same
            // holder is reused on every later recomposition; that reuse keeps the peak across
            // recompositions.
            Object peakHeightState = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (peakHeightState == empty) {
                peakHeightState = e.b(0);
                $composer.updateRememberedValue(peakHeightState);
            }
            IntStateHolder peakHeight$delegate = (IntStateHolder) peakHeightState;
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // The floor adds up the summary row's 22 dp minimum, the spacingM spacer and the 34 dp
            // chip height. For example, with spacingM at 16 dp the floor is 16 + 22 + 34 = 72 dp.
            float minHeight = beelineTheme.getDimensions($composer, 6).getSpacingM_D9Ej5fM() + 22.0f + 34.0f;
            float measuredHeight = density.toDp(RouteDetails$lambda$1(peakHeight$delegate));
            // Takes the larger of the stored peak (in dp) and the floor. For example, a peak of
            // 300 px at density 2.0 becomes 150 dp, which beats a 72 dp floor, so 150 dp is used.
            // A Float.NaN maximum in heightIn leaves the top unbounded.
            float height = DpComparisons.compare(measuredHeight, minHeight) > 0 ? measuredHeight : minHeight;
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The box fills the width, animates its content size changes and has the chosen height
            // as its minimum.
            Modifier sizedModifier = SizeModifiers.heightIn(AnimationModifiers.animateContentSize(fillMaxWidth, null, 3), height, Float.NaN);
            // The size listener is remembered once. It only writes to peakHeight$delegate, which
            // is itself remembered, so the same listener stays correct across recompositions.
            Object onSizeChanged = $composer.rememberedValue();
            if (onSizeChanged == empty) {
                onSizeChanged = new SizeChangedLambda(peakHeight$delegate, 1);
                $composer.updateRememberedValue(onSizeChanged);
            }
            // Each size report updates the peak through the max logic in RouteDetails$lambda$4$0,
            // which is exposed as onRouteDetailsSizeChanged. A larger stored value raises the
            // floor on the next composition. The box is also padded horizontally by spacingS.
            Modifier boxModifier = PaddingModifiers.symmetricPadding(LayoutHelpers.onSizeChanged(sizedModifier, (OneArgFunction) onSizeChanged), beelineTheme.getDimensions($composer, 6).getSpacingS_D9Ej5fM(), 0.0f, 2);
            BoxLayout boxLayout = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap localsMap = $composer.currentLocalsMap();
            Modifier materialized = ComposedModifierKt.materialize($composer, boxModifier);
            $composer.startReusableNode();
            NodeConstructor nodeFactory = NodeFactories.NODE_FACTORY;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set($composer, setMeasurePolicy, boxLayout);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set($composer, setLocals, localsMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set($composer, setCompositeKeyHash, keyHash);
            ComposerUpdater.finishKeyHash($composer);
            ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set($composer, setModifier, materialized);
            // The spinner is the first child of the box, so the notification and the column are
            // placed after it in the same top-start box.
            if (state.isRouteLoading()) {
                $composer.startReplaceGroup(-817526275);
                LoadingIndicator($composer, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-817485913);
                $composer.endGroup(false);
            }
            PointAlignment center = Alignment.Companion.getCenter();
            BoxScope boxScope = BoxScope.INSTANCE;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Flags for the notification: ($dirty >> 6) & 0x7e moves onDismiss (bits 7-9) and
            // onAction (bits 10-12) down to slots 1-3 and 4-6. ($dirty << 3) & 0x380 moves
            // errorMessage from bits 4-6 to 7-9, and RoutingError.STABLE << 6 supplies that slot's
            // stability flag, which the callee tests with 512. The notification is centred in the
            // box with align.
            RoutingErrorNotification(onDismiss, onAction, errorMessage, boxScope.align(modifier, center), $composer,
                    $dirty << 3 & 0x380 | ($dirty >> 6 & 0x7e | RoutingError.STABLE << 6), 0);
            // The column stacks its children from the top and aligns them to the start.
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap columnLocals = $composer.currentLocalsMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, setMeasurePolicy, columnMeasure);
            ComposerUpdater.set($composer, setLocals, columnLocals);
            KeyHashUpdater.updateKeyHash(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.set($composer, setModifier, columnMaterialized);
            // Summary row: at least 22 dp high, full width, with items spacingM apart and centred
            // vertically. Each metric that is present adds one inner row.
            Modifier summaryModifier = SizeModifiers.heightIn(modifier, 22.0f, Float.NaN).then(fillMaxWidth);
            float spacingM = beelineTheme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
            ArrangementSpec summaryArrangement = new ArrangementSpec(spacingM, true, new AlignmentLambda(7));
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            RowLayoutMeasure summaryMeasure = RowKt.rowMeasurePolicy(summaryArrangement, centerVertically, $composer, 48);
            int summaryKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap summaryLocals = $composer.currentLocalsMap();
            Modifier summaryMaterialized = ComposedModifierKt.materialize($composer, summaryModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, setMeasurePolicy, summaryMeasure);
            ComposerUpdater.set($composer, setLocals, summaryLocals);
            KeyHashUpdater.updateKeyHash(summaryKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.set($composer, setModifier, summaryMaterialized);
            String distance = state.getDistance();
            // A null distance emits only an empty replace group, so the metric is left out. If all
            // three metrics are null the row stays empty but keeps its 22 dp minimum height.
            if (distance == null) {
                $composer.startReplaceGroup(1097254827);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1097254828);
                // Inner row: a 16 dp icon and the text in dark grey H4Left, spacingXS apart. This
                // icon has no tint.
                float spacingXS = beelineTheme.getDimensions($composer, 6).getSpacingXS_D9Ej5fM();
                RowLayoutMeasure itemMeasure = RowKt.rowMeasurePolicy(new ArrangementSpec(spacingXS, true, new AlignmentLambda(7)), centerVertically, $composer, 48);
                int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalsMap itemLocals = $composer.currentLocalsMap();
                Modifier itemMaterialized = ComposedModifierKt.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set($composer, setMeasurePolicy, itemMeasure);
                ComposerUpdater.set($composer, setLocals, itemLocals);
                KeyHashUpdater.updateKeyHash(itemKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposerUpdater.set($composer, setModifier, itemMaterialized);
                Modifier iconModifier = SizeModifiers.size(modifier, 16.0f);
                IconComponents.icon(LayoutHelpers.painterResource(2131231361, $composer, 0), null, iconModifier, null, null, 0.0f, null, $composer, 440, 120);
                TextComponents.text(distance, null, beelineTheme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null, 0L,
                        0, false, 0, 0, null, beelineTheme.getTypography($composer, 6).getH4Left(), $composer, 0, 0, 131066);
                // endGroup(true) closes the inner row node, and endGroup(false) then closes the
                // replace group. This order mirrors the opening order.
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            String duration = state.getDuration();
            // Duration follows the same pattern as distance, with its own replace keys and icon
            // resource.
            if (duration == null) {
                $composer.startReplaceGroup(1098052271);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1098052272);
                float spacingXS = beelineTheme.getDimensions($composer, 6).getSpacingXS_D9Ej5fM();
                RowLayoutMeasure itemMeasure = RowKt.rowMeasurePolicy(new ArrangementSpec(spacingXS, true, new AlignmentLambda(7)), centerVertically, $composer, 48);
                int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalsMap itemLocals = $composer.currentLocalsMap();
                Modifier itemMaterialized = ComposedModifierKt.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set($composer, setMeasurePolicy, itemMeasure);
                ComposerUpdater.set($composer, setLocals, itemLocals);
                KeyHashUpdater.updateKeyHash(itemKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposerUpdater.set($composer, setModifier, itemMaterialized);
                Modifier iconModifier = SizeModifiers.size(modifier, 16.0f);
                IconComponents.icon(LayoutHelpers.painterResource(2131231363, $composer, 0), null, iconModifier, null, null, 0.0f, null, $composer, 440, 120);
                TextComponents.text(duration, null, beelineTheme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null, 0L,
                        0, false, 0, 0, null, beelineTheme.getTypography($composer, 6).getH4Left(), $composer, 0, 0, 131066);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            ElevationGain totalElevationGain = state.getTotalElevationGain();
            // Of the three metrics, only elevation gain tints its icon (yellow) and formats its
            // value through formatted(); distance and duration already arrive as strings.
            if (totalElevationGain == null) {
                $composer.startReplaceGroup(1098859325);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1098859326);
                float spacingXS = beelineTheme.getDimensions($composer, 6).getSpacingXS_D9Ej5fM();
                RowLayoutMeasure itemMeasure = RowKt.rowMeasurePolicy(new ArrangementSpec(spacingXS, true, new AlignmentLambda(7)), centerVertically, $composer, 48);
                int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalsMap itemLocals = $composer.currentLocalsMap();
                Modifier itemMaterialized = ComposedModifierKt.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set($composer, setMeasurePolicy, itemMeasure);
                ComposerUpdater.set($composer, setLocals, itemLocals);
                KeyHashUpdater.updateKeyHash(itemKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposerUpdater.set($composer, setModifier, itemMaterialized);
                Modifier iconModifier = SizeModifiers.size(modifier, 16.0f);
                Painter painter = LayoutHelpers.painterResource(2131230935, $composer, 0);
                long beelineYellow = beelineTheme.getColors($composer, 6).getBeelineYellow_0d7_KjU();
                IconComponents.icon(painter, null, iconModifier, null, null, 0.0f, new TintColorFilter(beelineYellow, 5), $composer, 440, 56);
                TextComponents.text(totalElevationGain.formatted(), null, beelineTheme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L,
                        null, null, 0L, 0, false, 0, 0, null, beelineTheme.getTypography($composer, 6).getH4Left(), $composer, 0, 0, 131066);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // Closes the summary row node.
            $composer.endGroup(true);
            // The spacer of spacingM here is one of the three terms in minHeight above.
            ComposeHelpers.spacer($composer, SizeModifiers.height(modifier, beelineTheme.getDimensions($composer, 6).getSpacingM_D9Ej5fM()));
            // The chip row is composed only when there is no routing error. A $default of 4 leaves
            // its modifier at the default, and ($dirty >> 9) & 0x70 moves onChipClick from bits
            // 13-15 into the callee's slot at bits 4-6.
            if (errorMessage == null) {
                $composer.startReplaceGroup(-653654856);
                ScrollableRouteDetailChipRow(state.getRouteDetailChips(), onChipClick, null, $composer, $dirty >> 9 & 0x70, 4);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-653477071);
                $composer.endGroup(false);
            }
            // The first endGroup(true) closes the column and the second closes the outer box.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block carries all five arguments and the original $changed for the re-run
            // in RouteDetails$lambda$6.
            endRestartGroup.updateBlock = new RouteDetailsContentUpdate(state, errorMessage, onDismiss, onAction, onChipClick, $changed);
        }
    }

    /**
     * Reads the stored peak height in pixels.
     */
    private static final int RouteDetails$lambda$1(IntStateHolder peakHeight$delegate) {
        return ((IntStateImpl) peakHeight$delegate).getIntValue();
    }

    /**
     * Writes a new peak height. Its only caller is the size listener body below.
     */
    private static final void RouteDetails$lambda$2(IntStateHolder peakHeight$delegate, int value) {
        ((IntStateImpl) peakHeight$delegate).setIntValue(value);
    }

    /**
     * For example, a stored 300 followed by a report of 400 stores 400, and a later report of 250
     * leaves 400 in place. The width half of the packed size is ignored.
     */
    private static final UnitObject RouteDetails$lambda$4$0(IntStateHolder peakHeight$delegate, IntSizeValue size) {
        // Keeps the tallest height seen so far; the low 32 bits of the packed size hold the height.
        RouteDetails$lambda$2(peakHeight$delegate, Math.max(RouteDetails$lambda$1(peakHeight$delegate), (int) (size.packedValue & 4294967295L)));
        return UnitObject.INSTANCE;
    }

    /**
     * Re-run body for RouteDetails. It forces the run by ORing 1 into the saved flags.
     */
    private static final UnitObject RouteDetails$lambda$6(RouteDetailsUiState state, RoutingError errorMessage, Function0 onDismiss,
            Function0 onAction, OneArgFunction onChipClick, int $changed, Composer composer, int $force) {
        RouteDetails(state, errorMessage, onDismiss, onAction, onChipClick, composer, RecomposeFlags.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Expanded sheet content: passes the route detail cards, the elevation gain and loss, the
     * elevation chart state and the distance from uiState's route details to RouteDetailsExpanded,
     * after running the modifier through routeDetailsBottomButtonsPadding. Bit 2 of $default marks
     * the modifier as omitted.
     */
    public static final void RouteDetailsExpandedContent(PlanRouteBottomSheetRouteDetailsUiState uiState, Modifier modifier, Composer composer,
            int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(2058920468);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            // An omitted modifier sets both low bits of its slot (48). The skip test only reads
            // the 16 bit, so the slot counts as unchanged without a comparison.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                // The empty modifier is substituted only inside the run branch; a skipped run
                // keeps whatever value was passed in.
                modifier = EmptyModifier.INSTANCE;
            }
            // Each route details field is read again from uiState on every run, so
            // RouteDetailsExpanded gets no flags for them and compares each one itself.
            RouteDetailsExpandedKt.RouteDetailsExpanded(uiState.getRouteDetailsUiState().getRouteDetailCards(),
                    uiState.getRouteDetailsUiState().getTotalElevationGain(),
                    uiState.getRouteDetailsUiState().getTotalElevationLoss(),
                    uiState.getRouteDetailsUiState().getElevationChartUiState(),
                    uiState.getRouteDetailsUiState().getDistance(),
                    RouteDetailsBottomButtonsKt.routeDetailsBottomButtonsPadding(modifier, $composer, $dirty >> 3 & 14), false, $composer, 0, 64);
        } else {
            $composer.skipToGroupEnd();
        }
        // finalModifier holds the modifier after any default substitution, and the restart block
        // captures it together with $default.
        Modifier finalModifier = modifier;
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RouteDetailsExpandedContentUpdate($changed, $default, 11, uiState, finalModifier);
        }
    }

    private static final UnitObject RouteDetailsExpandedContent$lambda$0(PlanRouteBottomSheetRouteDetailsUiState uiState, Modifier modifier,
            int $changed, int $default, Composer composer, int $force) {
        RouteDetailsExpandedContent(uiState, modifier, composer, RecomposeFlags.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Collapsed sheet content: a full-width box whose column holds the route selection controls, a
     * small spacer, RouteDetails and a spacingS spacer, with the onboarding tooltip centred over
     * it when tooltipState asks for it. There are nine three-bit slots: uiState at 1-3,
     * tooltipState 4-6, modifier 7-9, onTabSelected 10-12, onCompassClick 13-15, onDismiss 16-18,
     * onAction 19-21, onTooltipDismiss 22-24 and onChipClick 25-27. The $default bits 4 through
     * 256 mark the seven optional parameters.
     */
    public static final void RouteDetailsPeekContent(PlanRouteBottomSheetRouteDetailsUiState uiState,
            FirstUseTooltipUiState tooltipState, Modifier modifier, OneArgFunction onTabSelected, Function0 onCompassClick, Function0 onDismiss, Function0 onAction,
            Function0 onTooltipDismiss, OneArgFunction onChipClick, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1758860871);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // As in RouteDetails, the tooltip slot's stability bit (64) switches the comparison
            // from equality to instance identity.
            $dirty |= (($changed & 64) == 0 ? $composer.changed(tooltipState) : $composer.changedInstance(tooltipState)) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        // Each omitted argument fills both low bits of its slot (384, 3072, 24576 and so on), so
        // the skip test reads it as unchanged.
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        int onTabSelectedDefault = $default & 8;
        if (onTabSelectedDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onTabSelected) ? 2048 : 1024;
        }
        int onCompassClickDefault = $default & 16;
        if (onCompassClickDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onCompassClick) ? 16384 : 8192;
        }
        int onDismissDefault = $default & 32;
        if (onDismissDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        int onActionDefault = $default & 64;
        if (onActionDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 1048576 : 524288;
        }
        int onTooltipDismissDefault = $default & 128;
        if (onTooltipDismissDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onTooltipDismiss) ? 8388608 : 4194304;
        }
        int onChipClickDefault = $default & 256;
        if (onChipClickDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onChipClick) ? 67108864 : 33554432;
        }
        // 38347923 is force plus the "same" bit of all nine slots. Only the exact value 38347922,
        // with everything unchanged and no force, lets the body be skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 38347923) != 38347922)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // An omitted callback is replaced by an object stored in the slot table on first
            // composition and read back on later runs. The same instance is passed each time, so
            // children that compare callbacks by instance see no change.
            if (onTabSelectedDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpArgCallback(27);
                    $composer.updateRememberedValue(remembered);
                }
                onTabSelected = (OneArgFunction) remembered;
            }
            if (onCompassClickDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(18);
                    $composer.updateRememberedValue(remembered);
                }
                onCompassClick = (Function0) remembered;
            }
            if (onDismissDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(19);
                    $composer.updateRememberedValue(remembered);
                }
                onDismiss = (Function0) remembered;
            }
            if (onActionDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(20);
                    $composer.updateRememberedValue(remembered);
                }
                onAction = (Function0) remembered;
            }
            if (onTooltipDismissDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpCallback(21);
                    $composer.updateRememberedValue(remembered);
                }
                onTooltipDismiss = (Function0) remembered;
            }
            if (onChipClickDefault != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpArgCallback(28);
                    $composer.updateRememberedValue(remembered);
                }
                onChipClick = (OneArgFunction) remembered;
            }
            // The caller's modifier comes first, then fill-max-width, on the outer box. The inner
            // children use the empty modifier.
            Modifier boxModifier = modifier.then(SizeModifiers.FILL_MAX_WIDTH);
            BoxLayout boxLayout = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap localsMap = $composer.currentLocalsMap();
            Modifier materialized = ComposedModifierKt.materialize($composer, boxModifier);
            $composer.startReusableNode();
            NodeConstructor nodeFactory = NodeFactories.NODE_FACTORY;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set($composer, setMeasurePolicy, boxLayout);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set($composer, setLocals, localsMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set($composer, setCompositeKeyHash, keyHash);
            ComposerUpdater.finishKeyHash($composer);
            ModifierSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set($composer, setModifier, materialized);
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap columnLocals = $composer.currentLocalsMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, setMeasurePolicy, columnMeasure);
            ComposerUpdater.set($composer, setLocals, columnLocals);
            KeyHashUpdater.updateKeyHash(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposerUpdater.set($composer, setModifier, columnMaterialized);
            // ($dirty >> 6) & 0x3f0 moves onTabSelected (bits 10-12) and onCompassClick (bits
            // 13-15) into slots 4-6 and 7-9 of RouteSelectionControls. The state slot stays 0, so
            // that call compares the selection state itself.
            RouteSelectionControls(uiState.getRouteSelectionUiState(), onTabSelected, onCompassClick, $composer, $dirty >> 6 & 0x3f0);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            ThemeSpacers.smallSpacer(beelineTheme, $composer, 6, emptyModifier, $composer);
            RouteDetailsUiState routeDetailsUiState = uiState.getRouteDetailsUiState();
            RoutingError errorMessage = uiState.getErrorMessage();
            int errorStability = RoutingError.STABLE << 3;
            int shiftedDirty = $dirty >> 9;
            // Flags for RouteDetails: STABLE << 3 lands on the errorMessage slot's stability bit
            // (64). $dirty >> 9 moves onDismiss from 16-18 to 7-9 and onAction from 19-21 to
            // 10-12, and ($dirty >> 12) & 0xe000 moves onChipClick from 25-27 to 13-15. The state
            // slot is 0 because its value is read from uiState here.
            RouteDetails(routeDetailsUiState, errorMessage, onDismiss, onAction, onChipClick, $composer,
                    errorStability | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | $dirty >> 12 & 0xe000);
            ComposeHelpers.spacer($composer, SizeModifiers.height(emptyModifier, beelineTheme.getDimensions($composer, 6).getSpacingS_D9Ej5fM()));
            // Closes the column, so the tooltip below is a direct child of the box.
            $composer.endGroup(true);
            // The tooltip is composed after the column in the same box and centred with align. Its
            // flags combine FirstUseTooltipUiState.$stable, the tooltipState slot moved from 4-6
            // to 1-3, and onTooltipDismiss moved from 22-24 to 4-6.
            if (tooltipState.getShowOnBottomSheet()) {
                $composer.startReplaceGroup(-2105380553);
                PointAlignment center = Alignment.Companion.getCenter();
                PlanRouteOnboardingTooltipKt.PlanRouteOnboardingTooltip(tooltipState, onTooltipDismiss, BoxScope.INSTANCE.align(emptyModifier, center), $composer,
                        FirstUseTooltipUiState.$stable | $dirty >> 3 & 14 | $dirty >> 18 & 112, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-2105155679);
                $composer.endGroup(false);
            }
            // Closes the outer box node.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block stores the callbacks and modifier as they are after any default
            // substitution, together with the original $changed and $default.
            endRestartGroup.updateBlock = new RouteDetailsPeekContentUpdate(uiState, tooltipState, modifier, onTabSelected, onCompassClick, onDismiss, onAction, onTooltipDismiss, onChipClick, $changed, $default);
        }
    }

    /**
     * Default tab callback body: ignores the index and returns Unit.
     */
    private static final UnitObject RouteDetailsPeekContent$lambda$0$0(int tabIndex) {
        return UnitObject.INSTANCE;
    }

    /**
     * Default body for a callback with no arguments; it only returns Unit. The same holds for the
     * next two bodies.
     */
    private static final UnitObject RouteDetailsPeekContent$lambda$1$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RouteDetailsPeekContent$lambda$2$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RouteDetailsPeekContent$lambda$3$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RouteDetailsPeekContent$lambda$4$0() {
        return UnitObject.INSTANCE;
    }

    /**
     * Default chip callback body: ignores the chip type and returns Unit.
     */
    private static final UnitObject RouteDetailsPeekContent$lambda$5$0(RouteDetailsChipType type) {
        return UnitObject.INSTANCE;
    }

    /**
     * Re-run body for RouteDetailsPeekContent. It keeps $default so omitted arguments are handled
     * the same way again.
     */
    private static final UnitObject RouteDetailsPeekContent$lambda$7(PlanRouteBottomSheetRouteDetailsUiState uiState,
            FirstUseTooltipUiState tooltipState, Modifier modifier, OneArgFunction onTabSelected, Function0 onCompassClick, Function0 onDismiss, Function0 onAction,
            Function0 onTooltipDismiss, OneArgFunction onChipClick, int $changed, int $default, Composer composer, int $force) {
        RouteDetailsPeekContent(uiState, tooltipState, modifier, onTabSelected, onCompassClick, onDismiss, onAction, onTooltipDismiss, onChipClick, composer,
                RecomposeFlags.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Draws controls only when state.isRouteSelectionVisible() is true: a full-width row padded
     * horizontally by spacingS, with the tab row first and the compass button after it, spacingM
     * apart. When hidden, only an empty replace group is emitted.
     */
    private static final void RouteSelectionControls(RouteSelectionUiState state, OneArgFunction onTabSelected, Function0 onCompassClick, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1330194876);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onTabSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onCompassClick) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (state.isRouteSelectionVisible()) {
                $composer.startReplaceGroup(1827887926);
                FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
                Modifier rowModifier = PaddingModifiers.symmetricPadding(fillMaxWidth, beelineTheme.getDimensions($composer, 6).getSpacingS_D9Ej5fM(), 0.0f, 2);
                float spacingM = beelineTheme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
                RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(new ArrangementSpec(spacingM, true, new AlignmentLambda(7)), Alignment.Companion.getCenterVertically(), $composer, 48);
                int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalsMap localsMap = $composer.currentLocalsMap();
                Modifier materialized = ComposedModifierKt.materialize($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(NodeFactories.NODE_FACTORY);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasure);
                ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsMap);
                Integer keyHash = compositeKeyHash;
                ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposerUpdater.finishKeyHash($composer);
                ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Weight 1.0 with fill set to true gives the tab row all the width left over after
                // the compass button.
                LayoutWeight weight = new LayoutWeight(1.0f, true);
                ReadOnlyList routeSelectionList = state.getRouteSelectionList();
                // 8 sets the stability bit of the list slot. $dirty & 112 passes onTabSelected's
                // slot as is, because it sits at bits 4-6 in both functions.
                RouteSelectionTabRowKt.RouteSelectionTabRow(routeSelectionList, onTabSelected, weight, $composer, 8 | $dirty & 112, 0);
                // ($dirty >> 6) & 14 moves onCompassClick from bits 7-9 to the onClick slot. The
                // two flags get no bits, so CompassButton compares them itself.
                CompassButton(onCompassClick, state.isCompassModeSelected(), state.isCompassModeEnabled(), $composer, $dirty >> 6 & 14);
                $composer.endGroup(true);
                // endGroup(true) closes the row node before endGroup(false) closes the visible
                // branch's replace group.
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1828602910);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RouteSelectionControlsUpdate(state, onTabSelected, onCompassClick, $changed, 26);
        }
    }

    private static final UnitObject RouteSelectionControls$lambda$1(RouteSelectionUiState state, OneArgFunction onTabSelected, Function0 onCompassClick,
            int $changed, Composer composer, int $force) {
        RouteSelectionControls(state, onTabSelected, onCompassClick, composer, RecomposeFlags.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Shows nothing when the error is null. Otherwise it shows a warning-level notification with
     * the resolved message text, placed with the given modifier. The slots are onDismiss 1-3,
     * onAction 4-6, errorMessage 7-9 and modifier 10-12, and bit 8 of $default marks the modifier
     * as omitted.
     */
    private static final void RoutingErrorNotification(Function0 onDismiss, Function0 onAction, RoutingError errorMessage, Modifier modifier, Composer composer,
            int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-291639965);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onDismiss) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // The errorMessage slot's stability bit is 512; when set, the comparison uses the
            // instance instead of equality.
            $dirty |= (($changed & 512) == 0 ? $composer.changed(errorMessage) : $composer.changedInstance(errorMessage)) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // 1171 = force|2|16|128|1024. The value 1170 means all four arguments read unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (errorMessage == null) {
                $composer.startReplaceGroup(472821829);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(472821830);
                NotificationLevel level = NotificationLevel.WARNING;
                ErrorMessage message = errorMessage.message;
                String text = message.resolve($composer);
                // A dismiss handler is passed only when errorMessage.isDismissible is true;
                // otherwise null goes in its place. onAction is always passed. ($dirty >> 9) & 14
                // moves the modifier slot to 1-3, and ($dirty << 6) & 7168 moves onAction from 4-6
                // to 10-12, the slot of the fourth argument.
                NotificationsKt.Notification_121YqSk(modifier, null, errorMessage.isDismissible ? onDismiss : null, onAction, null, null, 0.0f,
                        level, text, null, false, $composer, $dirty >> 9 & 14 | 12582912 | $dirty << 6 & 7168, 0, 1650);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RoutingErrorNotificationUpdate(onDismiss, onAction, errorMessage, modifier, $changed, $default);
        }
    }

    private static final UnitObject RoutingErrorNotification$lambda$1(Function0 onDismiss, Function0 onAction, RoutingError errorMessage, Modifier modifier,
            int $changed, int $default, Composer composer, int $force) {
        RoutingErrorNotification(onDismiss, onAction, errorMessage, modifier, composer, RecomposeFlags.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Draws a horizontally scrollable, full-width row with children at start and top, one
     * RouteDetailChipRowItem per list element in iteration order. An empty list gives an empty
     * row. Items carry no keys, so after a list change the composer matches chips by position.
     */
    private static final void ScrollableRouteDetailChipRow(ReadOnlyList chips, OneArgFunction onChipClick, Modifier modifier, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1433985025);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(chips) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onChipClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // rememberScrollState keeps the scroll offset across recompositions. The caller's
            // modifier is applied before fill width and the scroll modifier.
            Modifier scrollModifier = ScrollModifiers.horizontalScroll(modifier.then(SizeModifiers.FILL_MAX_WIDTH), ScrollModifiers.rememberScrollState($composer), false);
            RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap localsMap = $composer.currentLocalsMap();
            Modifier materialized = ComposedModifierKt.materialize($composer, scrollModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasure);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.finishKeyHash($composer);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The loop sits inside one replace group, so a change in the number of chips stays
            // inside that group.
            $composer.startReplaceGroup(-296641141);
            Iterator iterator = chips.iterator();
            while (iterator.hasNext()) {
                // Each item gets $dirty & 112 (the onChipClick slot as is) and no bits for the
                // chip, so each item compares its chip state itself.
                RouteDetailChipRowItem((RouteDetailChipUiState) iterator.next(), onChipClick, $composer, $dirty & 112);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps the resolved modifier and $default for the re-run body
            // ScrollableRouteDetailChipRow$lambda$1.
            endRestartGroup.updateBlock = new ScrollableChipRowUpdate(chips, onChipClick, finalModifier, $changed, $default, 0);
        }
    }

    private static final UnitObject ScrollableRouteDetailChipRow$lambda$1(ReadOnlyList chips, OneArgFunction onChipClick, Modifier modifier, int $changed, int $default, Composer composer, int $force) {
        ScrollableRouteDetailChipRow(chips, onChipClick, modifier, composer, RecomposeFlags.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * From here on, each public method only delegates to one private body above and returns its
     * Unit.
     */
    public static UnitObject defaultOnAction() {
        return RouteDetailsPeekContent$lambda$3$0();
    }

    /**
     * Re-run entry for RouteSelectionControls with its saved arguments and flags.
     */
    public static UnitObject recomposeRouteSelectionControls(RouteSelectionUiState state, OneArgFunction onTabSelected, Function0 onCompassClick, int $changed, Composer composer, int $force) {
        return RouteSelectionControls$lambda$1(state, onTabSelected, onCompassClick, $changed, composer, $force);
    }

    /**
     * Click entry for a chip: reports state's type to onChipClick.
     */
    public static UnitObject onChipItemClick(OneArgFunction onChipClick, RouteDetailChipUiState state) {
        return RouteDetailChipRowItem$lambda$0$0(onChipClick, state);
    }

    public static UnitObject recomposeRouteDetailChipRowItem(RouteDetailChipUiState state, OneArgFunction onChipClick, int $changed, Composer composer, int $force) {
        return RouteDetailChipRowItem$lambda$2(state, onChipClick, $changed, composer, $force);
    }

    /**
     * Entry for the compass button's label body.
     */
    public static UnitObject compassButtonContent(boolean isCompassModeSelected, RowScope rowScope, Composer composer, int $changed) {
        return CompassButton$lambda$0(isCompassModeSelected, rowScope, composer, $changed);
    }

    public static UnitObject defaultOnCompassClick() {
        return RouteDetailsPeekContent$lambda$1$0();
    }

    /**
     * The parameter order differs from the private body: errorMessage and modifier come first here
     * and are reordered before delegating.
     */
    public static UnitObject recomposeRoutingErrorNotification(RoutingError errorMessage, Modifier modifier, Function0 onDismiss, Function0 onAction, int $changed, int $default, Composer composer, int $force) {
        return RoutingErrorNotification$lambda$1(onDismiss, onAction, errorMessage, modifier, $changed, $default, composer, $force);
    }

    /**
     * Maps a chip rating to a theme colour: GOOD gives light green and BAD gives error red.
     * NEUTRAL, null and any constant without a table entry give dark grey. The ordinal is looked
     * up in WhenMappings: for example, GOOD's slot holds 2, so the middle branch runs, while null
     * bypasses the table with -1.
     */
    public static final long getColor(RoutePlanningUi$Chip$RouteRating.Type type, Composer composer, int $changed) {
        int mapping;
        if (type == null) {
            mapping = -1;
        } else {
            mapping = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
        }
        long color;
        // Each branch wraps its theme read in its own replace group with a distinct key. When the
        // rating changes between compositions, the composer swaps groups instead of reusing the
        // wrong one.
        if (mapping != 1) {
            if (mapping != 2) {
                if (mapping != 3) {
                    ComposerImpl $composer = (ComposerImpl) composer;
                    $composer.startReplaceGroup(-1896687053);
                    color = BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU();
                    $composer.endGroup(false);
                } else {
                    ComposerImpl $composer = (ComposerImpl) composer;
                    $composer.startReplaceGroup(-1896688500);
                    color = BeelineTheme.INSTANCE.getColors($composer, 6).getErrorRed_0d7_KjU();
                    $composer.endGroup(false);
                }
            } else {
                ComposerImpl $composer = (ComposerImpl) composer;
                $composer.startReplaceGroup(-1896691186);
                color = BeelineTheme.INSTANCE.getColors($composer, 6).getLightGreen_0d7_KjU();
                $composer.endGroup(false);
            }
        } else {
            ComposerImpl $composer = (ComposerImpl) composer;
            $composer.startReplaceGroup(-1896694061);
            color = BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU();
            $composer.endGroup(false);
        }
        return color;
    }

    /**
     * Re-run entry for the expanded content, keeping $default.
     */
    public static UnitObject recomposeRouteDetailsExpandedContent(PlanRouteBottomSheetRouteDetailsUiState uiState, Modifier modifier, int $changed, int $default, Composer composer, int $force) {
        return RouteDetailsExpandedContent$lambda$0(uiState, modifier, $changed, $default, composer, $force);
    }

    /**
     * Entry for a chip's inner row body.
     */
    public static UnitObject routeDetailChipContent(RouteDetailChipUiState state, Composer composer, int $changed) {
        return RouteDetailChipRowItem$lambda$1(state, composer, $changed);
    }

    /**
     * Re-run entry for the peek content with all nine arguments and both flag words.
     */
    public static UnitObject recomposeRouteDetailsPeekContent(PlanRouteBottomSheetRouteDetailsUiState uiState, FirstUseTooltipUiState tooltipState, Modifier modifier, OneArgFunction onTabSelected,
            Function0 onCompassClick, Function0 onDismiss, Function0 onAction, Function0 onTooltipDismiss, OneArgFunction onChipClick, int $changed, int $default,
            Composer composer, int $force) {
        return RouteDetailsPeekContent$lambda$7(uiState, tooltipState, modifier, onTabSelected, onCompassClick, onDismiss, onAction, onTooltipDismiss, onChipClick, $changed,
                $default, composer, $force);
    }

    public static UnitObject defaultOnChipClick(RouteDetailsChipType type) {
        return RouteDetailsPeekContent$lambda$5$0(type);
    }

    /**
     * Re-run entry for the spinner; it has no arguments beyond the flags.
     */
    public static UnitObject recomposeLoadingIndicator(int $changed, Composer composer, int $force) {
        return LoadingIndicator$lambda$1($changed, composer, $force);
    }

    public static UnitObject defaultOnTabSelected(int tabIndex) {
        return RouteDetailsPeekContent$lambda$0$0(tabIndex);
    }

    public static UnitObject defaultOnTooltipDismiss() {
        return RouteDetailsPeekContent$lambda$4$0();
    }

    /**
     * Re-run entry for RouteDetails.
     */
    public static UnitObject recomposeRouteDetails(RouteDetailsUiState state, RoutingError errorMessage, Function0 onDismiss, Function0 onAction, OneArgFunction onChipClick, int $changed,
            Composer composer, int $force) {
        return RouteDetails$lambda$6(state, errorMessage, onDismiss, onAction, onChipClick, $changed, composer, $force);
    }

    public static UnitObject recomposeCompassButton(Function0 onClick, boolean isCompassModeSelected, boolean isCompassModeEnabled, int $changed, Composer composer, int $force) {
        return CompassButton$lambda$1(onClick, isCompassModeSelected, isCompassModeEnabled, $changed, composer, $force);
    }

    public static UnitObject defaultOnDismiss() {
        return RouteDetailsPeekContent$lambda$2$0();
    }

    /**
     * Re-run entry for the chip row, keeping $default so an omitted modifier stays defaulted.
     */
    public static UnitObject recomposeScrollableRouteDetailChipRow(ReadOnlyList chips, OneArgFunction onChipClick, Modifier modifier, int $changed, int $default, Composer composer, int $force) {
        return ScrollableRouteDetailChipRow$lambda$1(chips, onChipClick, modifier, $changed, $default, composer, $force);
    }

    /**
     * Size-change entry: the stored peak height never decreases through this path.
     */
    public static UnitObject onRouteDetailsSizeChanged(IntStateHolder peakHeight$delegate, IntSizeValue size) {
        return RouteDetails$lambda$4$0(peakHeight$delegate, size);
    }

    /**
     * Lookup table from rating ordinal to the branch number used by getColor, built once when the
     * class is first loaded. Unset slots stay 0, which getColor handles like the fallback.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by values().length so every ordinal has a slot.
            int[] mapping = new int[RoutePlanningUi$Chip$RouteRating.Type.values().length];
            // Each store is guarded by NoSuchFieldError, so a constant missing from the enum at
            // run time leaves its slot at 0 instead of failing class setup.
            try {
                mapping[RoutePlanningUi$Chip$RouteRating.Type.NEUTRAL.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[RoutePlanningUi$Chip$RouteRating.Type.GOOD.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[RoutePlanningUi$Chip$RouteRating.Type.BAD.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
