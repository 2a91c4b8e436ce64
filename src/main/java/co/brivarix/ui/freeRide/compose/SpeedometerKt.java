/*
 * Draws a speedometer: one box holding an arc whose progress is the view model's speed percentage,
 * plus a column with the speed number and its unit label. Three flows are collected into state,
 * starting from NotStarted, an mr6 of two empty strings and 0.0. Text colour follows the recording
 * state through RideStyles, and the arc uses the theme's white and steel colours. Box and column
 * are nested nodes, opened in that order and closed by the two final q(true) calls.
 */
package co.brivarix.ui.freeRide.compose;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.ArcProgressBarKt;
import co.brivarix.ui.common.views.riding.RideStyles;
import co.brivarix.ui.common.views.riding.TextsKt;
import co.brivarix.ui.theme.BeelineTheme;

import unnamed.a26;
import unnamed.bc4;
import unnamed.cu;
import unnamed.dk1;
import unnamed.fi7;
import unnamed.fw9;
import unnamed.gq8;
import unnamed.gv;
import unnamed.gw;
import unnamed.hf1;
import unnamed.il1;
import unnamed.iy8;
import unnamed.jf1;
import unnamed.kk1;
import unnamed.kt;
import unnamed.kv7;
import unnamed.l76;
import unnamed.li9;
import unnamed.ll0;
import unnamed.mk4;
import unnamed.mr6;
import unnamed.nj9;
import unnamed.ql0;
import unnamed.qr0;
import unnamed.sl0;
import unnamed.tm;
import unnamed.tr1;
import unnamed.tu5;
import unnamed.ut0;
import unnamed.vc;
import unnamed.vr0;
import unnamed.x16;
import unnamed.yv6;
import unnamed.zj1;

public final class SpeedometerKt {

    private static final fw9 Speedometer$lambda$4(RideRecordingViewModel rideRecordingViewModel, a26 modifier, int changed, int defaults, dk1 composer, int force) {
        Speedometer(rideRecordingViewModel, modifier, composer, ll0.R(changed | 1), defaults);
        return fw9.a;
    }

    public static final void Speedometer(RideRecordingViewModel viewModel, a26 modifier, dk1 composer, int changed, int defaults) {
        kk1 composerImpl = (kk1) composer;
        composerImpl.c0(-1963603450);
        // Change flags: skip recomposition when the view model and modifier are unchanged.
        int dirty;
        // Same bit layout as RideStatsExpanded: 4 or 2 for the view model, 32 or 16 for the
        // modifier, 0x30 when the modifier is defaulted. RideStatsExpanded passes its view-model
        // bits in changed, so the i() check is then skipped.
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
        if (composerImpl.Q(dirty & 1, (dirty & 0x13) != 18)) {
            // x16.a replaces a defaulted modifier and also seeds the arc and column modifiers.
            // Those two therefore never inherit the caller's modifier; only the box does.
            x16 emptyModifier = x16.a;
            if (modifierDefaulted != 0) {
                actualModifier = emptyModifier;
            }
            l76 recordingState = gw.k(viewModel.getRecordingStateFlow(), RideRecordingViewModel.RecordingState.NotStarted, composerImpl, 48);
            l76 speedText = gw.k(viewModel.getSpeedText(), new mr6("", ""), composerImpl, 48);
            // Starting from 0.0 matches the Number read in Speedometer$lambda$2 until the first
            // emission.
            l76 speedPercentage = gw.k(viewModel.getSpeedPercentage(), 0.0, composerImpl, 48);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Both ut0.X calls wrap the caller's modifier, one carrying spacingL and one spacingM,
            // so the spacing applies to the whole box.
            a26 paddedModifier = ut0.X(ut0.X(actualModifier, 0.0F, beelineTheme.getDimensions(composerImpl, 6).getSpacingL_D9Ej5fM(), 0.0F, 0.0F, 13), 0.0F,
                    0.0F, 0.0F, beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 7);
            tu5 boxPolicy = qr0.d(mk4.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            yv6 localMap = composerImpl.m();
            a26 boxModifier = kt.y(composerImpl, paddedModifier);
            il1 nodeFactory = zj1.b;
            // Opens the box node, which stays open until the second q(true) at the end.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.n0();
            }
            tm setMeasurePolicy = zj1.g;
            gw.w0(composerImpl, setMeasurePolicy, boxPolicy);
            tm setLocalMap = zj1.f;
            gw.w0(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            tm setCompositeKeyHash = zj1.j;
            gw.b0(composerImpl, keyHash, setCompositeKeyHash);
            vc applyNodeUpdate = zj1.k;
            gw.t0(composerImpl, applyNodeUpdate);
            tm setModifier = zj1.d;
            gw.w0(composerImpl, setModifier, boxModifier);
            // Narrowed from double to float for the arc; for example, 0.62 becomes 0.62f, and the
            // arc starts at 0.0 before any emission.
            float progress = (float) Speedometer$lambda$2(speedPercentage);
            long white = beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU();
            long beelineSteel = beelineTheme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU();
            sl0 arcAlignment = mk4.f;
            vr0 boxScope = vr0.a;
            // The arc modifier starts from x16.a aligned with mk4.f in the box, takes spacingXXXL
            // through ut0.V, then gq8.a and bc4.d with 2.0F. It is passed 3072 as the changed
            // flags.
            ArcProgressBarKt.ArcProgressBar_PEIptTM(progress, white, beelineSteel, 16.0F,
                    bc4.d(ut0.V(boxScope.a(emptyModifier, arcAlignment), beelineTheme.getDimensions(composerImpl, 6).getSpacingXXXL_D9Ej5fM(), 0.0F, 2).d(gq8.a),
                    2.0F), composerImpl, 3072, 0);
            a26 labelModifier = boxScope.a(emptyModifier, mk4.t);
            ql0 horizontalAlignment = mk4.z;
            jf1 columnPolicy = hf1.a(gv.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            yv6 columnLocalMap = composerImpl.m();
            a26 columnModifier = kt.y(composerImpl, labelModifier);
            // Second node, nested in the box. It uses the same nodeFactory and zj1 setters, so it
            // must be closed before the box.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.n0();
            }
            gw.w0(composerImpl, setMeasurePolicy, columnPolicy);
            gw.w0(composerImpl, setLocalMap, columnLocalMap);
            tr1.u(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyNodeUpdate);
            gw.w0(composerImpl, setModifier, columnModifier);
            // The speed number is mr6.a. Its colour comes from RideStyles for the current
            // recording state, and its style is h1Left adjusted by nj9.a with cu.t(48).
            li9.b((String) Speedometer$lambda$1(speedText).a, null,
                    RideStyles.INSTANCE.color_wmQWz5c(Speedometer$lambda$0(recordingState), true, composerImpl, 432), null, 0L, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    nj9.a(beelineTheme.getTypography(composerImpl, 6).getH1Left(), 0L, cu.t(48), null, null, 0L, 0L, null, null,
                    16777213), composerImpl, 0, 0, 131066);
            // mr6.b holds the unit text shown through IconLabel.
            String speedUnit = (String) Speedometer$lambda$1(speedText).b;
            TextsKt.IconLabel(Speedometer$lambda$0(recordingState), true, speedUnit, null, 2131231341, composerImpl, 48, 8);
            // The two closes match the two opened nodes, column first.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.T();
        }
        // When present, the scope keeps a kv7 with the resolved modifier and the original changed
        // and defaults.
        fi7 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new kv7(viewModel, actualModifier, changed, defaults, 2);
        }
    }

    private static final RideRecordingViewModel.RecordingState Speedometer$lambda$0(iy8 state) {
        return (RideRecordingViewModel.RecordingState) state.getValue();
    }

    private static final mr6 Speedometer$lambda$1(iy8 state) {
        return (mr6) state.getValue();
    }

    /**
     * Reading through Number accepts any numeric emission and converts it to double.
     */
    private static final double Speedometer$lambda$2(iy8 state) {
        return ((Number) state.getValue()).doubleValue();
    }

    public static fw9 invokeSpeedometer(RideRecordingViewModel rideRecordingViewModel, a26 modifier, int changed, int defaults, dk1 composer, int force) {
        return Speedometer$lambda$4(rideRecordingViewModel, modifier, changed, defaults, composer, force);
    }
}
