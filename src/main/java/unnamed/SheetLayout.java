/*
 * Draws a toggle control with two composables. SheetContent remembers one interaction source,
 * makes the modifier toggleable when a change callback is given, bounds its size and calls
 * SheetSurface with a remapped dirty mask. SheetSurface picks track, thumb and border colors from
 * the checked and enabled flags and emits two nested box nodes, the track and the thumb inside it.
 * Each function registers an updater with its own arguments so the runtime can rerun it alone.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class SheetLayout {
    /**
     * Size tokens are read from ComponentTokens at class load; mediumSize and bigSize feed the
     * size bounds, and bigSize and smallSize feed halfDelta.
     */
    public final static float smallSize = ComponentTokens.iconSize;
    public final static float largeSize = ComponentTokens.outlineWidth;
    public final static float mediumSize = ComponentTokens.focusHeight;
    public final static float bigSize = ComponentTokens.trailingSpace;

    /**
     * This must stay below bigSize and smallSize, because static fields initialize in textual
     * order and an earlier position would read zeros.
     */
    public final static float halfDelta = (bigSize - smallSize) / 2f;
    public final static ConstantFactory emptyValue = new ConstantFactory(0);

    public static final void SheetContent(boolean checked, ValueCallback onCheckedChange, Modifier chainableOp, boolean enabled, ToggleColors colors, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-263339167);

        // Two bits per parameter tell whether it changed since the last composition
        int dirty = changedFlags | (composerImpl.changed(checked) ? 4 : 2) | (composerImpl.changedInstance(onCheckedChange) ? 32 : 16)
                | (composerImpl.changed(chainableOp) ? 256 : 128) | 0xc00 | (composerImpl.changed(enabled) ? 16384 : 8192)
                | (composerImpl.changed(colors) ? 131072 : 65536)
                | 0x180000;

        // 599187 keeps bit 0 and the low bit of each three-bit slot, and 599186 is that pattern
        // with every slot reading unchanged. If checked changed, its slot holds 4, so bit 1 is
        // clear and the body runs. Slots 3 and 6 are preset by 0xc00 and 0x180000, so their low
        // bit always reads unchanged.
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composerImpl.startDefaults();


            // The caller passes every parameter, enabled included, so no default replaces one;
            // the defaults group is skipped on a restart (bit 0 set) while defaults are valid.
            if ((changedFlags & 1) == 0 || composerImpl.getDefaultsInvalid()) {
            } else {
                composerImpl.skipToGroupEnd();
            }

            composerImpl.endDefaults();

            composerImpl.startReplaceGroup(1768604058);
            // Only when the slot holds the Empty marker is a new source made; otherwise the
            // remembered one is reused, and the toggle and SheetSurface get the same object.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = ConcatHelpers.newActionSource(composerImpl);
            }

            ActionSource2 interactionSource = (ActionSource2) remembered;
            composerImpl.endGroup();

            Modifier toggleModifier;
            // Without a callback the modifier stays the identity, so the control is drawn but not
            // toggleable.
            if (onCheckedChange != null) {
                LocalValue localValue = LocalValues.DEFAULT;
                toggleModifier = AspectRatioModifier.toggleable(UsernameColor.BASE, checked, interactionSource, null, enabled, new RoleValue(2), onCheckedChange);

            } else {
                toggleModifier = IdentityModifier.INSTANCE;
            }

            // The bounds use only mediumSize and bigSize and are applied after wrapContent centers
            // the content.
            SizeBoundsElement sizeBounds = new SizeBoundsElement(mediumSize, bigSize, mediumSize, bigSize, false);

            // (dirty << 3) & 112 moves checked from slot 0 to SheetSurface's slot 1, and dirty >>
            // 6 moves enabled from slot 4 to slot 2 and colors from slot 5 to slot 3. 24576 fills
            // slot 4 with both bits. Slots 0, 5 and 6 stay zero, so SheetSurface compares the
            // modifier, the source and the shape itself.
            SheetSurface(SizeModifiers.wrapContent(chainableOp.then(toggleModifier), Alignment.Companion.getCenter()).then(sizeBounds), checked, enabled, colors, interactionSource, ShapeCornerResolver.rememberShape(ComponentTokens.containerShape, composerImpl), composerImpl, ((dirty << 3) & 112) | ((dirty >> 6) & 896) | ((dirty >> 6) & 7168) | 24576);


        } else {
            composerImpl.skipToGroupEnd();

        }


        // When a scope comes back, the updater captures changedFlags rather than dirty, so a rerun
        // recomputes every comparison.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SheetContentUpdater block = new SheetContentUpdater(checked, onCheckedChange, chainableOp, enabled, colors, changedFlags);
            scope.updateScope(block);
        }
    }


    public static final void SheetSurface(Modifier chainableOp, boolean checked, boolean enabled, ToggleColors colors, ActionSource paddingValues, RouteDetailsState shape, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-670917213);
        int dirty;

        // Each slot is compared only when the caller left its two bits at zero; otherwise the
        // caller's value is kept. From SheetContent, checked's bits are set, so changed(checked)
        // is not called.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(chainableOp) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(checked) ? 32 : 16;
        }

        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }

        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(colors) ? 2048 : 1024;
        }

        if ((changedFlags & 24576) == 0) {
            // Slot 4 has no parameter of its own, and SheetContent presets it to 24576, so this
            // comparison does not run on that path.
            dirty |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }

        if ((changedFlags & 196608) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 131072 : 65536;
        }

        if ((changedFlags & 1572864) == 0) {
            dirty |= composerImpl.changed(shape) ? 1048576 : 524288;
        }

        // Same skip test as in SheetContent, over seven slots, with bit 0 taken from changedFlags.
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            long trackColor;
            // Track, thumb and border colors follow the same choice: enabled picks the normal or
            // the disabled pair, and checked picks within it. For example, enabled false with
            // checked true uses the disabled-checked color.
            if (enabled) {
                if (checked) {
                    trackColor = colors.checkedTrackColor;
                } else {
                    trackColor = colors.uncheckedTrackColor;
                }
            } else if (checked) {
                trackColor = colors.disabledCheckedTrackColor;
            } else {
                trackColor = colors.disabledUncheckedTrackColor;
            }

            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.checkedThumbColor;
                } else {
                    thumbColor = colors.uncheckedThumbColor;
                }
            } else if (checked) {
                thumbColor = colors.disabledCheckedThumbColor;
            } else {
                thumbColor = colors.disabledUncheckedThumbColor;
            }

            RouteDetailsState trackShape = ShapeCornerResolver.rememberShape(ComponentTokens.focusShape, composerImpl);
            float borderWidth = ComponentTokens.iconSpacing;
            long borderColor;
            if (enabled) {
                if (checked) {
                    borderColor = colors.checkedBorderColor;
                } else {
                    borderColor = colors.uncheckedBorderColor;
                }
            } else if (checked) {
                borderColor = colors.disabledCheckedBorderColor;
            } else {
                borderColor = colors.disabledUncheckedBorderColor;
            }

            Modifier trackModifier = WorkResults.background(FontCallback.border(borderWidth, borderColor, chainableOp, trackShape), trackColor, trackShape);

            // Outer box: the track
            BoxLayoutPolicy outerPolicy = BoxPolicies.policyFor(Alignment.Companion.getTopStart(), false);
            int outerKeyHash = CoroutineScopeFactory.currentKeyHash(composerImpl);
            LocalMap outerLocals = composerImpl.getLocalMap();
            Modifier outerModifier = RetryUtils.materialize(composerImpl, trackModifier);
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused and only its setters run.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = NodeConstructors.NODE;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            NodeSetter setPolicy = NodeSetters.setPolicy;
            ComposerUpdater.update(composerImpl, setPolicy, outerPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerUpdater.update(composerImpl, setLocalMap, outerLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composerImpl.getInserting() || !ObjectChecks.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                ConcatHelpers.updateKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }

            ModifierSetter setModifier = NodeSetters.setModifier;
            ComposerUpdater.update(composerImpl, setModifier, outerModifier);

            // Inner box: the thumb
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            AlignmentBias thumbAlignment = Alignment.Companion.getCenterStart();
            // The thumb is aligned center-start, carries a ThumbElement fed with the source,
            // checked and a motion spec, shows an indication with a ripple made from half of
            // leadingSpace, and gets the thumb color with shape.
            Modifier thumbModifier = WorkResults.background(IndicationSupport.indication(BoxScopeImpl.INSTANCE.align(identityModifier, thumbAlignment).then(new ThumbElement(paddingValues, checked, AngleUtils.motionSpec(MotionToken.FastSpatial, composerImpl))), paddingValues,
                    Ripples.create(4, ComponentTokens.leadingSpace / 2.0F, false)), thumbColor, shape);
            BoxLayoutPolicy innerPolicy = BoxPolicies.policyFor(Alignment.Companion.getCenter(), false);
            int innerKeyHash = CoroutineScopeFactory.currentKeyHash(composerImpl);
            LocalMap innerLocals = composerImpl.getLocalMap();
            Modifier innerModifier = RetryUtils.materialize(composerImpl, thumbModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerUpdater.update(composerImpl, setPolicy, innerPolicy);
            ComposerUpdater.update(composerImpl, setLocalMap, innerLocals);
            if (composerImpl.getInserting() || !ObjectChecks.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                ConcatHelpers.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }

            ComposerUpdater.update(composerImpl, setModifier, innerModifier);
            composerImpl.startReplaceGroup(1236071411);
            composerImpl.endGroup();
            // The first endNode closes the thumb and the second the track, making the thumb the
            // track's child; they must stay paired with the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a rerun of SheetSurface with the original arguments and changedFlags.
            SheetSurfaceUpdater block = new SheetSurfaceUpdater(chainableOp, checked, enabled, colors, paddingValues, shape, changedFlags);
            scope.updateScope(block);
        }
    }
}
