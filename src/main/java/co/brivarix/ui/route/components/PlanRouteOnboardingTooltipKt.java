/*
 * Renders the route-planning first-use tooltip. The tooltip's arrow position, arrow direction and
 * vertical shift are chosen from the Tooltip state in a FirstUseTooltipUiState, with WhenMappings
 * turning the enum into case numbers. PlanRouteOnboardingTooltip works out those values,
 * substitutes a fixed resource value when the state has no text, and hands everything to
 * TooltipContent_eHTjO5g, which pads and offsets the modifier and calls TooltipKt.Tooltip. Each
 * composable opens a restart group, records per-parameter change bits, may skip its body, and
 * registers a block that reruns it with the same arguments.
 */
package co.brivarix.ui.route.components;

import co.brivarix.ui.common.views.ArrowOrientation;
import co.brivarix.ui.common.views.TooltipKt;
import co.brivarix.ui.route.viewmodels.FirstUseTooltipUiState;
import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.Changed;
import unnamed.ComposableScreenInvoker;
import unnamed.ComposableScreenLambda2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.EmptyCallbackLambda;
import unnamed.IdentityModifier;
import unnamed.Modifier;
import unnamed.OffsetModifiers;
import unnamed.PaddingModifiers;
import unnamed.RecomposeScope;
import unnamed.UnitObject;

public final class PlanRouteOnboardingTooltipKt {
    /**
     * Parameter slots in changed and dirty are 3 bits wide starting at bit 1: uiState uses bits
     * 1-3, the callback bits 4-6 and the modifier bits 7-9. Bit 0 forces execution.
     */
    public static final void PlanRouteOnboardingTooltip(FirstUseTooltipUiState uiState,
            Function0 onFirstUseTooltipCloseClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // getClass() throws NullPointerException for a null argument, so both required parameters
        // fail fast here.
        uiState.getClass();
        onFirstUseTooltipCloseClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1958068805);
        // Change-tracking bits for each parameter
        int dirty;
        // The uiState slot is compared only when the caller left it unset. Bit 8 picks
        // changedInstance over changed, and the result writes 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onFirstUseTooltipCloseClick) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted modifier. The slot is then marked 0x180 and
        // the value is replaced with IdentityModifier once the body runs.
        int modifierDefaulted = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // With changed 0, an unchanged uiState (2) and callback (16), and a defaulted modifier
        // (0x180), dirty is 402. Then 402 & 0x93 equals 146, so the second argument is false. It
        // is false only when bit 0 is clear and all three slots report same.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefaulted != 0) {
                resolvedModifier = IdentityModifier.INSTANCE;
            }
            PlanRouteFirstUseTooltipViewModel.Tooltip tooltip = uiState.getState();
            // Ordinals with no entry in the table map to 0 and fall to each default branch. In the
            // first switch, EditList (1) and CompassNotOpened (2) get bias 0.9 and every other
            // state gets 0.5.
            int[] mapping = WhenMappings.$EnumSwitchMapping$0;
            float arrowAlignmentBias;
            switch (mapping[tooltip.ordinal()]) {
                case 1:
                case 2:
                    arrowAlignmentBias = 0.9F;
                    break;
                default:
                    arrowAlignmentBias = 0.5F;
                    break;
            }
            ArrowOrientation arrowOrientation;
            // CompassNotOpened (2) and RouteDefaultNotChanged (3) point the arrow TOP and every
            // other state points it BOTTOM. For example, CompassNotOpened yields bias 0.9, TOP and
            // an offset of 40.
            switch (mapping[uiState.getState().ordinal()]) {
                case 2:
                case 3:
                    arrowOrientation = ArrowOrientation.TOP;
                    break;
                default:
                    arrowOrientation = ArrowOrientation.BOTTOM;
                    break;
            }
            int tooltipIndex = mapping[uiState.getState().ordinal()];
            float verticalOffset = 40.0F;
            // EditList and AddDestination use 64, and CompassNotOpened and RouteDefaultNotChanged
            // keep the initial 40. Reorder and MarkerNotDragged use -16, and unmapped states use
            // 0.
            switch (tooltipIndex) {
                case 1:
                case 4:
                    verticalOffset = 64.0F;
                    break;
                case 2:
                case 3:
                    break;
                case 5:
                case 6:
                    verticalOffset = -16.0F;
                    break;
                default:
                    verticalOffset = 0.0F;
                    break;
            }
            // A null text falls back to a fixed value passed as stringRes.
            Integer text = uiState.getText();
            // dirty << 15 & 0x1f80000 moves the callback's bits 4-6 to 19-21 and the modifier's
            // bits 7-9 to 22-24. Those are TooltipContent's slots 6 and 7. uiState's bits are
            // dropped, so the derived arguments are compared inside the callee.
            TooltipContent_eHTjO5g(text != null ? text.intValue() : 2132017474, uiState.isDragIconVisible(),
                    arrowAlignmentBias, uiState.isArrowVisible(), arrowOrientation, verticalOffset,
                    onFirstUseTooltipCloseClick, resolvedModifier, composerImpl, dirty << 15 & 0x1f80000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block keeps the original changed and defaults together with the resolved
        // modifier.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableScreenInvoker(uiState, onFirstUseTooltipCloseClick, resolvedModifier, changed,
                    defaults, 27);
        }
    }

    /**
     * Reruns the composable with bit 0 of changed set, so the rerun is not skipped by the
     * forced-execution check.
     */
    private static final UnitObject PlanRouteOnboardingTooltip$lambda$0(FirstUseTooltipUiState uiState,
            Function0 onFirstUseTooltipCloseClick, Modifier modifier, int changed, int defaults, Composer composer,
            int force) {
        PlanRouteOnboardingTooltip(uiState, onFirstUseTooltipCloseClick, modifier, composer,
                Changed.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Renders the tooltip with fixed values: bias 0.5, arrow shown pointing BOTTOM, drag icon
     * shown, and no offset.
     */
    private static final void PlanRouteOnboardingTooltipPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-185646791);
        // Here the skip test only asks whether changed is nonzero, because the preview takes no
        // parameters.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            ArrowOrientation arrowOrientation = ArrowOrientation.BOTTOM;
            // The callback is stored in the composition slot on the first pass, so later
            // recompositions reuse the same instance instead of creating a new one.
            Object onClose = composerImpl.rememberedValue();
            if (onClose == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClose = new EmptyCallbackLambda(24);
                composerImpl.updateRememberedValue(onClose);
            }
            // A defaults value of 128 sets TooltipContent's 0x80 bit, so the null modifier is
            // replaced with IdentityModifier.
            TooltipContent_eHTjO5g(2132018203, true, 0.5F, true, arrowOrientation, 0.0F, (Function0) onClose, null,
                    composerImpl, 1797552, 128);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableScreenLambda2(changed, 22);
        }
    }

    private static final UnitObject PlanRouteOnboardingTooltipPreview$lambda$0$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject PlanRouteOnboardingTooltipPreview$lambda$1(int changed, Composer composer,
            int force) {
        PlanRouteOnboardingTooltipPreview(composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * This method has eight parameter slots, each 3 bits wide starting at bit 1, from stringRes in
     * bits 1-3 to modifier in bits 22-24. Defaults bit 0x80 marks the modifier as omitted.
     */
    private static final void TooltipContent_eHTjO5g(int stringRes, boolean showDragIcon, float arrowAlignmentBias,
            boolean showArrow, ArrowOrientation arrowOrientation, float verticalOffset, Function0 onTooltipCloseClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694983120);
        // Change-tracking bits for each parameter
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(stringRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(showDragIcon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(arrowAlignmentBias) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showArrow) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The enum is compared by its ordinal, so two orientations count as equal exactly when
            // their ordinals match.
            dirty |= composerImpl.changed(arrowOrientation.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(verticalOffset) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTooltipCloseClick) ? 1048576 : 524288;
        }
        int modifierDefaulted = defaults & 0x80;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00000;
            resolvedModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        } else {
            resolvedModifier = modifier;
        }
        // 0x492492 is the "same" bit of every slot. The second argument is false only when bit 0
        // is clear and all eight parameters report same.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (modifierDefaulted != 0) {
                resolvedModifier = IdentityModifier.INSTANCE;
            }
            // The modifier is padded with the theme's spacingM dimension, then offset with 0 and
            // verticalOffset. The flags are remapped to Tooltip's parameter order: stringRes keeps
            // slot 0 and orientation keeps slot 4, while bias moves from slot 2 to 3 (<<3) and
            // showArrow from slot 3 to 5 (<<6). The callback stays in slot 6. The modifier and
            // icon slots are left 0, so Tooltip compares those itself.
            TooltipKt.Tooltip(stringRes,
                    OffsetModifiers.offset(PaddingModifiers.paddingWithDefaults(resolvedModifier,
                            BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2),
                            0.0F, verticalOffset),
                    showDragIcon ? Integer.valueOf(2131230932) : null, arrowAlignmentBias, arrowOrientation, showArrow,
                    onTooltipCloseClick, composerImpl,
                    dirty & 0xe | dirty << 3 & 0x1c00 | 0xe000 & dirty | dirty << 6 & 0x70000 | dirty & 0x380000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            // finalModifier is an effectively final copy that the lambda can capture; it holds
            // IdentityModifier when the default was applied.
            scope.block = (given0, given1) -> tooltipContentRestart(stringRes, showDragIcon, arrowAlignmentBias,
                    showArrow, arrowOrientation, verticalOffset, onTooltipCloseClick, finalModifier, changed, defaults,
                    (Composer) given0, (Integer) given1);
        }
    }

    /**
     * Forces the rerun by setting bit 0 and passes every argument through unchanged.
     */
    private static final UnitObject TooltipContent_eHTjO5g$lambda$0(int stringRes, boolean showDragIcon,
            float arrowAlignmentBias, boolean showArrow, ArrowOrientation arrowOrientation, float verticalOffset,
            Function0 onTooltipCloseClick, Modifier modifier, int changed, int defaults, Composer composer,
            int force) {
        TooltipContent_eHTjO5g(stringRes, showDragIcon, arrowAlignmentBias, showArrow, arrowOrientation,
                verticalOffset, onTooltipCloseClick, modifier, composer, Changed.updateChangedFlags(changed | 1),
                defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * These public entry points only forward to the private lambda methods with the same
     * arguments.
     */
    public static UnitObject planRouteOnboardingTooltipRestart(FirstUseTooltipUiState uiState,
            Function0 onFirstUseTooltipCloseClick, Modifier modifier, int changed, int defaults, Composer composer,
            int force) {
        return PlanRouteOnboardingTooltip$lambda$0(uiState, onFirstUseTooltipCloseClick, modifier, changed, defaults,
                composer, force);
    }

    public static UnitObject planRouteOnboardingTooltipPreviewRestart(int changed, Composer composer, int force) {
        return PlanRouteOnboardingTooltipPreview$lambda$1(changed, composer, force);
    }

    public static UnitObject tooltipContentRestart(int stringRes, boolean showDragIcon, float arrowAlignmentBias,
            boolean showArrow, ArrowOrientation arrowOrientation, float verticalOffset, Function0 onTooltipCloseClick,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return TooltipContent_eHTjO5g$lambda$0(stringRes, showDragIcon, arrowAlignmentBias, showArrow,
                arrowOrientation, verticalOffset, onTooltipCloseClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Returns the no-op result of the preview's close callback.
     */
    public static UnitObject previewCloseClick() {
        return PlanRouteOnboardingTooltipPreview$lambda$0$0();
    }

    /**
     * Maps each Tooltip constant's ordinal to a fixed case number, 1 to 6, that the switches above
     * use.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array has one entry per enum constant, and entries for constants not listed stay
            // 0.
            int[] mapping = new int[PlanRouteFirstUseTooltipViewModel.Tooltip.values().length];
            // Catching NoSuchFieldError lets the table finish even if a listed constant is absent
            // at run time. That constant's cases then simply never match.
            try {
                mapping[PlanRouteFirstUseTooltipViewModel.Tooltip.EditList.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PlanRouteFirstUseTooltipViewModel.Tooltip.CompassNotOpened.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PlanRouteFirstUseTooltipViewModel.Tooltip.RouteDefaultNotChanged.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PlanRouteFirstUseTooltipViewModel.Tooltip.AddDestination.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PlanRouteFirstUseTooltipViewModel.Tooltip.Reorder.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PlanRouteFirstUseTooltipViewModel.Tooltip.MarkerNotDragged.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
