/*
 * Renders the riding screen's top navigation card: an 80-high, full-width box with large rounded
 * corners and a 90%-opaque black background, holding a vertically centered row whose content is
 * chosen from the top-bar state. The Visible state shows the next maneuver's icon, distance and
 * exit through IconLabel. Reroute and RerouteFailed hand the shared click handler to RerouteUI
 * with different string resources. Rerouting shows an icon whose angle comes from
 * spinningAnimation. Both composables compute per-parameter change flags, skip their body when
 * nothing changed and register a restart block that calls them again.
 */
package co.brivarix.ui.riding.components;

import co.brivarix.ui.common.views.riding.RerouteUIKt;
import co.brivarix.ui.riding.ManeuverDrawablesKt;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.BackgroundModifiers;
import unnamed.BiasAlignment;
import unnamed.BoxMeasurePolicies;
import unnamed.BoxScopeInstance;
import unnamed.ClipModifiers;
import unnamed.ColorUtils;
import unnamed.ComposeSupport;
import unnamed.ComposeUiNodeSetters;
import unnamed.ComposeUtils;
import unnamed.ComposedModifiers;
import androidx.compose.runtime.Composer;
import unnamed.CompositionLocalMap;
import unnamed.Easings;
import unnamed.FillModifier;
import unnamed.GraphicsLayerScope;
import unnamed.HorizontalAlignment;
import unnamed.ImageComposables;
import unnamed.IndexedFunction0;
import unnamed.InfiniteTransitions;
import unnamed.LayerBlock;
import unnamed.LayoutNode;
import unnamed.ManeuverIndicator;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactories;
import unnamed.ModifierSetter;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeUpdates;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.RecomposeScope;
import unnamed.RecomposeScopeFlags;
import unnamed.ReusableGraphicsLayerScope;
import unnamed.RowMeasurePolicies;
import unnamed.SizeModifiers;
import unnamed.State;
import unnamed.TextComposables;
import unnamed.TextStyle;
import unnamed.ThreeArgRestartLambda;
import unnamed.UnitObject;
import unnamed.Updater;
import unnamed.VerticalAlignment;

public final class RidingNavigationCardKt {
    /**
     * Draws an optional icon box followed by the main text. When iconRes is null only the text is
     * emitted. Otherwise a padded box centers the icon, turns it by rotation through a graphics
     * layer and, if label is non-null, draws label centered over it. Bit 3 of defaults makes label
     * default to null and bit 4 makes rotation default to 0; Rerouting passes 8 to drop the label,
     * and the maneuver view passes 16.
     */
    private static final void IconLabel(Integer iconRes, String text, TextStyle textStyle, String label, float rotation,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(898194044);
        // Each parameter owns three bits of the flags, starting at bit 1: iconRes 1–3, text 4–6,
        // textStyle 7–9, label 10–12, rotation 13–15. When the caller left a slot at zero, the
        // composer compares the argument with the stored one and records 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String labelText;
        if (labelDefault != 0) {
            // A defaulted label gets both flag bits, so it counts as static. The null itself is
            // substituted only once the body runs.
            dirty |= 0xc00;
            labelText = label;
        } else if ((changed & 0xc00) == 0) {
            labelText = label;
            dirty |= composerImpl.changed(label) ? 2048 : 1024;
        } else {
            labelText = label;
        }
        int rotationDefault = defaults & 0x10;
        if (rotationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedFloat(rotation) ? 16384 : 8192;
        }
        // The body runs unless all five "unchanged" bits (0x2492) are set and bit 0 is clear. For
        // example, slots that all report 2 give exactly 0x2492 and the call is skipped, while a
        // changed text (32 instead of 16) breaks the match and recomposes.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (labelDefault != 0) {
                labelText = null;
            }
            if (rotationDefault != 0) {
                rotation = 0.0F;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (iconRes != null) {
                composerImpl.startReplaceGroup(452695920);
                BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
                Modifier paddedModifier = ModifierFactories.padding(companion,
                        beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
                MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
                Modifier materialized = ComposedModifiers.materialize(composerImpl, paddedModifier);
                // The node is created on the first composition and reused afterwards. Measure
                // policy, resolved locals and key hash are set before initializeNode and the
                // modifier after it; every layout node in these files follows this order.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, ComposeUiNodeSetters.setMeasurePolicy, boxMeasurePolicy);
                Updater.set(composerImpl, ComposeUiNodeSetters.setResolvedCompositionLocals, localMap);
                Integer boxedHashCode = hashCode;
                Updater.set(composerImpl, ComposeUiNodeSetters.setCompositeKeyHash, boxedHashCode);
                Updater.initializeNode(composerImpl);
                Updater.set(composerImpl, ComposeUiNodeSetters.setModifier, materialized);
                // dirty & 0xe passes iconRes's own slot (bits 1–3) on as the painter call's
                // first-parameter flags.
                Painter painter = PainterResources.painterResource(iconRes, composerImpl, dirty & 0xe);
                BiasAlignment center = Alignment.Companion.getCenter();
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier alignedModifier = boxScope.align(companion, center);
                // The layer block is only rebuilt when the rotation changes.
                boolean rotationChanged = (0xe000 & dirty) == 16384;
                // rotationChanged holds only when the rotation slot is exactly 4. A defaulted
                // rotation (0x6000) never counts as changed, so its block is built once, when
                // nothing is remembered yet.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rotationChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    // The copy is needed because rotation is reassigned above, and a Java lambda
                    // may only capture effectively final locals.
                    float layerRotation = rotation;
                    rememberedValue = (LayerBlock) scope -> rotateLayer(layerRotation, (GraphicsLayerScope) scope);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ImageComposables.image(painter, null,
                        ModifierFactories.graphicsLayer(alignedModifier, (LayerBlock) rememberedValue), null, null,
                        0.0F, null, composerImpl, 56, 120);
                // dirty >> 9 & 0xe moves label's slot (bits 10–12) down to bits 1–3, where the
                // text call expects its first argument's flags.
                if (labelText != null) {
                    composerImpl.startReplaceGroup(-1642598443);
                    TextComposables.text(labelText, boxScope.align(companion, center),
                            beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU(), null, 0L, 0L, null, null, 0L,
                            0, false, 0, 0, null, beelineTheme.getTypography(composerImpl, 6).getH3Left(),
                            composerImpl, dirty >> 9 & 0xe, 0, 131064);
                    composerImpl.endGroup();
                } else {
                    // An empty group with its own key stands for the no-label case, so the
                    // composer can tell the two branches apart when label toggles between null and
                    // a value.
                    composerImpl.startReplaceGroup(-1642353915);
                    composerImpl.endGroup();
                }
                composerImpl.endNode();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(453332102);
                composerImpl.endGroup();
            }
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // The main text is always emitted, in white, with start padding spacingM and the
            // caller's textStyle. dirty >> 3 & 0xe moves text's slot to bits 1–3, and dirty << 15
            // & 0x1c00000 moves textStyle's bits 7–9 to bits 22–24 of the second flags word.
            TextComposables.text(text,
                    ModifierFactories.paddingWithDefaults(companion,
                            beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 0.0F, 14),
                    beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composerImpl, dirty >> 3 & 0xe, dirty << 15 & 0x1c00000, 131064);
        } else {
            // On a skip, the children composed last time are left in place.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures the resolved label and rotation together with the
            // original changed and defaults, so a restart applies the same defaults again.
            String restartLabel = labelText;
            float restartRotation = rotation;
            recomposeScope.block = (restartComposer, restartChanged) -> restartIconLabel(iconRes, text, textStyle,
                    restartLabel, restartRotation, changed, defaults, (Composer) restartComposer,
                    (Integer) restartChanged);
        }
    }

    /**
     * Sets the layer's Z rotation to the captured angle; the spinner feeds it values from 0 to
     * 360. The scope must be a ReusableGraphicsLayerScope, or the cast throws.
     */
    private static final UnitObject IconLabel$lambda$0$0$0(float rotation, GraphicsLayerScope layerScope) {
        ((ReusableGraphicsLayerScope) layerScope).setRotationZ(rotation);
        return UnitObject.INSTANCE;
    }

    /**
     * Restart entry: runs IconLabel again with bit 0 of changed set, which forces the body to
     * execute; force is not used.
     */
    private static final UnitObject IconLabel$lambda$1(Integer iconRes, String text, TextStyle textStyle, String label,
            float rotation, int changed, int defaults, Composer composer, int force) {
        IconLabel(iconRes, text, textStyle, label, rotation, composer,
                RecomposeScopeFlags.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Flag bits in defaults select the defaults: bit 0 makes the state Visible, bit 1 builds a
     * JunctionUiState from its defaults constructor, and bit 2 uses a remembered handler. The
     * state is compared by ordinal, with null mapped to -1, so passing the same enum constant
     * again never counts as a change.
     */
    public static final void RidingNavigationCard(RidingViewModel.NavTopBarState navTopBarState,
            RidingViewModel.JunctionUiState junction, Function0 onRerouteClick, Composer composer, int changed,
            int defaults) {
        HorizontalAlignment start = Alignment.Companion.getStart();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2095014890);
        int stateDefault = defaults & 1;
        int dirty;
        if (stateDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(navTopBarState == null ? -1 : navTopBarState.ordinal()) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        int junctionDefault = defaults & 2;
        RidingViewModel.JunctionUiState junctionUiState;
        if (junctionDefault != 0) {
            dirty |= 0x30;
            junctionUiState = junction;
        } else if ((changed & 0x30) == 0) {
            junctionUiState = junction;
            dirty |= composerImpl.changed(junction) ? 32 : 16;
        } else {
            junctionUiState = junction;
        }
        int clickDefault = defaults & 4;
        Function0 function0;
        if (clickDefault != 0) {
            dirty |= 0x180;
            function0 = onRerouteClick;
        } else if ((changed & 0x180) == 0) {
            function0 = onRerouteClick;
            dirty |= composerImpl.changedInstance(onRerouteClick) ? 256 : 128;
        } else {
            function0 = onRerouteClick;
        }
        RidingViewModel.NavTopBarState topBarState;
        // Skips only when all three "unchanged" bits (0x92) are set and bit 0 is clear. For
        // example, 2|16|128 = 146 skips, while a new handler (256 instead of 128) runs the body.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            topBarState = stateDefault != 0 ? RidingViewModel.NavTopBarState.Visible : navTopBarState;
            if (junctionDefault != 0) {
                junctionUiState = new RidingViewModel.JunctionUiState(null, null, null, 7, null);
            }
            if (clickDefault != 0) {
                // Default click handler that does nothing.
                Object rememberedValue = composerImpl.rememberedValue();
                // Remembering the handler keeps one instance across recompositions, so the click
                // argument passed to RerouteUI does not change on every pass.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new IndexedFunction0(17);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                function0 = (Function0) rememberedValue;
            }
            // The card is 80 high and fills the width; it is clipped to the theme's large shape
            // and painted at 0.9 alpha over that clip.
            Modifier sizedModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth, 80.0F);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            Modifier cardModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(sizedModifier, beelineTheme.getShapes(composerImpl, 6).getLarge()),
                    ColorUtils.withAlpha(0.9F, beelineTheme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU()),
                    ComposeUtils.rectangleShape);
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            NodeSetter setResolvedCompositionLocals = ComposeUiNodeSetters.setResolvedCompositionLocals;
            Updater.set(composerImpl, setResolvedCompositionLocals, localMap);
            Integer boxedHashCode = hashCode;
            NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            Updater.set(composerImpl, setCompositeKeyHash, boxedHashCode);
            Updater.initializeNode(composerImpl);
            ModifierSetter setModifier = ComposeUiNodeSetters.setModifier;
            Updater.set(composerImpl, setModifier, materialized);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            // The inner row fills the card, places its children from the start and centers them
            // vertically.
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(ComposeSupport.arrangementStart,
                    centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composerImpl, setResolvedCompositionLocals, rowLocalMap);
            NodeUpdates.setCompositeKeyHash(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowMaterialized);
            // Each case opens a replace group with its own key, so a change of state swaps the
            // card's content instead of reusing another branch's slots.
            switch (topBarState) {
                case Visible:
                    {
                        composerImpl.startReplaceGroup(603847258);
                        ManeuverIndicator indicator = junctionUiState.getIndicator();
                        // When there is no maneuver indicator, drawableRes stays null and
                        // IconLabel draws only the text. A missing distance becomes an empty
                        // string, and the exit number is drawn over the icon, e.g. exit 3 shows
                        // the label "3".
                        Integer drawableRes = indicator != null
                                ? Integer.valueOf(ManeuverDrawablesKt.getDrawableResource(indicator)) : null;
                        String distance = junctionUiState.getDistance();
                        String distanceText = distance == null ? "" : distance;
                        Integer exit = junctionUiState.getExit();
                        String exitText = exit != null ? String.valueOf(exit.intValue()) : null;
                        IconLabel(drawableRes, distanceText, beelineTheme.getTypography(composerImpl, 6).getH2Left(),
                                exitText, 0.0F, composerImpl, 0, 16);
                        composerImpl.endGroup();
                        break;
                    }
                case Reroute:
                    composerImpl.startReplaceGroup(604251343);
                    // dirty >> 3 & 0x70 moves the click slot (bits 7–9) to bits 4–6, the slot of
                    // RerouteUI's second argument, and 6 marks the alignment argument as static.
                    RerouteUIKt.RerouteUI(start, function0, 2132017865, 2132018108, null, composerImpl,
                            dirty >> 3 & 0x70 | 6, 16);
                    composerImpl.endGroup();
                    break;
                case Rerouting:
                    composerImpl.startReplaceGroup(604616585);
                    // Defaults bit 8 drops the label, so only the spinning icon and the text are
                    // drawn.
                    IconLabel(2131231105, ComposeUtils.stringResource(composerImpl, 2132018109),
                            beelineTheme.getTypography(composerImpl, 6).getH3Left(), null,
                            spinningAnimation(composerImpl, 0), composerImpl, 0, 8);
                    composerImpl.endGroup();
                    break;
                case RerouteFailed:
                    composerImpl.startReplaceGroup(605024173);
                    // Same layout as the Reroute prompt, with the failure's string resources.
                    RerouteUIKt.RerouteUI(start, function0, 2132018074, 2132018079, null, composerImpl,
                            dirty >> 3 & 0x70 | 6, 16);
                    composerImpl.endGroup();
                    break;
                default:
                    // Any other state leaves the row empty.
                    composerImpl.startReplaceGroup(605314860);
                    composerImpl.endGroup();
                    break;
            }
            // The first endNode closes the row and the second closes the card box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the raw argument is kept, not the defaulted Visible, and the defaults
            // flags passed along let the restart resolve it again.
            topBarState = navTopBarState;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block receives the resolved state, junction and handler along with the
            // caller's original flags.
            recomposeScope.block = new ThreeArgRestartLambda(topBarState, junctionUiState, function0, changed,
                    defaults, 1);
        }
    }

    private static final UnitObject RidingNavigationCard$lambda$0$0() {
        return UnitObject.INSTANCE;
    }

    /**
     * Restart entry: runs RidingNavigationCard again with bit 0 of changed set, which forces the
     * body to run.
     */
    private static final UnitObject RidingNavigationCard$lambda$2(RidingViewModel.NavTopBarState navTopBarState,
            RidingViewModel.JunctionUiState junction, Function0 onRerouteClick, int changed, int defaults,
            Composer composer, int force) {
        RidingNavigationCard(navTopBarState, junction, onRerouteClick, composer,
                RecomposeScopeFlags.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    public static UnitObject restartRidingNavigationCard(RidingViewModel.NavTopBarState navTopBarState,
            RidingViewModel.JunctionUiState junction, Function0 onRerouteClick, int changed, int defaults,
            Composer composer, int force) {
        return RidingNavigationCard$lambda$2(navTopBarState, junction, onRerouteClick, changed, defaults, composer,
                force);
    }

    /**
     * Returns Unit with no side effect; it is the body of the card's do-nothing handler.
     */
    public static UnitObject defaultRerouteClick() {
        return RidingNavigationCard$lambda$0$0();
    }

    public static UnitObject restartIconLabel(Integer iconRes, String text, TextStyle textStyle, String label,
            float rotation, int changed, int defaults, Composer composer, int force) {
        return IconLabel$lambda$1(iconRes, text, textStyle, label, rotation, changed, defaults, composer, force);
    }

    /**
     * Public entry to the rotation lambda that the remembered layer block calls.
     */
    public static UnitObject rotateLayer(float rotation, GraphicsLayerScope layerScope) {
        return IconLabel$lambda$0$0$0(rotation, layerScope);
    }

    // Rotation angle looping from 0 to 360 degrees every two seconds.
    private static final float spinningAnimation(Composer composer, int changed) {
        // The animated value is read during composition, so the Rerouting card recomposes on every
        // frame. Each new angle compares as changed in IconLabel's rotation slot (16384), which
        // rebuilds the layer block. tween(2000, 0, linear) gives a two-second sweep with no delay.
        return spinningAnimation$lambda$0(InfiniteTransitions.animateFloat(
                InfiniteTransitions.rememberInfiniteTransition(composer, 1), 0.0F, 360.0F,
                ComposeSupport.infiniteRepeatable(ComposeSupport.tween(2000, 0, Easings.linear, 2), null, 6),
                composer, 4536, 8));
    }

    private static final float spinningAnimation$lambda$0(State state) {
        // The animation state holds a boxed Number that is unboxed to a float here.
        return ((Number) state.getValue()).floatValue();
    }
}
