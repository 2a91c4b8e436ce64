/*
 * Renders expanded ride statistics as one column: the speedometer, a divider, the distance value
 * and label, another divider, the duration value and label, and a trailing s05 element. Three
 * view-model flows are collected into state with placeholder initial values. Both functions derive
 * dirty flags from their parameters, skip their body when nothing changed, and store a jq0 or kv7
 * built from their arguments in the current scope.
 */
package co.brivarix.ui.freeRide.compose;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.riding.TextsKt;
import co.brivarix.ui.theme.BeelineTheme;

import unnamed.LabeledValue;
import unnamed.a26;
import unnamed.cu;
import unnamed.dk1;
import unnamed.ee9;
import unnamed.fi7;
import unnamed.fu5;
import unnamed.fw9;
import unnamed.gv;
import unnamed.gw;
import unnamed.hf1;
import unnamed.il1;
import unnamed.iy8;
import unnamed.jf1;
import unnamed.jq0;
import unnamed.kk1;
import unnamed.kt;
import unnamed.kv7;
import unnamed.l76;
import unnamed.le1;
import unnamed.ll0;
import unnamed.mk4;
import unnamed.oha;
import unnamed.ql0;
import unnamed.s05;
import unnamed.ut0;
import unnamed.x16;
import unnamed.yv6;
import unnamed.zj1;

public final class RideStatsExpandedKt {

    /**
     * Calls Divider again with the original modifier and defaults, passing changed with bit 0 set
     * through ll0.R.
     */
    private static final fw9 Divider$lambda$0(a26 modifier, int changed, int defaults, dk1 composer, int force) {
        Divider(modifier, composer, ll0.R(changed | 1), defaults);
        return fw9.a;
    }

    private static final void Divider(a26 modifier, dk1 composer, int changed, int defaults) {
        kk1 composerImpl = (kk1) composer;
        composerImpl.c0(-956005192);
        // Bit 0 of defaults marks the modifier as omitted. Every call in this file passes 1, so
        // x16.a is used.
        int modifierDefaulted = defaults & 1;
        // Change flags: skip recomposition when the modifier is unchanged.
        int dirty;
        // A defaulted modifier adds 6. Otherwise, unless the caller already set bits 1–2,
        // g(modifier) adds 4 for changed or 2 for unchanged.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With bit 0 clear, an unchanged modifier gives dirty&3 = 2, so the second argument is
        // false and T() may be taken. A defaulted one gives (changed|6)&3 = 2, so it also counts
        // as unchanged.
        if (composerImpl.Q(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefaulted != 0) {
                modifier = x16.a;
            }
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // The line colour is derived from the theme's steel colour through le1.b with 0.5F.
            // The modifier combines spacingM via ut0.T with the medium shape via fu5.n.
            long color = le1.b(0.5F, beelineTheme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU());
            oha.h(fu5.n(ut0.T(modifier, beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()), beelineTheme.getShapes(composerImpl, 6).getMedium()),
                    2.0F, color, composerImpl, 48, 0);
        } else {
            composerImpl.T();
        }
        fi7 scope = composerImpl.s();
        if (scope != null) {
            // The resolved modifier is stored, so a defaulted call keeps x16.a rather than the
            // original argument.
            scope.d = new jq0(modifier, changed, defaults, 6);
        }
    }

    private static final fw9 RideStatsExpanded$lambda$4(RideRecordingViewModel viewModel, a26 modifier, int changed, int defaults, dk1 composer, int force) {
        RideStatsExpanded(viewModel, modifier, composer, ll0.R(changed | 1), defaults);
        return fw9.a;
    }

    public static final void RideStatsExpanded(RideRecordingViewModel viewModel, a26 modifier, dk1 composer, int changed, int defaults) {
        kk1 composerImpl = (kk1) composer;
        composerImpl.c0(-1855104922);
        // Change flags: skip recomposition when the view model and modifier are unchanged.
        int dirty;
        // Bits 1–2 describe the view model: 4 when i(viewModel) reports a change, 2 when not. Bits
        // 4–5 do the same for the modifier with 32 and 16, and a defaulted modifier adds 0x30.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.i(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        a26 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // An unchanged view model (2) and modifier (16) give dirty&0x13 = 18, so the body may be
        // skipped. A changed view model gives 4|16 → 16, and bit 0 set gives 19; both make the
        // second argument true.
        if (composerImpl.Q(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefaulted != 0) {
                actualModifier = x16.a;
            }
            // These initial values hold until each flow emits: NotStarted, an empty LabeledValue
            // and an empty string.
            l76 recordingState = gw.k(viewModel.getRecordingStateFlow(), RideRecordingViewModel.RecordingState.NotStarted, composerImpl, 48);
            l76 distanceText = gw.k(viewModel.getDistanceText(), new LabeledValue("", ""), composerImpl, 0);
            l76 durationText = gw.k(viewModel.getDurationText(), "", composerImpl, 48);
            ql0 horizontalAlignment = mk4.z;
            jf1 columnPolicy = hf1.a(gv.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            yv6 localMap = composerImpl.m();
            a26 columnModifier = kt.y(composerImpl, actualModifier);
            il1 nodeFactory = zj1.b;
            // Opens the column node: nodeFactory is used when S is set, otherwise n0() is called.
            // The q(true) at the end of the body closes it.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.n0();
            }
            // Policy, local map, key hash and modifier are written to the node through the zj1
            // setters before any child is emitted.
            gw.w0(composerImpl, zj1.g, columnPolicy);
            gw.w0(composerImpl, zj1.f, localMap);
            gw.b0(composerImpl, compositeKeyHash, zj1.j);
            gw.t0(composerImpl, zj1.k);
            gw.w0(composerImpl, zj1.d, columnModifier);
            // dirty & 0xe forwards the view-model bits as the child's changed flags. Defaults 2
            // leaves Speedometer on its own default modifier.
            SpeedometerKt.Speedometer(viewModel, null, composerImpl, dirty & 0xe, 2);
            // Defaults 1 makes Divider ignore the null and use x16.a.
            Divider(null, composerImpl, 0, 1);
            // The distance state is read twice, once per field, and each read goes through
            // getValue.
            String distanceValue = RideStatsExpanded$lambda$1(distanceText).value;
            String distanceLabel = RideStatsExpanded$lambda$1(distanceText).label;
            TextsKt.ExpandedValueAndLabel(RideStatsExpanded$lambda$0(recordingState), true, distanceValue, distanceLabel, 64, null, 2131231340, composerImpl, 24624, 32);
            Divider(null, composerImpl, 0, 1);
            String duration = RideStatsExpanded$lambda$2(durationText);
            // Unlike distance, the duration label is a fixed text looked up through cu.G, not a
            // view-model value.
            String durationLabel = cu.G(composerImpl, 2132082997);
            TextsKt.ExpandedValueAndLabel(RideStatsExpanded$lambda$0(recordingState), true, duration, durationLabel, 36, null, 2131231342, composerImpl, 24624, 32);
            ee9.k(composerImpl, new s05(1.0F, true));
            composerImpl.q(true);
        } else {
            composerImpl.T();
        }
        fi7 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new kv7(viewModel, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * These three accessors unwrap the collected states with casts matching the types of their
     * initial values.
     */
    private static final RideRecordingViewModel.RecordingState RideStatsExpanded$lambda$0(iy8 state) {
        return (RideRecordingViewModel.RecordingState) state.getValue();
    }

    private static final LabeledValue RideStatsExpanded$lambda$1(iy8 state) {
        return (LabeledValue) state.getValue();
    }

    private static final String RideStatsExpanded$lambda$2(iy8 state) {
        return (String) state.getValue();
    }

    public static fw9 invokeDivider(a26 modifier, int changed, int defaults, dk1 composer, int force) {
        return Divider$lambda$0(modifier, changed, defaults, composer, force);
    }

    /**
     * Public forwarders, so code outside this class can reach the private rerun functions.
     */
    public static fw9 invokeRideStatsExpanded(RideRecordingViewModel rideRecordingViewModel, a26 modifier, int changed, int defaults, dk1 composer, int force) {
        return RideStatsExpanded$lambda$4(rideRecordingViewModel, modifier, changed, defaults, composer, force);
    }
}
