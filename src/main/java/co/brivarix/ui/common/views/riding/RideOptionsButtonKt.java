/*
 * Renders a circular icon button whose colours and border depend on isActive. The parameters are
 * folded into a dirty mask, and a missing onClick is replaced by a remembered dt7(1). jc is
 * registered to rerun the function with the resolved modifier and callback. In the active state
 * the button has the theme's white fill, a dark grey tint and a zero-width border. In the inactive
 * state it has the le1.h fill, a light steel tint and a border of width 2.
 */
package co.brivarix.ui.common.views.riding;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.a26;
import unnamed.ck1;
import unnamed.dk1;
import unnamed.dn0;
import unnamed.dt7;
import unnamed.fi7;
import unnamed.fw9;
import unnamed.gq8;
import unnamed.jc;
import unnamed.kk1;
import unnamed.le1;
import unnamed.ll0;
import unnamed.x16;

public final class RideOptionsButtonKt {
    public static final void RideOptionsButton(boolean isActive, a26 modifier, Function0 onClick, dk1 composer, int changed, int defaults) {
        kk1 startRestartGroup = (kk1) composer;
        startRestartGroup.c0(-877021967);
        int dirty;
        // The slots are isActive (mask 14), modifier (mask 112) and onClick (mask 896). In
        // defaults, bit 2 marks a defaulted modifier and bit 4 marks a defaulted onClick, and
        // either one forces that slot to its high value.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.h(isActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        a26 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 48) == 0) {
            actualModifier = modifier;
            dirty |= startRestartGroup.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int onClickDefault = defaults & 4;
        Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 384;
            actualOnClick = onClick;
        } else if ((changed & 384) == 0) {
            actualOnClick = onClick;
            dirty |= startRestartGroup.i(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        // 146 is 2+16+128. Q gets false only when bit 0 is clear and all three slots are at their
        // low values.
        if (startRestartGroup.Q(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = x16.a;
            }
            // The fallback callback is created only when N returns ck1.a, and later passes reuse
            // the stored instance.
            if (onClickDefault != 0) {
                Object remembered = startRestartGroup.N();
                if (remembered == ck1.a) {
                    remembered = new dt7(1);
                    startRestartGroup.k0(remembered);
                }
                actualOnClick = (Function0) remembered;
            }
            long backgroundColor;
            // Each a0 group is closed by exactly one q(false). Both background branches close
            // their own group, while the two tint branches share the q(false) that follows the if.
            if (isActive) {
                startRestartGroup.a0(-1004512778);
                backgroundColor = BeelineTheme.INSTANCE.getColors(startRestartGroup, 6).getWhite_0d7_KjU();
                startRestartGroup.q(false);
            } else {
                startRestartGroup.a0(-1004512228);
                startRestartGroup.q(false);
                backgroundColor = le1.h;
            }
            long tintColor;
            if (isActive) {
                startRestartGroup.a0(-1004507264);
                tintColor = BeelineTheme.INSTANCE.getColors(startRestartGroup, 6).getBeelineDarkGrey_0d7_KjU();
            } else {
                startRestartGroup.a0(-1004505950);
                tintColor = BeelineTheme.INSTANCE.getColors(startRestartGroup, 6).getBeelineSteelLight_0d7_KjU();
            }
            startRestartGroup.q(false);
            dn0 tint = new dn0(tintColor, 5);
            // The border colour is light steel in both states, but the width is 0 when active, so
            // only the inactive button shows a border.
            float f = isActive ? 0.0f : 2.0f;
            long borderColor = BeelineTheme.INSTANCE.getColors(startRestartGroup, 6).getBeelineSteelLight_0d7_KjU();
            // (dirty >> 6) & 14 moves the onClick slot down to bits 1 to 3, so 256 becomes 4 and
            // 128 becomes 2.
            ButtonsKt.CircularIconButton_BIuX7m0(actualOnClick, 2131231079, gq8.h(actualModifier, 56.0f), false, 0.0f, backgroundColor, f,
                    borderColor, tint, null, 0L, startRestartGroup, (dirty >> 6) & 14, 0, 1560);
        } else {
            startRestartGroup.T();
        }
        fi7 s = startRestartGroup.s();
        if (s != null) {
            s.d = new jc(isActive, actualModifier, actualOnClick, changed, defaults);
        }
    }

    private static final fw9 RideOptionsButton$lambda$0$0() {
        return fw9.a;
    }

    private static final fw9 RideOptionsButton$lambda$1(boolean isActive, a26 modifier, Function0 onClick, int changed, int defaults, dk1 composer,
            int restartChanged) {
        RideOptionsButton(isActive, modifier, onClick, composer, ll0.R(changed | 1), defaults);
        return fw9.a;
    }

    /**
     * This takes modifier before isActive, the reverse of RideOptionsButton$lambda$1's order, and
     * swaps them back in the call.
     */
    public static fw9 restartRideOptionsButton(a26 modifier, boolean isActive, Function0 onClick, int changed, int defaults, dk1 composer, int restartChanged) {
        return RideOptionsButton$lambda$1(isActive, modifier, onClick, changed, defaults, composer, restartChanged);
    }

    /**
     * Returns fw9.a and has no side effects.
     */
    public static fw9 returnUnit() {
        return RideOptionsButton$lambda$0$0();
    }
}
