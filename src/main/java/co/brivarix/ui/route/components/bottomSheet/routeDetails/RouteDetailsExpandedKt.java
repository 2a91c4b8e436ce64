/*
 * Builds the expanded route-details panel with Compose: a vertically scrolling column that can
 * show a distance and energy stat row with a surface legend and elevation chart, then feature
 * cards laid out in rows, then an optional info link. RouteDetailsExpanded is the entry point and
 * calls RouteElevationDetails, which calls RouteStat, SurfaceLegend and RouteDetailElevationChart,
 * and RouteFeatureCard, which wraps its body in RouteDetailCard. Each function that opens a
 * restart group first builds a dirty mask by comparing its parameters through the composer, skips
 * its body when nothing changed, and finally installs an ...Update block that calls it again
 * through its $lambda helper with bit 0 set. Every layout node is emitted in the same order:
 * startReusableNode, create or reuse, set measure policy, composition locals, key hash and
 * modifier, emit children, then end(true). The public invoke... methods are static entry points
 * that forward to the private helpers.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import co.brivarix.R;
import co.brivarix.ui.common.views.texts.HyperlinkTextKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AlignLambda;
import androidx.compose.ui.Alignment;
import unnamed.AlignmentLine;
import unnamed.AlignmentLines;
import unnamed.AnimationLauncher;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.Backgrounds;
import unnamed.BaselineAlignModifier;
import unnamed.Canvases;
import unnamed.CapsuleShapes;
import unnamed.CardUtils;
import androidx.compose.ui.Modifier;
import unnamed.Changed;
import unnamed.ClipModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorTintLambda;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ColumnScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerUpdater;
import unnamed.ConcatHelpers;
import unnamed.ContentLambda;
import unnamed.DrawBlock;
import unnamed.DrawScope;
import unnamed.DurationFactory;
import unnamed.EmailState;
import unnamed.Empty;
import unnamed.EmptyValue;
import unnamed.EqualityUtil;
import unnamed.FocusStateChecks;
import unnamed.FontCallback;
import unnamed.HyperlinkDefaults;
import unnamed.IdentityModifier;
import unnamed.Images;
import unnamed.IntrinsicSize;
import unnamed.LayoutPrimitives;
import unnamed.LinkMap;
import unnamed.ModifierHelper;
import unnamed.ModifierSetter;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeHashHelper;
import unnamed.NodeSetter;
import unnamed.Painter;
import unnamed.ParcelReader;
import unnamed.Path2;
import unnamed.PathFactory;
import unnamed.PointGroup;
import unnamed.PreviewUpdate;
import unnamed.RecomposeScope;
import unnamed.RetryUtils;
import unnamed.RouteDetailCardUpdate;
import unnamed.RouteDetailsExpandedUpdate;
import unnamed.RouteElevationDetailsUpdate;
import unnamed.RouteFeatureCardUpdate;
import unnamed.RouteStatPair;
import unnamed.RouteStatUpdate;
import unnamed.RowLayoutMeasure;
import unnamed.RowScopeInstance;
import unnamed.ScopeInstance;
import unnamed.SpacedArrangement;
import unnamed.StripeLambda;
import unnamed.StripedCapsuleUpdate;
import unnamed.SurfaceLegendEntryUpdate;
import unnamed.SurfaceLegendUpdate;
import unnamed.SurfaceOverlay;
import unnamed.SurfaceState;
import unnamed.TripleArgFunction;
import unnamed.UiNodeSetters;
import unnamed.UnitObject;
import unnamed.VerticalAlign;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public final class RouteDetailsExpandedKt {
    /**
     * Edge length of the tinted icon beside each RouteStat label, applied through Empty.size to
     * the icon modifier.
     */
    private static final float StatIconSize = 14.0f;
    /**
     * Gap between icon and text, used by the label row of RouteStat and by every
     * SurfaceLegendEntry row.
     */
    private static final float StatIconSpacing = 6.0f;
    /**
     * Horizontal distance between the starts of successive stripes in the striped swatch;
     * converted to pixels with toPx before the draw loop uses it.
     */
    private static final float SurfaceStripeStep = 4.0f;
    /**
     * Horizontal thickness of each stripe; because it is smaller than the step, a strip of step
     * minus width (2 units) between stripes is left undrawn inside the clipped capsule.
     */
    private static final float SurfaceStripeWidth = 2.0f;
    /**
     * Height of both legend swatches, solid and striped; with the width below it gives a 24 by 8
     * capsule.
     */
    private static final float SurfaceSwatchHeight = 8.0f;
    private static final float SurfaceSwatchWidth = 24.0f;

    /**
     * Wraps caller content in a themed card that takes weight 1 in its parent scope, so sibling
     * cards share the available width equally, and whose height is tied to its minimum intrinsic
     * height. The card uses the theme's medium shape and paper background colour; the body is
     * supplied by content.
     */
    private static final void RouteDetailCard(ColumnScope scope, Modifier modifier, TripleArgFunction content,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom; every branch in
        // between must leave the group stack balanced or the slot table gets out of step.
        composerImpl.startRestartGroup(1608955547);
        int dirty;
        // Bits 1 to 3 describe scope. When the caller left them zero the composer compares scope
        // with its stored value and records 4 for changed or 2 for unchanged; otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0 of defaults means the caller omitted modifier; its slot (bits 4 to 6) is then
        // filled with 0x30 so that a default argument never counts as a change.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The lambda is compared by instance through changedInstance, so a new lambda object
        // counts as changed even if it does the same thing.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each of the three slots; the result equals 146 only
        // when all three slots read unchanged (2, 16, 128) and no force bit is set, the one case
        // where shouldExecute may skip. Example: scope changed gives dirty 4|16|128 = 148, and 148
        // & 0x93 = 144, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            // The intrinsic-height constraint is applied to the caller's modifier first and the
            // weight is added on top, so a caller modifier cannot replace the equal share.
            Modifier cardModifier = scope.weight(ParcelReader.intrinsicHeight(modifier, IntrinsicSize.Min), 1.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Theme values are read inside composition, so a theme change is picked up on
            // recomposition; the content lambda is handed to the card wrapped in a ContentLambda.
            CardUtils.card(cardModifier, theme.getShapes(composerImpl, 6).getMedium(),
                    EmptyValue.cardColors(theme.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU(), 0L,
                    composerImpl, 14), null,
                    LayoutPrimitives.composableLambda(-677073267, new ContentLambda(content, 2), composerImpl),
                    composerImpl, 196608, 24);
        } else {
            // Skipping keeps the previously emitted card unchanged instead of rebuilding it.
            composerImpl.skipToGroupEnd();
        }
        // Captured after default substitution, so the restart block replays the modifier actually
        // used; the defaults mask is passed along unchanged as well.
        Modifier finalModifier = modifier;
        // endRestartGroup returns null when nothing in this group read state that can invalidate
        // it, in which case no restart block is needed.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RouteDetailCardUpdate(scope, finalModifier, content, changed, defaults, 4);
        }
    }

    /**
     * Body of RouteDetailCard, reached through invokeRouteDetailCardLambda: a column padded by
     * spacingM on every side whose children are emitted by content, invoked with ScopeInstance as
     * its receiver.
     */
    private static final UnitObject RouteDetailCardBody(TripleArgFunction content, EmailState columnScope,
            Composer composer, int changed) {
        // Calling getClass dereferences columnScope, so a null scope fails here with
        // NullPointerException before any node is emitted.
        columnScope.getClass();
        // Mask 0x11 keeps bit 0 and the low bit of the slot at bits 4 to 6; the body may be
        // skipped only when that slot reads unchanged (16) and no force bit is set.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            float spacingM_D9Ej5fM = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            Modifier paddedModifier = FontCallback.padding(IdentityModifier.INSTANCE, spacingM_D9Ej5fM);
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash is read before the node is started so that the value written to the
            // node below belongs to this position in the tree.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            // The modifier is materialised against the current composer before the node exists, so
            // any composed modifier elements resolve in this composition.
            Modifier materialized = RetryUtils.materialize(composerImpl, paddedModifier);
            ComposeUiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            // While inserting, a new node is built from NodeFactories.constructor; during
            // recomposition the existing node at this position is reused instead, which keeps its
            // children.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash, then
            // modifier; applyKeyHash follows the key hash so the node receives it before its
            // modifier is set.
            ComposerUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, columnMeasure);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, UiNodeSetters.setCompositeKeyHash, integer);
            ComposerUpdater.applyKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            // Children emitted by content land inside the column node opened above; end(true) then
            // closes that node.
            content.invoke(ScopeInstance.INSTANCE, composerImpl, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Restart helper used by the installed update block: it sets bit 0 of changed so the re-run
     * does not skip and keeps the caller's defaults mask.
     */
    private static final UnitObject RouteDetailCard$lambda$1(ColumnScope scope, Modifier modifier,
            TripleArgFunction content, int changed, int defaults, Composer composer, int ignoredChanged) {
        RouteDetailCard(scope, modifier, content, composer, Changed.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Entry point of the panel. stats must be non-null; distanceStat, energyStat, elevationState
     * and cacheKey may be null. Bit 0x20 of defaults marks modifier as omitted (identity is used)
     * and bit 0x40 marks displayHyperlink as omitted (false is used).
     */
    public static final void RouteDetailsExpanded(PointGroup stats, RouteStatPair distanceStat,
            RouteStatPair energyStat, ElevationChartUiState elevationState, String cacheKey, Modifier modifier,
            boolean displayHyperlink, Composer composer, int changed, int defaults) {
        // Node setters are read once into locals because the column, every feature row and their
        // nodes all use the same four.
        ModifierSetter setModifier = UiNodeSetters.setModifier;
        NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
        NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
        // getClass forces a NullPointerException for a null stats before composition state is
        // touched.
        stats.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1380284138);
        int dirty;
        // Slots of three bits each follow the parameter order: stats in bits 1 to 3, distanceStat
        // 4 to 6, energyStat 7 to 9, elevationState 10 to 12, cacheKey 13 to 15, modifier 16 to 18
        // and displayHyperlink 19 to 21.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(stats) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Both stat pairs are compared by instance, while elevationState and cacheKey below go
            // through changed.
            dirty |= composerImpl.changedInstance(distanceStat) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(energyStat) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(elevationState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(cacheKey) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        int hyperlinkDefault = defaults & 0x40;
        if (hyperlinkDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedBoolean(displayHyperlink) ? 1048576 : 524288;
        }
        Modifier currentModifier;
        // 0x92493 keeps bit 0 and the low bit of all seven slots; it equals 599186 (0x92492) only
        // when every slot reads unchanged, so any single changed parameter, or a force bit, makes
        // the body run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            IdentityModifier identity = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = identity;
            } else {
                currentModifier = modifier;
            }
            // The omitted-argument value false replaces whatever the caller passed, so a later
            // restart with the same defaults mask gets the same result.
            displayHyperlink = hyperlinkDefault != 0 ? false : displayHyperlink;
            // The caller's modifier comes first, then fill-max-size, then vertical scrolling with
            // a scroll state remembered in this composition, so the whole panel scrolls as one
            // column.
            Modifier scrollModifier = ModifierHelper.verticalScroll(currentModifier.then(Empty.fillMaxSize),
                    ModifierHelper.rememberScrollState(composerImpl), true);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Symmetric padding of spacingS is applied on the first axis, then paddingOnly adds
            // spacingM through its second positional argument with the other three sides left at
            // zero.
            Modifier paddedModifier = FontCallback.paddingOnly(
                    FontCallback.paddingSymmetric(scrollModifier, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(),
                    0.0F, 2), 0.0F, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 13);
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, paddedModifier);
            ComposeUiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = NodeFactories.constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnMeasure);
            ComposerUpdater.set(composerImpl, setLocalMap, localMap);
            NodeHashHelper.setKeyHash(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            // The stat row, legend and chart appear only when both stat pairs are present; if
            // either is null the block is dropped even when elevationState is set.
            if (distanceStat != null && energyStat != null) {
                // Separate replace groups for the two branches keep their slots apart, so
                // switching between showing and hiding the block discards the old content instead
                // of reusing it.
                composerImpl.startReplaceGroup(-626591073);
                // Shifting dirty right by 3 moves distanceStat's slot from bits 4 to 6 into bits 1
                // to 3, and likewise energyStat, elevationState and cacheKey into the next three
                // slots; 0x1ffe keeps those four slots (bits 1 to 12) and drops bit 0. Defaults 16
                // sets bit 0x10, so the null modifier is replaced by identity inside.
                RouteElevationDetails(distanceStat, energyStat, elevationState, cacheKey, null, composerImpl,
                        dirty >> 3 & 0x1ffe, 16);
                // Places theme spacing below the elevation block before the feature rows start.
                ConcatHelpers.placeSpacing(theme, composerImpl, 6, identity, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-626269138);
                composerImpl.end(false);
            }
            composerImpl.startReplaceGroup(-1821314446);
            // Feature cards are laid out two per row
            for (List row : (ArrayList<List>) CollectionUtils.windowed(2, 2, stats)) {
                // Every row fills the width and is bounded by its minimum intrinsic height, which
                // the weighted cards inside it also use.
                Modifier rowModifier = ParcelReader.intrinsicHeight(Empty.fillMaxWidth, IntrinsicSize.Min);
                float spacingS_D9Ej5fM = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
                // Cards in a row are separated by spacingS; with each card weighted 1 the
                // remaining width is split equally.
                RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(
                        new SpacedArrangement(spacingS_D9Ej5fM, true, new AlignLambda(7)), Alignment.Companion.getTop(), composerImpl, 0);
                int rowHashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier rowMaterialized = RetryUtils.materialize(composerImpl, rowModifier);
                ComposeUiNode.COMPANION.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, setMeasurePolicy, rowMeasure);
                ComposerUpdater.set(composerImpl, setLocalMap, rowLocalMap);
                NodeHashHelper.setKeyHash(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerUpdater.set(composerImpl, setModifier, rowMaterialized);
                // One replace group wraps all cards of this row so their slots stay grouped under
                // the row node.
                composerImpl.startReplaceGroup(138178528);
                Iterator iterator = row.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index only turns negative after more than Integer.MAX_VALUE items; the
                    // overflow helper then throws and the throw null line is never reached.
                    if (index < 0) {
                        EqualityUtil.throwIndexOverflow();
                        throw null;
                    }
                    // Items are cast to RouteDetailCardUiState, so an item of any other type in
                    // stats fails here with ClassCastException.
                    RouteDetailCardUiState cardState = (RouteDetailCardUiState) item;
                    String value = cardState.getValue();
                    int icon = cardState.getIcon();
                    int label = cardState.getLabel();
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The card receives the row scope so its weight modifier shares width with its
                    // neighbour in this row.
                    RouteFeatureCard(rowScope, value, icon, label, composerImpl, 6);
                    // Example: five stats give rows [a, b], [c, d] and [e]; in the last row e has
                    // weight 1 and the spacer weight 1, so e takes half the width, the same as the
                    // cards above it.
                    if (index == 0 && row.size() == 1) {
                        // A single card in a row keeps only its own share of the width
                        composerImpl.startReplaceGroup(-809275451);
                        LayoutPrimitives.spacer(composerImpl, rowScope.weight(identity, 1.0F));
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-809185117);
                        composerImpl.end(false);
                    }
                    index = nextIndex;
                }
                // Closes the per-row replace group, then end(true) closes the row node opened for
                // this window.
                composerImpl.end(false);
                composerImpl.end(true);
                // A spacingS gap follows every row, including the last one.
                LayoutPrimitives.spacer(composerImpl,
                        Empty.height(identity, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
            }
            composerImpl.end(false);
            // The link block comes after all feature rows and is followed by theme spacing; the
            // empty group in the else branch keeps the group structure the same in both cases.
            if (displayHyperlink) {
                composerImpl.startReplaceGroup(-625311734);
                SmartRoutingHyperLinkText(composerImpl, 0);
                ConcatHelpers.placeSpacing(BeelineTheme.INSTANCE, composerImpl, 6, identity, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-625184882);
                composerImpl.end(false);
            }
            // Closes the outer column node opened for the whole panel.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipping, the caller's modifier is kept for the restart block, since the
            // default substitution above did not run.
            currentModifier = modifier;
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The update block carries every argument, the raw changed flags and defaults so a
            // restart rebuilds this call exactly.
            restartScope.block = new RouteDetailsExpandedUpdate(stats, distanceStat, energyStat, elevationState,
                    cacheKey, currentModifier, displayHyperlink, changed, defaults);
        }
    }

    /**
     * Restart helper: re-enters RouteDetailsExpanded with bit 0 of changed set so the body runs
     * rather than skips.
     */
    private static final UnitObject RouteDetailsExpanded$lambda$1(PointGroup stats, RouteStatPair distanceStat,
            RouteStatPair energyStat, ElevationChartUiState elevationState, String cacheKey, Modifier modifier,
            boolean displayHyperlink, int changed, int defaults, Composer composer, int ignoredChanged) {
        RouteDetailsExpanded(stats, distanceStat, energyStat, elevationState, cacheKey, modifier, displayHyperlink,
                composer, Changed.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Column padded by spacingS on its first axis holding a row with the distance and energy
     * stats, then, when elevationState is present, the surface legend if a summary exists and the
     * elevation chart. Bit 0x10 of defaults marks modifier as omitted.
     */
    static final void RouteElevationDetails(RouteStatPair distanceStat, RouteStatPair energyStat,
            ElevationChartUiState elevationState, String cacheKey, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-748107398);
        int dirty;
        if ((changed & 6) == 0) {
            // Slots: distanceStat bits 1 to 3, energyStat 4 to 6, elevationState 7 to 9, cacheKey
            // 10 to 12, modifier 13 to 15.
            dirty = (composerImpl.changedInstance(distanceStat) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(energyStat) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(elevationState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(cacheKey) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        // currentModifier takes the passed value in every branch; only when the body runs with the
        // default bit set is it replaced by identity.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots; it equals 9362 (0x2492) only when
        // every slot reads unchanged with no force bit.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            IdentityModifier identity = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = identity;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier paddedModifier = FontCallback.paddingSymmetric(currentModifier,
                    theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 0.0F, 2);
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, paddedModifier);
            ComposeUiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = NodeFactories.constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnMeasure);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposerUpdater.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(composerImpl, setCompositeKeyHash, integer);
            ComposerUpdater.applyKeyHash(composerImpl);
            ModifierSetter setModifier = UiNodeSetters.setModifier;
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            // The stat row gets spacingXS padding on the axis selected by the second positional
            // argument and spaces its two stats by spacingS.
            Modifier rowModifier = FontCallback.paddingSymmetric(identity, 0.0F,
                    theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM(), 1);
            float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(spacingS_D9Ej5fM, true, new AlignLambda(7)), Alignment.Companion.getTop(), composerImpl, 0);
            int rowHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = RetryUtils.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, rowMeasure);
            ComposerUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            NodeHashHelper.setKeyHash(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, rowMaterialized);
            // Shifting left by 6 moves distanceStat's slot (bits 1 to 3) to bits 7 to 9, which is
            // RouteStat's stat slot; the icon and label slots stay zero, so RouteStat compares
            // those itself.
            RouteStat(R.drawable.ic_location, R.string.route_details_distance_label, distanceStat, composerImpl,
                    dirty << 6 & 0x380);
            // Shifting left by 3 moves energyStat's slot (bits 4 to 6) to bits 7 to 9, RouteStat's
            // stat slot.
            RouteStat(R.drawable.ic_energy, R.string.route_details_energy_label, energyStat, composerImpl,
                    dirty << 3 & 0x380);
            // Closes the stat row before the legend and chart are emitted below it in the column.
            composerImpl.end(true);
            // A null elevationState still opens and closes an empty group, so toggling it swaps
            // groups with distinct keys instead of misaligning slots.
            if (elevationState == null) {
                composerImpl.startReplaceGroup(630333905);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(630333906);
                // The legend is shown only when a surface summary exists; both branches open a
                // group that the shared end below closes.
                ElevationChartSurfaceSummary surfaceSummary = elevationState.getSurfaceSummary();
                if (surfaceSummary == null) {
                    composerImpl.startReplaceGroup(-295400415);
                } else {
                    composerImpl.startReplaceGroup(-295400414);
                    SurfaceLegend(surfaceSummary, composerImpl, 0);
                }
                composerImpl.end(false);
                // Shifting right by 6 moves cacheKey's slot (bits 10 to 12) to bits 4 to 6, the
                // chart's second slot; 0x70 keeps only that slot, so elevationState's slot is left
                // at zero. The value 4 is passed as defaults alongside the null third argument.
                RouteDetailElevationChartKt.RouteDetailElevationChart(elevationState, cacheKey, null, composerImpl,
                        dirty >> 6 & 0x70, 4);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The update block keeps the modifier as passed, so the defaults mask decides again on
        // restart whether identity is used.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RouteElevationDetailsUpdate(distanceStat, energyStat, elevationState, cacheKey,
                    currentModifier, changed, defaults, 19);
        }
    }

    /**
     * Restart helper: re-enters RouteElevationDetails with bit 0 of changed set so the body runs.
     */
    private static final UnitObject RouteElevationDetails$lambda$1(RouteStatPair distanceStat,
            RouteStatPair energyStat, ElevationChartUiState elevationState, String cacheKey, Modifier modifier,
            int changed, int defaults, Composer composer, int ignoredChanged) {
        RouteElevationDetails(distanceStat, energyStat, elevationState, cacheKey, modifier, composer,
                Changed.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Has no parameters, so the body runs whenever changed is non-zero and may skip only when it
     * is zero; it renders the stored singleton lambda inside BeelineTheme with the theme's other
     * arguments left at their defaults.
     */
    private static final void RouteElevationDetailsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-956120768);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$RouteDetailsExpandedKt.INSTANCE.getLambda$958811013$app(), composerImpl,
                    196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PreviewUpdate(changed, 6);
        }
    }

    /**
     * Restart helper for the preview, setting bit 0 of changed before re-entering.
     */
    private static final UnitObject RouteElevationDetailsPreview$lambda$0(int changed, Composer composer,
            int ignoredChanged) {
        RouteElevationDetailsPreview(composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Feature card built from three values: it calls RouteDetailCard with a composable lambda
     * whose body is RouteFeatureCardBody, reached through invokeRouteFeatureCardLambda with the
     * same value, icon and label.
     */
    private static final void RouteFeatureCard(ColumnScope scope, String value, int icon, int label,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1923121084);
        int dirty;
        // Slots: scope bits 1 to 3, value 4 to 6, icon 7 to 9, label 10 to 12; icon and label are
        // int resource ids compared with changedInt.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInt(label) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of the four slots; it equals 1170 (0x492) only when
        // all four read unchanged with no force bit.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Passes a null modifier with defaults 1 so RouteDetailCard substitutes identity. The
            // scope slot is forwarded through dirty & 0xe, and 0x180 fills the content slot so
            // RouteDetailCard does not run changedInstance on the lambda.
            RouteDetailCard(scope, null,
                    LayoutPrimitives.composableLambda(1002733294,
                    (TripleArgFunction) (columnScope, innerComposer, innerChanged) -> invokeRouteFeatureCardLambda(value,
                    icon, label, (EmailState) columnScope, (Composer) innerComposer, (Integer) innerChanged),
                    composerImpl), composerImpl, dirty & 0xe | 0x180, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RouteFeatureCardUpdate(scope, value, icon, label, changed);
        }
    }

    /**
     * Card body: the value in H2 style and dark grey, an XS spacer, then a row with the tinted
     * icon, another XS spacer and the label in body style and steel colour.
     */
    private static final UnitObject RouteFeatureCardBody(String value, int icon, int label, EmailState columnScope,
            Composer composer, int changed) {
        // getClass makes a null scope fail with NullPointerException before anything is emitted.
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Typography and colours are read from the theme on every run of the body, so theme
            // changes reach the text on recomposition.
            SurfaceState h2Left = theme.getTypography(composerImpl, 6).getH2Left();
            SurfaceOverlay.text(value, null, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, h2Left, composerImpl, 0, 0, 131066);
            float spacingXS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            LayoutPrimitives.spacer(composerImpl, Empty.spacerSize(identity, spacingXS_D9Ej5fM));
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            // The icon row starts at the leading edge and centres its children vertically, so icon
            // and label line up regardless of their heights.
            RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, identity);
            ComposeUiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, rowMeasure);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, UiNodeSetters.setCompositeKeyHash, integer);
            ComposerUpdater.applyKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            // Loads a painter for the icon resource id; the image is drawn without a size modifier
            // and tinted dark grey through ColorTintLambda.
            Painter painter = DurationFactory.painterResource(icon, composerImpl, 0);
            long beelineDarkGrey_0d7_KjU = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            Images.image(painter, null, null, null, null, 0.0F, new ColorTintLambda(beelineDarkGrey_0d7_KjU, 5),
                    composerImpl, 56, 60);
            LayoutPrimitives.spacer(composerImpl,
                    Empty.spacerSize(identity, theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM()));
            // The label is looked up as a string resource each time, so it follows the current
            // configuration's language.
            String labelText = FocusStateChecks.stringResource(composerImpl, label);
            // Capitalise the first letter of the label
            if (labelText.length() > 0) {
                // Only the first UTF-16 char is uppercased with Locale.ROOT, so the result does
                // not depend on the device locale; for example "elevation" becomes "Elevation",
                // and an empty label skips this block, which keeps charAt(0) from throwing.
                String firstLetter = String.valueOf(labelText.charAt(0));
                firstLetter.getClass();
                String upperFirstLetter = firstLetter.toUpperCase(Locale.ROOT);
                upperFirstLetter.getClass();
                labelText = upperFirstLetter + labelText.substring(1);
            }
            SurfaceState bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            SurfaceOverlay.text(labelText, null, theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RouteFeatureCard$lambda$1(ColumnScope scope, String value, int icon, int label,
            int changed, Composer composer, int ignoredChanged) {
        RouteFeatureCard(scope, value, icon, label, composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Column spaced by spacingXS with two rows: a label row with a 14-unit tinted icon and the
     * label caption, spaced by StatIconSpacing and centred vertically, and a value row with
     * stat.value in H3 black followed by stat.unit in body style, spaced by spacingXS.
     */
    private static final void RouteStat(int icon, int label, RouteStatPair stat, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-412901229);
        int dirty;
        // Slots: icon bits 1 to 3, label 4 to 6, stat 7 to 9; stat is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInt(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(stat) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of the three slots; it equals 146 only when all three
        // read unchanged with no force bit.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingXS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM();
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(spacingXS_D9Ej5fM, true, new AlignLambda(7)), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            Modifier materialized = RetryUtils.materialize(composerImpl, identity);
            ComposeUiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = NodeFactories.constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnMeasure);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposerUpdater.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(composerImpl, setCompositeKeyHash, integer);
            ComposerUpdater.applyKeyHash(composerImpl);
            ModifierSetter setModifier = UiNodeSetters.setModifier;
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            float iconSpacing = StatIconSpacing;
            RowLayoutMeasure labelRowMeasure = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(iconSpacing, true, new AlignLambda(7)), Alignment.Companion.getCenterVertically(),
                    composerImpl, 54);
            int labelRowHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap labelRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier labelRowMaterialized = RetryUtils.materialize(composerImpl, identity);
            // The label row is a child node of the column, opened after the column's setters ran
            // and closed by the end(true) after the caption.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, labelRowMeasure);
            ComposerUpdater.set(composerImpl, setLocalMap, labelRowLocalMap);
            NodeHashHelper.setKeyHash(labelRowHashCode, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, labelRowMaterialized);
            // dirty & 0xe forwards the icon slot, so the painter lookup can reuse its result when
            // the icon id is unchanged.
            Painter painter = DurationFactory.painterResource(icon, composerImpl, dirty & 0xe);
            Modifier iconModifier = Empty.size(identity, StatIconSize);
            long textSecondary_0d7_KjU = theme.getColors(composerImpl, 6).getTextSecondary_0d7_KjU();
            Images.image(painter, null, iconModifier, null, null, 0.0F, new ColorTintLambda(textSecondary_0d7_KjU, 5),
                    composerImpl, 440, 56);
            String labelText = FocusStateChecks.stringResource(composerImpl, label);
            SurfaceState captionLeft = theme.getTypography(composerImpl, 6).getCaptionLeft();
            SurfaceOverlay.text(labelText, null, theme.getColors(composerImpl, 6).getTextSecondary_0d7_KjU(), null,
                    0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionLeft, composerImpl, 0, 0, 131066);
            // Closing the label row here is needed so the value row below becomes its sibling
            // inside the column rather than a child of it.
            composerImpl.end(true);
            float valueSpacing = theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM();
            RowLayoutMeasure valueRowMeasure = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(valueSpacing, true, new AlignLambda(7)), Alignment.Companion.getTop(), composerImpl, 0);
            int valueRowHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap valueRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier valueRowMaterialized = RetryUtils.materialize(composerImpl, identity);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, valueRowMeasure);
            ComposerUpdater.set(composerImpl, setLocalMap, valueRowLocalMap);
            NodeHashHelper.setKeyHash(valueRowHashCode, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, valueRowMaterialized);
            // value and unit are read straight from the RouteStatPair fields on each run of the
            // body.
            String statValue = stat.value;
            SurfaceState h3Left = theme.getTypography(composerImpl, 6).getH3Left();
            long beelineBlack_0d7_KjU = theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU();
            AlignmentLine firstBaseline = AlignmentLines.firstBaseline;
            // Both texts use the first-baseline alignment modifier, so the larger H3 value and the
            // smaller body unit sit on one text baseline instead of being top-aligned.
            SurfaceOverlay.text(statValue, new BaselineAlignModifier(firstBaseline), beelineBlack_0d7_KjU, null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, h3Left, composerImpl, 0, 0, 131064);
            String statUnit = stat.unit;
            SurfaceState bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            long unitColor = theme.getColors(composerImpl, 6).getTextSecondary_0d7_KjU();
            SurfaceOverlay.text(statUnit, new BaselineAlignModifier(firstBaseline), unitColor, null, 0L, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 131064);
            // The first end(true) closes the value row and the second closes the column opened at
            // the top.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RouteStatUpdate(icon, label, stat, changed);
        }
    }

    private static final UnitObject RouteStat$lambda$1(int icon, int label, RouteStatPair stat, int changed,
            Composer composer, int ignoredChanged) {
        RouteStat(icon, label, stat, composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Shows the smart-routing info text as a hyperlink. The link map's single key is the same
     * resource string that is displayed, so the phrase HyperlinkText looks up is the whole text;
     * the style is the body style recoloured dark grey, and the same colour is passed separately.
     */
    private static final void SmartRoutingHyperLinkText(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(384732448);
        // No parameters, so any non-zero changed runs the body and zero may skip it.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            String linkText = FocusStateChecks.stringResource(composerImpl, R.string.smart_routing_info_link_text);
            // The string resource is looked up a second time for the key; both lookups read the
            // same id, so key and displayed text match.
            Map links = Collections.singletonMap(
                    FocusStateChecks.stringResource(composerImpl, R.string.smart_routing_info_link_text),
                    "https://routing.example/smart-routing-countries");
            links.getClass();
            // The one-entry map is converted into the persistent LinkMap type that HyperlinkText
            // takes.
            LinkMap linkMap = AnimationLauncher.toPersistentMap(links);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            HyperlinkTextKt.HyperlinkText_3f6hBDE(linkText, linkMap,
                    SurfaceState.copy(theme.getTypography(composerImpl, 6).getBodyLeft(),
                    theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), 0L, null, null, 0L, 0L, null, null,
                    16777214), null, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null,
                    HyperlinkDefaults.defaultStyle, composerImpl, 1572864, 40);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PreviewUpdate(changed, 7);
        }
    }

    private static final UnitObject SmartRoutingHyperLinkText$lambda$0(int changed, Composer composer,
            int ignoredChanged) {
        SmartRoutingHyperLinkText(composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Capsule-shaped swatch filled with diagonal stripes of color: the caller's modifier (identity
     * when bit 1 of defaults is set) is clipped to a capsule and a canvas draws the stripes. The
     * draw block is remembered and rebuilt only when color changed or nothing is stored yet.
     */
    private static final void StripedCapsule_3J_VO9M(long color, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2029073252);
        int dirty;
        // Colour is a packed long compared with changedLong in slot bits 1 to 3; modifier uses
        // bits 4 to 6.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int colorInvalid = 1;
        Modifier currentModifier;
        // 0x13 keeps bit 0 and the low bit of both slots; it equals 18 only when both read
        // unchanged with no force bit.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            } else {
                currentModifier = modifier;
            }
            Modifier clipped = ClipModifiers.clip(currentModifier, CapsuleShapes.capsule);
            // colorChanged is 1 only when the colour slot reads exactly 4 (changed); a slot of 2,
            // or bits supplied by the caller other than 4, keeps the stored block.
            int colorChanged = (dirty & 0xe) != 4 ? 0 : colorInvalid;
            Object drawBlock = composerImpl.rememberedValue();
            // On first composition the stored value is the composer's empty sentinel, so a block
            // is built even though color has not changed yet.
            if (colorChanged != 0 || drawBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawBlock = new StripeLambda(color, 10);
                composerImpl.updateRememberedValue(drawBlock);
            }
            // The clip is applied before the canvas draws, so stripe ends that reach past the
            // capsule outline are cut off.
            Canvases.canvas(clipped, (DrawBlock) drawBlock, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StripedCapsuleUpdate(color, currentModifier, changed, defaults, 1);
        }
    }

    /**
     * Draws the stripes of the swatch. packedSize holds the width in its high 32 bits and the
     * height in its low 32 bits as float bits; stripe width and step are converted to pixels
     * first.
     */
    private static final UnitObject StripedCapsule_3J_VO9M$lambda$0$0(long color, DrawScope drawScope) {
        drawScope.getClass();
        // toPx uses the draw scope's density, so stripes keep the same physical spacing on every
        // screen.
        float stripeWidth = drawScope.toPx(SurfaceStripeWidth);
        float stripeStep = drawScope.toPx(SurfaceStripeStep);
        // Diagonal stripes, starting one height to the left so the first stripe covers the left edge
        for (float x = -Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)); x
                < Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)); x += stripeStep) {
            // Each stripe is a parallelogram from (x, height) up to (height + x, 0), across by the
            // stripe width and back down, so it slants at 45 degrees. Example at density 1 on a 24
            // by 8 swatch: x runs -8, -4, 0, 4, 8, 12, 16, 20, giving eight stripes.
            Path2 stripe = PathFactory.create();
            stripe.moveTo(x, Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)));
            stripe.lineTo(Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)) + x, 0.0F);
            stripe.lineTo(Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)) + x + stripeWidth, 0.0F);
            stripe.lineTo(x + stripeWidth, Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)));
            // Closing the path joins the last point back to (x, height) so the shape can be
            // filled.
            stripe.nativePath.close();
            DrawScope.drawPath(drawScope, stripe, color, null, 60);
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Restart helper: re-enters StripedCapsule with bit 0 of changed set and the original defaults
     * mask.
     */
    private static final UnitObject StripedCapsule_3J_VO9M$lambda$1(long color, Modifier modifier, int changed,
            int defaults, Composer composer, int ignoredChanged) {
        StripedCapsule_3J_VO9M(color, modifier, composer, Changed.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Row with a bottom-ish XS padding, supplied through paddingOnly's fourth positional argument,
     * and spacingM between two legend entries: a solid swatch with the paved percentage and a
     * striped swatch with the unpaved percentage.
     */
    private static final void SurfaceLegend(ElevationChartSurfaceSummary summary, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(106246742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(summary) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One parameter only: mask 3 keeps bit 0 and the slot's low bit, and the body may skip
        // only when the result is 2 (summary unchanged, no force bit).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingXS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM();
            Modifier paddedModifier = FontCallback.paddingOnly(IdentityModifier.INSTANCE, 0.0F, 0.0F, 0.0F,
                    spacingXS_D9Ej5fM, 7);
            float spacingM_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(spacingM_D9Ej5fM, true, new AlignLambda(7)), Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, paddedModifier);
            ComposeUiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, rowMeasure);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, UiNodeSetters.setCompositeKeyHash, integer);
            ComposerUpdater.applyKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            // The percentage is concatenated with "%" before being passed as the format argument,
            // so a value that prints as 72 becomes "72%". Passing 48 fills the paved slot, so the
            // entry does not compare that constant.
            SurfaceLegendEntry(FocusStateChecks.formattedStringResource(2132018179,
                    new Object[]{summary.getPavedPercent() + "%"}, composerImpl), true, composerImpl, 48);
            SurfaceLegendEntry(FocusStateChecks.formattedStringResource(2132018180,
                    new Object[]{summary.getUnpavedPercent() + "%"}, composerImpl), false, composerImpl, 48);
            // Closes the legend row node; both entries are its children.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SurfaceLegendUpdate(summary, changed, 14);
        }
    }

    private static final UnitObject SurfaceLegend$lambda$1(ElevationChartSurfaceSummary summary, int changed,
            Composer composer, int ignoredChanged) {
        SurfaceLegend(summary, composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * One legend entry: a row spaced by StatIconSpacing and centred vertically, holding a 24 by 8
     * capsule swatch in the chart-line colour, solid when paved is true and striped otherwise,
     * followed by text as a caption in the secondary text colour.
     */
    private static final void SurfaceLegendEntry(String text, boolean paved, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(220588591);
        int textDirty;
        if ((changed & 6) == 0) {
            textDirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            textDirty = changed;
        }
        // paved has the slot at bits 4 to 6 and is compared only when the caller left that slot
        // zero.
        int dirty = (changed & 0x30) == 0 ? textDirty | (composerImpl.changedBoolean(paved) ? 32 : 16) : textDirty;
        // 0x13 keeps bit 0 and the low bit of both slots; the body may skip only when the result
        // is 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float iconSpacing = StatIconSpacing;
            RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(iconSpacing, true, new AlignLambda(7)), Alignment.Companion.getCenterVertically(),
                    composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            Modifier materialized = RetryUtils.materialize(composerImpl, identity);
            ComposeUiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, rowMeasure);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, UiNodeSetters.setCompositeKeyHash, integer);
            ComposerUpdater.applyKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            Modifier swatchModifier = Empty.sizeOf(identity, SurfaceSwatchWidth, SurfaceSwatchHeight);
            // Both branches assign theme, which the caption lines below read after the branch.
            BeelineTheme theme;
            // Paved surface is a solid swatch, unpaved a striped one
            if (paved) {
                composerImpl.startReplaceGroup(-382243937);
                theme = BeelineTheme.INSTANCE;
                // The solid swatch is a spacer with a capsule-shaped background, so it draws
                // colour without any children.
                LayoutPrimitives.spacer(composerImpl, Backgrounds.background(swatchModifier,
                        theme.getColors(composerImpl, 6).getChartLine_0d7_KjU(), CapsuleShapes.capsule));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-382127129);
                theme = BeelineTheme.INSTANCE;
                // Passes 48 so StripedCapsule treats its modifier slot as already known and does
                // not compare it, while its colour is still compared; defaults 0 means
                // swatchModifier is used as given.
                StripedCapsule_3J_VO9M(theme.getColors(composerImpl, 6).getChartLine_0d7_KjU(), swatchModifier,
                        composerImpl, 48, 0);
                composerImpl.end(false);
            }
            SurfaceState captionLeft = theme.getTypography(composerImpl, 6).getCaptionLeft();
            // dirty & 0xe forwards the text slot, so text can reuse the comparison already made
            // here.
            SurfaceOverlay.text(text, null, theme.getColors(composerImpl, 6).getTextSecondary_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionLeft, composerImpl, dirty & 0xe, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The update block stores changed before text and paved, an order that differs from
            // the helper's parameter list.
            restartScope.block = new SurfaceLegendEntryUpdate(changed, text, paved);
        }
    }

    /**
     * Restart helper: re-enters SurfaceLegendEntry with bit 0 of changed set.
     */
    private static final UnitObject SurfaceLegendEntry$lambda$1(String text, boolean paved, int changed,
            Composer composer, int ignoredChanged) {
        SurfaceLegendEntry(text, paved, composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Static entry point that forwards to the private restart helper, letting code outside this
     * class re-run RouteFeatureCard with forced recomposition.
     */
    public static UnitObject invokeRouteFeatureCard(ColumnScope scope, String value, int icon, int label, int changed,
            Composer composer, int ignoredChanged) {
        return RouteFeatureCard$lambda$1(scope, value, icon, label, changed, composer, ignoredChanged);
    }

    /**
     * Static entry point forwarding to the SurfaceLegend restart helper.
     */
    public static UnitObject invokeSurfaceLegend(ElevationChartSurfaceSummary summary, int changed, Composer composer,
            int ignoredChanged) {
        return SurfaceLegend$lambda$1(summary, changed, composer, ignoredChanged);
    }

    /**
     * Static entry point forwarding every argument, including the defaults mask, to the
     * RouteDetailsExpanded restart helper.
     */
    public static UnitObject invokeRouteDetailsExpanded(PointGroup stats, RouteStatPair distanceStat,
            RouteStatPair energyStat, ElevationChartUiState elevationState, String cacheKey, Modifier modifier,
            boolean displayHyperlink, int changed, int defaults, Composer composer, int ignoredChanged) {
        return RouteDetailsExpanded$lambda$1(stats, distanceStat, energyStat, elevationState, cacheKey, modifier,
                displayHyperlink, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Static entry point forwarding to the RouteStat restart helper.
     */
    public static UnitObject invokeRouteStat(int icon, int label, RouteStatPair stat, int changed, Composer composer,
            int ignoredChanged) {
        return RouteStat$lambda$1(icon, label, stat, changed, composer, ignoredChanged);
    }

    /**
     * Static entry point forwarding to the RouteElevationDetails restart helper with the defaults
     * mask unchanged.
     */
    public static UnitObject invokeRouteElevationDetails(RouteStatPair distanceStat, RouteStatPair energyStat,
            ElevationChartUiState elevationState, String cacheKey, Modifier modifier, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        return RouteElevationDetails$lambda$1(distanceStat, energyStat, elevationState, cacheKey, modifier, changed,
                defaults, composer, ignoredChanged);
    }

    /**
     * Static entry point forwarding to the hyperlink text's restart helper.
     */
    public static UnitObject invokeSmartRoutingHyperLinkText(int changed, Composer composer, int ignoredChanged) {
        return SmartRoutingHyperLinkText$lambda$0(changed, composer, ignoredChanged);
    }

    /**
     * Called from the lambda built in RouteFeatureCard; forwards to RouteFeatureCardBody with the
     * card's column scope and the lambda's changed flags.
     */
    public static UnitObject invokeRouteFeatureCardLambda(String value, int icon, int label, EmailState columnScope,
            Composer composer, int changed) {
        return RouteFeatureCardBody(value, icon, label, columnScope, composer, changed);
    }

    /**
     * Static entry point forwarding to the StripedCapsule restart helper.
     */
    public static UnitObject invokeStripedCapsule(long color, Modifier modifier, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        return StripedCapsule_3J_VO9M$lambda$1(color, modifier, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Stripe drawing entry point; takes the colour and draw scope and draws the stripes for one
     * frame.
     */
    public static UnitObject invokeStripedCapsuleDraw(long color, DrawScope drawScope) {
        return StripedCapsule_3J_VO9M$lambda$0$0(color, drawScope);
    }

    /**
     * Static entry point forwarding to the preview's restart helper.
     */
    public static UnitObject invokeRouteElevationDetailsPreview(int changed, Composer composer, int ignoredChanged) {
        return RouteElevationDetailsPreview$lambda$0(changed, composer, ignoredChanged);
    }

    /**
     * Static entry point forwarding to the RouteDetailCard restart helper with the original
     * defaults mask.
     */
    public static UnitObject invokeRouteDetailCard(ColumnScope scope, Modifier modifier, TripleArgFunction content,
            int changed, int defaults, Composer composer, int ignoredChanged) {
        return RouteDetailCard$lambda$1(scope, modifier, content, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Static entry point forwarding to the SurfaceLegendEntry restart helper.
     */
    public static UnitObject invokeSurfaceLegendEntry(String text, boolean paved, int changed, Composer composer,
            int ignoredChanged) {
        return SurfaceLegendEntry$lambda$1(text, paved, changed, composer, ignoredChanged);
    }

    /**
     * Forwards a card's content and column scope to RouteDetailCardBody, which emits the padded
     * column around that content.
     */
    public static UnitObject invokeRouteDetailCardLambda(TripleArgFunction content, EmailState columnScope,
            Composer composer, int changed) {
        return RouteDetailCardBody(content, columnScope, composer, changed);
    }
}
