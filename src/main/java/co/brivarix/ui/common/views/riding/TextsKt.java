/*
 * Composable text pieces for ride information. CollapsedValueAndLabel lays out a column with a
 * large value text from RideInfoLabelPrimary above an IconLabel row, which holds a white-tinted
 * icon and a label. RideInfoLabelSecondary shows white text in a smaller body style. Each function
 * records change flags for its arguments, skips its body when every argument reads as unchanged,
 * and stores an update object on its restart scope. The public forward methods expose the private
 * lambda methods, which re-enter each function with bit 0 of its flags set.
 */
package co.brivarix.ui.common.views.riding;

import co.brivarix.R;
import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.ui.Alignment;
import unnamed.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CollapsedValueAndLabelUpdate;
import unnamed.ColorTint;
import unnamed.ColumnMeasure;
import unnamed.ComposedModifiers;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CompositionLocalMap;
import unnamed.ContinuationUtils;
import unnamed.FontCallback;
import unnamed.HorizontalAlignment;
import unnamed.IconLabelUpdate;
import unnamed.IdentityModifier;
import unnamed.Images;
import unnamed.LayoutNodes;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.NodeSetters;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.RecomposeScope;
import unnamed.SizeModifiers;
import unnamed.SurfaceOverlay;
import unnamed.SurfaceState;
import unnamed.TextLabelUpdate;
import kotlin.Unit;
import unnamed.VerticalAlignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public final class TextsKt {
    /**
     * Bits 1, 2, 4, 8 and 0x10 of defaults mark modifier, alignment, value, label and icon as
     * omitted. Omitted arguments resolve to the identity modifier, Alignment.horizontal, "0.0",
     * "mi/h" and the ride speed drawable. changed carries caller-known flags in three-bit slots
     * starting at bit 1, one slot per parameter in order.
     */
    public static final void CollapsedValueAndLabel(Modifier modifier, HorizontalAlignment horizontalAlignment,
            String value, String label, int iconRes, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(921924367);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            // An omitted argument sets both flag bits of its slot (6), so that slot is never
            // compared with the remembered value.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Compare with the remembered argument only when the caller gave no flags for this
            // slot; 4 marks the argument as changed and 2 as same.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int defaultAlignment = defaults & 2;
        HorizontalAlignment currentAlignment;
        if (defaultAlignment != 0) {
            dirty |= 0x30;
            currentAlignment = horizontalAlignment;
        } else if ((changed & 0x30) == 0) {
            currentAlignment = horizontalAlignment;
            dirty |= composerImpl.changed(horizontalAlignment) ? 32 : 16;
        } else {
            currentAlignment = horizontalAlignment;
        }
        int defaultValue = defaults & 4;
        String currentValue;
        if (defaultValue != 0) {
            dirty |= 0x180;
            currentValue = value;
        } else if ((changed & 0x180) == 0) {
            currentValue = value;
            dirty |= composerImpl.changed(value) ? 256 : 128;
        } else {
            currentValue = value;
        }
        int defaultLabel = defaults & 8;
        String currentLabel;
        if (defaultLabel != 0) {
            dirty |= 0xc00;
            currentLabel = label;
        } else if ((changed & 0xc00) == 0) {
            currentLabel = label;
            dirty |= composerImpl.changed(label) ? 2048 : 1024;
        } else {
            currentLabel = label;
        }
        // The icon slot (bits 13 to 15) is marked changed only when the icon was passed explicitly
        // and differs from the last composition; an omitted icon always counts as same (8192).
        if ((changed & 0x6000) == 0) {
            int iconFlags;
            if ((defaults & 0x10) == 0 && composerImpl.changed(iconRes)) {
                iconFlags = 16384;
            } else {
                iconFlags = 8192;
            }
            dirty |= iconFlags;
        }
        // Worked example: if all five slots read same, the flags are 2 + 16 + 128 + 1024 + 8192 =
        // 9362, and masking with 0x2493 gives 9362, so the body is skipped. A single 4-style flag
        // in any slot, or bit 0, makes the values differ and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            // Bit 0 of changed means a restart from this function's own scope. When the stored
            // defaults are still valid, the defaults group is skipped and the passed values,
            // resolved on an earlier run, are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // For a defaulted icon, the slot bits are cleared so that forwarding them
                    // later reports nothing known, and the child then compares the icon itself.
                    dirty &= ~0xe000;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = identity;
                }
                if (defaultAlignment != 0) {
                    currentAlignment = Alignment.horizontal;
                }
                if (defaultValue != 0) {
                    currentValue = "0.0";
                }
                if (defaultLabel != 0) {
                    currentLabel = "mi/h";
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    iconRes = R.drawable.ic_ride_speed;
                }
            }
            composerImpl.endDefaults();
            // The flag argument moves the alignment slot into the callee's second slot. The
            // modifier bits (dirty & 0xe) fall off the bottom after >> 3. Alignment bits 4 to 6 go
            // to bits 7 to 9 with << 3, come back to bits 4 to 6 with >> 3, and & 0x70 keeps only
            // those.
            ColumnMeasure measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.vertical, currentAlignment,
                    composerImpl, (dirty & 0xe | dirty << 3 & 0x380) >> 3 & 0x70);
            // The layout node gets its measure policy, composition locals and key hash, and then
            // the materialized modifier, before its children are composed. createNode runs only
            // while inserting; otherwise the existing node is reused.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, currentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, NodeSetters.measurePolicy, measurePolicy);
            ComposerUpdater.set(composerImpl, NodeSetters.compositionLocals, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, NodeSetters.compositeKeyHash, integer);
            ComposerUpdater.commit(composerImpl);
            ComposerUpdater.set(composerImpl, NodeSetters.modifier, materialized);
            // Shifting right by 6 moves the value slot (bits 7 to 9) down to bits 1 to 3, which is
            // the text slot of RideInfoLabelPrimary. Defaults of 2 there marks the null modifier
            // as omitted.
            int shifted = dirty >> 6;
            RideInfoLabelPrimary(currentValue, null, composerImpl, shifted & 0xe, 2);
            // IconLabel's flags are built from three parts. dirty >> 9 & 0xe moves the label slot
            // from bits 10 to 12 down to 1 to 3. 0x30 marks the fixed size modifier as static.
            // shifted & 0x380 moves the icon slot from bits 13 to 15 down to 7 to 9.
            IconLabel(currentLabel, SizeModifiers.size(identity, 22.0F), iconRes, composerImpl,
                    dirty >> 9 & 0xe | 0x30 | shifted & 0x380, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the update keeps the resolved arguments together with the
        // original changed and defaults, not the computed dirty flags, for a later restart.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CollapsedValueAndLabelUpdate(currentModifier, currentAlignment, currentValue, currentLabel,
                    iconRes, changed, defaults);
        }
    }

    /**
     * Restart entry. Bit 0 is passed on to shouldExecute, and it selects the branch that keeps
     * already resolved defaults.
     */
    private static final Unit CollapsedValueAndLabel$lambda$1(Modifier modifier,
            HorizontalAlignment horizontalAlignment, String value, String label, int iconRes, int changed, int defaults,
            Composer composer, int recomposeChanged) {
        CollapsedValueAndLabel(modifier, horizontalAlignment, value, label, iconRes, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a row with the icon followed by the label. The label is always required; defaults bit
     * 2 omits the modifier and bit 4 omits the icon, falling back to the ride speed drawable.
     */
    private static final void IconLabel(String label, Modifier modifier, int iconRes, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2102104846);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int iconFlags;
            if ((defaults & 4) == 0 && composerImpl.changed(iconRes)) {
                iconFlags = 256;
            } else {
                iconFlags = 128;
            }
            dirty |= iconFlags;
        }
        // The body is skipped only when the label, modifier and icon slots all read same (2 + 16 +
        // 128 = 146) and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = identity;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    iconRes = R.drawable.ic_ride_speed;
                }
            }
            composerImpl.endDefaults();
            VerticalAlignment verticalAlignment = Alignment.vertical;
            // The flag 48 sets both bits of the second slot, marking the fixed vertical alignment
            // as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, verticalAlignment,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, currentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, NodeSetters.measurePolicy, measurePolicy);
            ComposerUpdater.set(composerImpl, NodeSetters.compositionLocals, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, NodeSetters.compositeKeyHash, integer);
            ComposerUpdater.commit(composerImpl);
            ComposerUpdater.set(composerImpl, NodeSetters.modifier, materialized);
            // The icon slot (bits 7 to 9) is shifted down to bits 1 to 3, which is the resource id
            // slot of painterResource.
            Painter painter = PainterResources.painterResource(iconRes, composerImpl, dirty >> 6 & 0xe);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The icon tint and the label colour both come from the theme's white, read in two
            // separate calls.
            long white_0d7_KjU = theme.getColors(composerImpl, 6).getWhite_0d7_KjU();
            Images.image(painter, null, null, null, null, 0.0F, new ColorTint(white_0d7_KjU, 5), composerImpl, 56, 60);
            long white_0d7_KjU1 = theme.getColors(composerImpl, 6).getWhite_0d7_KjU();
            SurfaceState bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            // The theme's XS spacing is passed as the first padding value, with zero for the other
            // three. Only the label's own flag slot (dirty & 0xe) is forwarded.
            SurfaceOverlay.text(label,
                    FontCallback.padding(identity, theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM(), 0.0F,
                            0.0F, 0.0F, 14),
                    white_0d7_KjU1, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl,
                    dirty & 0xe, 0, 131064);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new IconLabelUpdate(label, currentModifier, iconRes, changed, defaults);
        }
    }

    private static final Unit IconLabel$lambda$1(String label, Modifier modifier, int iconRes, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        IconLabel(label, modifier, iconRes, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows text in the theme's white with its H3 left style; defaults bit 2 omits the modifier.
     * There is no defaults group here, so the identity modifier is substituted directly whenever
     * that bit is set, on restarts too.
     */
    public static final void RideInfoLabelPrimary(String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(512709628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The body is skipped when text and modifier both read same (2 + 16 = 18) and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // dirty & 0x7e passes the text and modifier slots unchanged as the first two slots of
            // the text call.
            SurfaceOverlay.text(text, currentModifier, theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composerImpl, 6).getH3Left(),
                    composerImpl, dirty & 0x7e, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextLabelUpdate(text, currentModifier, changed, defaults, 2);
        }
    }

    private static final Unit RideInfoLabelPrimary$lambda$0(String text, Modifier modifier, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        RideInfoLabelPrimary(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Works like RideInfoLabelPrimary, but uses the theme's body left style with 18 sp given as
     * the size in its copy.
     */
    public static final void RideInfoLabelSecondary(String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-389349174);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            SurfaceOverlay.text(text, currentModifier, theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    SurfaceState.copy(theme.getTypography(composerImpl, 6).getBodyLeft(), 0L,
                            ContinuationUtils.sp(18), null, null, 0L, 0L, null, null, 16777213),
                    composerImpl, dirty & 0x7e, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextLabelUpdate(text, currentModifier, changed, defaults, 3);
        }
    }

    private static final Unit RideInfoLabelSecondary$lambda$0(String text, Modifier modifier, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        RideInfoLabelSecondary(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry points to the private restart lambdas; each one is a direct call that returns
     * Unit.
     */
    public static Unit forwardCollapsedValueAndLabel(Modifier modifier, HorizontalAlignment horizontalAlignment,
            String value, String label, int iconRes, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        return CollapsedValueAndLabel$lambda$1(modifier, horizontalAlignment, value, label, iconRes, changed, defaults,
                composer, recomposeChanged);
    }

    public static Unit forwardRideInfoLabelPrimary(String text, Modifier modifier, int changed, int defaults,
            Composer composer, int recomposeChanged) {
        return RideInfoLabelPrimary$lambda$0(text, modifier, changed, defaults, composer, recomposeChanged);
    }

    public static Unit forwardIconLabel(String label, Modifier modifier, int iconRes, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        return IconLabel$lambda$1(label, modifier, iconRes, changed, defaults, composer, recomposeChanged);
    }

    public static Unit forwardRideInfoLabelSecondary(String text, Modifier modifier, int changed, int defaults,
            Composer composer, int recomposeChanged) {
        return RideInfoLabelSecondary$lambda$0(text, modifier, changed, defaults, composer, recomposeChanged);
    }
}
