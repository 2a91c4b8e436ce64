/*
 * Composable functions and default metrics for a bar of selectable items. ControlBar resolves its
 * colour and inset defaults and passes a ControlBarContent block to the wrapper read from
 * localContentWrapper. ControlBarItem sets up, for one item inside a row scope, interaction
 * tracking, animated selection progress, a measured width and an indicator offset, then calls
 * ControlBarItemLayout. ControlBarItemLayout emits one layout node holding the ripple and
 * indicator, followed by boxed icon and optional label nodes. Each function compares its arguments
 * with the composer's stored slots, packs per-parameter change flags into an int and skips its
 * body when nothing changed; it then registers a recomposer that holds the resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class ControlDefaults {
    /**
     * Minimum item height, taken from ControlTokens.containerHeight and applied through
     * minimumSize in ControlBarItem.
     */
    public static final float minHeight = ControlTokens.containerHeight;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    public static final float largePadding;
    public static final float tinySpacing;
    /**
     * Vertical indicator offset; ControlBarItem converts it with the current density into the low
     * half of the packed indicator offset.
     */
    public static final float indicatorOffset;
    public static final float minItemSize;
    /**
     * Composition local read by ControlBar to wrap its content; it is created with
     * SwitchSupplier(20) as its supplier, and that supplier returns ContentWrapper.DEFAULT.
     */
    public static final StaticLocalKey localContentWrapper;

    static {
        mediumSpacing = 8.0F;
        smallSpacing = 4.0F;
        largePadding = 16.0F;
        tinySpacing = 4.0F;
        indicatorOffset = 12.0F;
        minItemSize = 44.0F;
        SwitchSupplier supplier = new SwitchSupplier(20);
        localContentWrapper = new StaticLocalKey(0, supplier);
    }

    /**
     * Each parameter owns a three-bit group in changed and dirty, starting at bit 1. A group the
     * caller left at zero is filled here with 2 when the composer reports the value unchanged, or
     * with 4 when it changed. So modifier adds 2 or 4, containerColor adds 16 or 32, and content
     * adds 65536 or 131072.
     */
    public static final void ControlBar(Modifier modifier, long containerColor, long contentColor, InsetsSpec insets,
            ComposableBlock content, Composer composerHandle, int changed) {
        ComposerImplementation composer = (ComposerImplementation) composerHandle;
        composer.beginRestartGroup(1054099326);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(containerColor) ? 32 : 16;
        }
        // contentColor and insets get fixed unchanged markers (0x80 and 0x2000) instead of a
        // comparison.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(0.0F) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedRef(content) ? 131072 : 65536;
        }
        InsetsSpec resolvedInsets;
        // The body is skipped only when bit 0 is clear and every group's unchanged bit is set: 2,
        // 16, 128, 1024, 8192 and 65536, which sum to 74898. A single changed argument puts 4 in
        // place of 2 in its group, breaks the match and forces a run.
        if (composer.shouldRun(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.beginDefaults();
            // With bit 0 of changed set and valid defaults, the caller's contentColor and insets
            // are kept. Otherwise the defaults are computed and replace whatever contentColor and
            // insets were passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                resolvedInsets = insets;
            } else {
                // Content colour is derived from the palette local and the container colour, so it
                // follows containerColor.
                contentColor = ContentColors.contentFor((ColorPalette) composer.consumeLocal(ContentColors.LOCAL_PALETTE), containerColor);
                WeakHashMap views = InsetsRegistry.viewMap;
                PlatformInsets primary = InsetsHolder.current(composer).primaryInsets;
                PlatformInsets secondary = InsetsHolder.current(composer).secondaryInsets;
                // The default insets are the union of the current holder's primary and secondary
                // insets, limited to a fixed side mask.
                UnionInsets union = new UnionInsets(primary, secondary);
                int sides = InsetsSides.sideMask;
                resolvedInsets = new SideLimitedInsets(union, 0xf | 0x20);
            }
            // Closes the group opened by beginDefaults; the ControlBarContent block is then handed
            // to the wrapper from localContentWrapper rather than emitted here.
            composer.endDefaultsGroup();
            ((ContentWrapper) composer.consumeLocal(localContentWrapper)).wrap(new ControlBarContent(modifier, containerColor, contentColor, resolvedInsets, content), composer, 0);
        } else {
            // When skipped, the earlier output stays and the passed insets are recorded for the
            // restart.
            composer.skipGroup();
            resolvedInsets = insets;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroupScope();
        // A restart scope, when present, stores a recomposer capturing the resolved arguments and
        // the original changed flags, so a later recomposition reruns ControlBar with the same
        // values.
        if (restartScope != null) {
            restartScope.updateBlock = new ControlBarRecomposer(modifier, containerColor, contentColor, resolvedInsets, content, changed);
        }
    }

    /**
     * Emits one selectable item. scope, selected, onClick, icon, label and colors are compared as
     * in ControlBar. modifier and enabled (0x36000), alwaysShowLabel (0xc00000) and the final
     * group (0x30000000) get fixed bit patterns instead of comparisons.
     */
    public static final void ControlBarItem(RowItemScope scope, boolean selected, Function0 onClick, ComposableBlock icon, Modifier modifier, boolean enabled, LabelBlock label, boolean alwaysShowLabel,
            ItemColors colors, Composer composerHandle, int changed) {
        ComposerImplementation composer = (ComposerImplementation) composerHandle;
        composer.beginRestartGroup(974293026);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedRef(onClick) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedRef(icon) ? 2048 : 1024) : dirty) | 0x36000;
        int dirty3 = ((0x180000 & changed) == 0 ? dirty2 | (composer.changedRef(label) ? 1048576 : 524288) : dirty2) | 0xc00000;
        int dirty4 = ((0x6000000 & changed) == 0 ? dirty3 | (composer.changedObject(colors) ? 67108864 : 33554432) : dirty3) | 0x30000000;
        boolean showLabel = true;
        Modifier resolvedModifier;
        // The skip test reads the unchanged bit of all ten groups plus bit 0; the expected value
        // 306783378 is that mask 0x12492493 without bit 0.
        if (composer.shouldRun(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.beginDefaults();
            // Reusing defaults keeps the caller's modifier and alwaysShowLabel. The else branch
            // substitutes an empty modifier and enabled = true and leaves showLabel at true, so
            // the passed modifier, enabled and alwaysShowLabel are not used there.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                resolvedModifier = modifier;
                showLabel = alwaysShowLabel;
            } else {
                resolvedModifier = EmptyModifier.INSTANCE;
                enabled = true;
            }
            composer.endDefaultsGroup();
            // The interaction tracker lives in the next composer slot, and the empty marker means
            // first composition, when a new tracker is made. Slots are read by position, so the
            // nextSlot calls below have to happen in the same order on every pass.
            composer.beginReplaceGroup(-224963495);
            Object slot = composer.nextSlot();
            EmptySlot empty = SlotMarkers.EMPTY;
            InteractionTracker interactions = (InteractionTracker) (slot == empty ? ComposeSupport.newInteractionTracker(composer) : slot);
            composer.endGroup(false);
            MotionToken token = MotionToken.DefaultEffects;
            MotionSpec spec = MotionSpecs.specFor(token, composer);
            // Icon content is wrapped in a remembered block that captures the colours, selection
            // and enabled state, the motion spec and whether the label shows.
            ComposableBlock iconBlock = ComposableFactory.remember(-876637252, new ItemIconBlock(colors, selected, enabled, spec, label, showLabel, icon), composer);
            ComposableBlock labelBlock;
            // Both branches open a replace group with distinct keys, so the slot layout stays
            // consistent when label switches between null and non-null.
            if (label == null) {
                composer.beginReplaceGroup(-224036658);
                composer.endGroup(false);
                labelBlock = null;
            } else {
                composer.beginReplaceGroup(-224036657);
                labelBlock = ComposableFactory.remember(802208206, new ItemLabelBlock(colors, selected, enabled, spec, label), composer);
                composer.endGroup(false);
            }
            // Item width in pixels, starting at 0 and held across compositions; WidthTracker,
            // installed through onSizeChange, writes the measured width into it.
            Object widthSlot = composer.nextSlot();
            if (widthSlot == empty) {
                widthSlot = androidx.compose.runtime.e.b(0);
                composer.storeSlot(widthSlot);
            }
            IntStateHolder itemWidth = (IntStateHolder) widthSlot;
            // Modifier chain from the inside out: selectable handling with the shared interaction
            // tracker, then minimum height minHeight, then weight 1 in the row scope.
            Modifier weighted = scope.weighted(SizeModifiers.minimumSize(SelectionModifiers.selectableItem(resolvedModifier, selected, interactions, enabled, new RoleSpec(4), onClick), 0.0F, ControlDefaults.minHeight, 1), 1.0F);
            Object trackerSlot = composer.nextSlot();
            if (trackerSlot == empty) {
                trackerSlot = new WidthTracker(itemWidth, 0);
                composer.storeSlot(trackerSlot);
            }
            Modifier measured = LayoutModifiers.onSizeChange(weighted, (Function1) trackerSlot);
            LayoutPolicy policy = BoxPolicies.policyFor(Alignment.Companion.getTopCenter(), true);
            int keyHash = RuntimeHelpers.compositeKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materialize(composer, measured);
            NodeFactoryHolder.COMPANION.getClass();
            // Node emission follows a fixed order: begin the node, create it on insert or reuse
            // it, then set the measure policy, the locals, the composite key and the modifier. The
            // key is set only on insert or when the stored key differs.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !Equality.same(composer.nextSlot(), keyHash)) {
                ComposeSupport.applyCompositeKey(keyHash, composer, keyHash, keySetter);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Two progress values animate between 0 and 1 on selection: alpha uses the
            // DefaultEffects spec and size uses FastSpatial.
            float alphaTarget = selected ? 1.0F : 0.0F;
            FloatState alphaProgress = FloatAnimations.animate(alphaTarget, MotionSpecs.specFor(token, composer), null, composer, 0, 28);
            float sizeTarget = selected ? 1.0F : 0.0F;
            FloatState sizeProgress = FloatAnimations.animate(sizeTarget, MotionSpecs.specFor(MotionToken.FastSpatial, composer), null, composer, 0, 28);
            DensityScope density = (DensityScope) composer.consumeLocal(UiLocals.DENSITY);
            // Centres the 56-unit indicator over the item. With a 200 px item and a 112 px
            // indicator, offsetX = (200 - 112) / 2 = 44. Before the first size change the width is
            // 0, so offsetX starts negative.
            int indicatorWidthPx = density.toPixelsRounded(56.0F);
            float offsetX = (((IntStateImpl) itemWidth).currentValue() - indicatorWidthPx) / 2.0F;
            float offsetY = density.toPixels(ControlDefaults.indicatorOffset);
            // x in the high 32 bits, y in the low 32 bits
            long packedX = Float.floatToRawIntBits(offsetX);
            // The mask stops a negative y bit pattern from sign-extending into the high half. For
            // example, x = 44.0 (bits 0x42300000) and y = 24.0 (bits 0x41C00000) pack to
            // 0x4230000041C00000.
            long packedOffset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | packedX << 32;
            // The non-short-circuit | makes both changed calls run every time, so each one reads
            // and updates its own slot.
            boolean offsetChanged = composer.changedObject(interactions) | composer.changedLong(packedOffset);
            Object rippleSlot = composer.nextSlot();
            if (offsetChanged || rippleSlot == empty) {
                rippleSlot = new OffsetInteractions(interactions, packedOffset);
                composer.storeSlot(rippleSlot);
            }
            OffsetInteractions offsetInteractions = (OffsetInteractions) rippleSlot;
            // Ripple and indicator blocks are remembered; the indicator block reads alphaProgress
            // directly.
            ComposableBlock rippleBlock = ComposableFactory.remember(-2082182507, new IndicatorRippleBlock(offsetInteractions, 5), composer);
            ComposableBlock indicatorBlock = ComposableFactory.remember(-799524251, new IndicatorBlock(3, alphaProgress, colors), composer);
            // The readers wrapping each progress state are recreated only when the state object
            // itself changes; they are built with different mode numbers for alpha and size.
            boolean alphaChanged = composer.changedObject(alphaProgress);
            Object alphaSlot = composer.nextSlot();
            if (alphaChanged || alphaSlot == empty) {
                alphaSlot = new ProgressReader(alphaProgress, 1);
                composer.storeSlot(alphaSlot);
            }
            Function0 alphaReader = (Function0) alphaSlot;
            boolean sizeChanged = composer.changedObject(sizeProgress);
            Object sizeSlot = composer.nextSlot();
            if (sizeChanged || sizeSlot == empty) {
                sizeSlot = new ProgressReader(sizeProgress, 2);
                composer.storeSlot(sizeSlot);
            }
            // Flags for the layout: alwaysShowLabel's bits 22 to 24, shifted right by 9, land in
            // bits 13 to 15, which is the layout's fifth group. 0x1b6 fills the first three groups
            // with fixed values.
            ControlBarItemLayout(rippleBlock, indicatorBlock, iconBlock, labelBlock, showLabel, alphaReader, (Function0) sizeSlot, composer, dirty4 >> 9 & 0xe000 | 0x1b6);
            // Closes the outer node opened by beginNode.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
            resolvedModifier = modifier;
            // When skipped, the caller's modifier and alwaysShowLabel are recorded for the
            // restart.
            showLabel = alwaysShowLabel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroupScope();
        if (restartScope != null) {
            // Captures the resolved modifier, enabled and showLabel along with the original
            // changed flags, for reruns.
            restartScope.updateBlock = new ControlBarItemRecomposer(scope, selected, onClick, icon, resolvedModifier, enabled, label, showLabel, colors, changed);
        }
    }

    public static final void ControlBarItemLayout(ComposableBlock indicatorRipple, ComposableBlock indicator, ComposableBlock icon, LabelBlock label, boolean alwaysShowLabel, Function0 alphaProgress, Function0 sizeProgress,
            Composer composerHandle, int changed) {
        ComposerImplementation composer = (ComposerImplementation) composerHandle;
        composer.beginRestartGroup(-1019541078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedRef(indicatorRipple) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedRef(indicator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedRef(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedRef(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(alwaysShowLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedRef(alphaProgress) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedRef(sizeProgress) ? 1048576 : 524288;
        }
        // Seven parameter groups are checked; 599186 is the unchanged-bit mask 0x92493 without bit
        // 0.
        if (composer.shouldRun(dirty & 1, (0x92493 & dirty) != 599186)) {
            SemanticsBlock semantics = new SemanticsBlock(3);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rootModifier = SemanticsModifiers.applySemantics(empty, semantics);
            int showLabelBits = 0xe000 & dirty;
            // The measure policy is rebuilt only when label (2048), sizeProgress (1048576) or
            // alwaysShowLabel (16384) reports a change, or on first composition. For example,
            // toggling alwaysShowLabel sets 16384 in its group and forces a new ItemLayoutPolicy.
            int policyChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0) | (showLabelBits == 16384 ? 1 : 0);
            Object slot = composer.nextSlot();
            EmptySlot emptySlot = SlotMarkers.EMPTY;
            if (policyChanged != 0 || slot == emptySlot) {
                slot = new ItemLayoutPolicy(sizeProgress, label, alwaysShowLabel);
                composer.storeSlot(slot);
            }
            LayoutPolicy policy = (LayoutPolicy) slot;
            int keyHash = RuntimeHelpers.compositeKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materialize(composer, rootModifier);
            NodeFactoryHolder.COMPANION.getClass();
            composer.beginNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, policySetter, policy);
            NodeSetter localsSetter = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, localsSetter, locals);
            NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !Equality.same(composer.nextSlot(), keyHash)) {
                ComposeSupport.applyCompositeKey(keyHash, composer, keyHash, keySetter);
            }
            ModifierSetter modifierSetter = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, modifierSetter, materialized);
            // Ripple and indicator are emitted straight into the root node, ahead of the icon and
            // label boxes, which fixes their child order. Each one receives its own flag group
            // shifted down to bits 1 to 3.
            indicatorRipple.invoke(composer, Integer.valueOf(dirty & 0xe));
            indicator.invoke(composer, Integer.valueOf(dirty >> 3 & 0xe));
            // Icon and label each sit in a centred box tagged with the layout id icon or label.
            Modifier iconModifier = LayoutIds.tagged(empty, "icon");
            AlignmentValue center = Alignment.Companion.getCenter();
            LayoutPolicy iconPolicy = BoxPolicies.policyFor(center, false);
            int iconKeyHash = RuntimeHelpers.compositeKeyHash(composer);
            LocalsMap iconLocals = composer.currentLocals();
            Modifier iconMaterialized = ComposedModifierKt.materialize(composer, iconModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, policySetter, iconPolicy);
            NodeUpdater.set(composer, localsSetter, iconLocals);
            if (composer.inserting || !Equality.same(composer.nextSlot(), iconKeyHash)) {
                ComposeSupport.applyCompositeKey(iconKeyHash, composer, iconKeyHash, keySetter);
            }
            NodeUpdater.set(composer, modifierSetter, iconMaterialized);
            // The icon's flag group (bits 7 to 9) is shifted down to bits 1 to 3 for the call.
            NodeContent.invokeInNode(dirty >> 6 & 0xe, icon, composer, true);
            if (label != null) {
                composer.beginReplaceGroup(-660471321);
                Modifier labelModifier = LayoutIds.tagged(empty, "label");
                // The label's layer block is rebuilt when alwaysShowLabel or alphaProgress reports
                // a change.
                int alphaChanged = (showLabelBits == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
                Object alphaSlot = composer.nextSlot();
                if (alphaChanged != 0 || alphaSlot == emptySlot) {
                    alphaSlot = new LabelAlphaBlock(alwaysShowLabel, alphaProgress);
                    composer.storeSlot(alphaSlot);
                }
                // The label is drawn through a graphics layer whose block combines alwaysShowLabel
                // with the alpha progress reader.
                Modifier fadedLabel = GraphicsModifiers.withLayer(labelModifier, (Function1) alphaSlot);
                LayoutPolicy labelPolicy = BoxPolicies.policyFor(center, false);
                int labelKeyHash = RuntimeHelpers.compositeKeyHash(composer);
                LocalsMap labelLocals = composer.currentLocals();
                Modifier labelMaterialized = ComposedModifierKt.materialize(composer, fadedLabel);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.set(composer, policySetter, labelPolicy);
                NodeUpdater.set(composer, localsSetter, labelLocals);
                if (composer.inserting || !Equality.same(composer.nextSlot(), labelKeyHash)) {
                    ComposeSupport.applyCompositeKey(labelKeyHash, composer, labelKeyHash, keySetter);
                }
                NodeUpdater.set(composer, modifierSetter, labelMaterialized);
                label.invoke(composer, dirty >> 9 & 0xe);
                // Closes the label node first, then the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // An empty replace group keeps the slot layout aligned when no label is given.
                composer.beginReplaceGroup(-660200319);
                composer.endGroup(false);
            }
            // Closes the root node.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroupScope();
        // The restart scope gets a recomposer holding all seven arguments and the original flags.
        if (restartScope != null) {
            restartScope.updateBlock = new ControlBarItemLayoutRecomposer(indicatorRipple, indicator, icon, label, alwaysShowLabel, alphaProgress, sizeProgress, changed);
        }
    }
}
