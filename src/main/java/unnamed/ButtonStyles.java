/*
 * Builds button content through the j64 composer. LoadingButton lays out an optional leading icon
 * and a text, picking colors from ButtonColors by enabled, and wires a remembered click lambda.
 * StyledContainerWithDefaults fills in a default modifier and DEFAULT_COLORS, wraps content in a
 * so1 and passes it to StyledContainer, which applies the container color and runs that so1 inside
 * its node. Each function packs per-argument bits into dirty, calls X instead of building content
 * when U says so, and stores a restart lambda holding the caller's flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ButtonStyles {
    /**
     * Shared colors that StyledContainerWithDefaults uses when bit 2 of i2 marks buttonColors as
     * defaulted.
     */
    public static final ButtonColors DEFAULT_COLORS;

    static {
        gz8 firstInherit = gz8.Inherit;
        i13 compositionLocal = ml.a;
        gz8 secondInherit = gz8.Inherit;
        gz8 thirdInherit = gz8.Inherit;
        long contentColor = uk1.b;

        // Both disabled colors come from uk1.b applied to 0.38F and the same base color, so
        // enabled and disabled shades share one source.
        DEFAULT_COLORS = new ButtonColors(uk1.c, contentColor, contentColor, uk1.b(0.38F, contentColor), uk1.b(0.38F, contentColor));
    }

    public static final void StyledContainer(ButtonColors buttonColors,
                                             cl6 modifier,
                                             so1 composition,
                                             qq1 composer, int i) {
        // Each parameter owns a two-bit field at 6, 0x30 and 0x180; a field is filled here only
        // when the caller left it zero.
        int dirty = i;
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-527864079);
        if ((i & 6) == 0) {
            // g returning true sets 4, false sets 2; the next fields use 32/16 and, through i for
            // the lambda, 256/128.
            dirty |= !composerImpl.g(buttonColors) ? 2 : 4;
        }

        if ((i & 0x30) == 0) {
            dirty |= !composerImpl.g(modifier) ? 16 : 32;
        }

        if ((i & 0x180) == 0) {
            dirty |= !composerImpl.i(composition) ? 128 : 256;
        }

        // The second argument is false only when bit 0 is clear and bits 1, 4 and 7 are all set
        // (2+16+128 = 146); in that case X runs instead of the body.
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            vr0 columnVerticalArrangement = ButtonSpec.verticalAlignment;
            cl6 modifierB2 = ma2.B(u29.L(efb.w0(xy4.k(mv.F(modifier, 3.0F, hj8.a(4.0F), 28), buttonColors.containerColor, kv.d), l35.Max), 0.0F, ButtonSpec.verticalPadding, 1),
                    ma2.w(composerImpl), true);
            // Moves the composition field from bits 7-9 up to 0x1c00; the later shift right by 6
            // brings it down to 0x70.
            int contentFlags = dirty << 3 & 0x1c00;
            rl1 columnMeasure = ql1.a(pb4.c, a15.D, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();
            cl6 modifierC = zr9.H(composerImpl, modifierB2);

            // i0 opens the node; when S is set a new node comes from yg5.f0 through l, otherwise
            // r0 is called, and the d0 setters below apply to that node.
            composerImpl.i0();

            if (composerImpl.S) {
                composerImpl.l(yg5.f0);
            } else {
                composerImpl.r0();
            }

            gra.d0(composerImpl, ff3.A, columnMeasure);
            gra.d0(composerImpl, ff3.z, localMap);

            Integer compositeKey = compositeKeyHash;
            gra.d0(composerImpl, ff3.D, compositeKey);
            gra.b0(composerImpl);
            gra.d0(composerImpl, ff3.x, modifierC);
            // Example: if i(composition) returned true, dirty holds 256, contentFlags is 2048, and
            // this gives 32 | 6 = 38.
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;

            composition.invoke(tl1.a, composerImpl, contentChanged);

            // Closes the node opened by i0 after the content has run inside it.
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }

        // v may return null; otherwise d gets a lambda holding the arguments and the original i,
        // not dirty.
        b28 scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ContainerRestartLambda(i, 9, buttonColors, modifier, composition);
        }
    }

    public static final void StyledContainerWithDefaults(cl6 modifier,
                                                         ButtonColors buttonColors,
                                                         p44 content,
                                                         qq1 composer, int i, int i2) {
        // i2 marks defaulted arguments, bit 1 for modifier and bit 2 for buttonColors; a defaulted
        // field is set to 6 or 0x30 without asking the composer.
        int dirty;
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-625529233);
        int modifierDefault = i2 & 1;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else {
            boolean modifierRegistered = composerImpl.g(modifier);
            dirty = (modifierRegistered ? 4 : 2) | i;
        }

        int colorsDefault = i2 & 2;
        if (colorsDefault != 0) {
            dirty |= 0x30;
        } else {
            boolean buttonColorsRegistered = composerImpl.g(buttonColors);
            dirty |= buttonColorsRegistered ? 32 : 16;
        }

        // content is always tested with i, and the result is ORed over whatever i already held in
        // that field.
        dirty |= composerImpl.i(content) ? 256 : 128;

        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                // Defaults are substituted only in the body branch, and the restart lambda
                // captures the substituted values.
                modifier = zk6.a;
            }

            if (colorsDefault != 0) {
                buttonColors = DEFAULT_COLORS;
            }

            so1 composable = f49.G(-250345048, new ComposeLambda2(content, 5, buttonColors), composerImpl);
            // Reorders the fields for StyledContainer: modifier bits (0xe) shift left 3 to 0x70,
            // color bits (0x70) shift right 3 to 0xe, and 0x180 fills the lambda's field so
            // StyledContainer skips its own i check. Example: a defaulted modifier (6) and g true
            // for colors (32) give 48 | 4 | 0x180 = 436.
            int containerFlags = dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180);
            StyledContainer(buttonColors, modifier, composable, composerImpl, containerFlags);
        } else {
            composerImpl.X();
        }

        cl6 usedModifier = modifier;
        ButtonColors usedColors = buttonColors;

        b28 scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ContainerRestartLambda(usedModifier, usedColors, content, i, i2);
        }
    }

    public static final void LoadingButton(String text,
                                           boolean enabled,
                                           ButtonColors buttonColors,
                                           cl6 modifier,
                                           f54 leadingIcon,
                                           Function0 onClick,
                                           qq1 composer, int changed) {
        // The six fields at 6, 0x30, 0x180, 0xC00, 0x6000 and 0x30000 follow the parameters from
        // text to onClick; enabled is tested with h and both lambdas with i.
        int dirty = changed;
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-2001167027);

        if ((changed & 6) == 0) {
            dirty |= !composerImpl.g(text) ? 2 : 4;
        }

        if ((changed & 0x30) == 0) {
            dirty |= !composerImpl.h(enabled) ? 16 : 32;
        }

        if ((changed & 0x180) == 0) {
            dirty |= !composerImpl.g(buttonColors) ? 128 : 256;
        }

        if ((changed & 0xC00) == 0) {
            dirty |= !composerImpl.g(modifier) ? 1024 : 2048;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= !composerImpl.i(leadingIcon) ? 8192 : 16384;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= !composerImpl.i(onClick) ? 65536 : 131072;
        }

        // The body is skipped only when bit 0 is clear and the low bit of every field is set:
        // 74898 = 2+16+128+1024+8192+65536.
        if (composerImpl.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            vr0 columnVerticalArrangement = ButtonSpec.verticalAlignment;
            float gap = ButtonSpec.spacing;
            jx arrangementSpec = new jx(gap, true, new bw(7));

            // The click handler is recreated when enabled or onClick changed
            boolean invalid = (dirty & 0x70) == 32 | (0x70000 & dirty) == 131072;
            // The handler is also rebuilt when P returns pq1.a, and o0 stores the new one so that
            // later passes through the else branch reuse it.
            Object remembered = composerImpl.P();

            Object clickHandler;
            if (invalid || remembered == pq1.a) {
                clickHandler = new EnabledClickLambda(enabled, onClick, 1);
                composerImpl.o0(clickHandler);
            } else {
                clickHandler = remembered;
            }

            cl6 modifierPadded = u29.L(ze9.h(w47.h(modifier, enabled, text, (Function0) clickHandler, 12).d(ze9.a), 112.0F, 48.0F, 280.0F, 48.0F), gap, 0.0F,
                    2);
            oq8 measurePolicy = mq8.a(arrangementSpec, columnVerticalArrangement, composerImpl, 54);
            int rawVal = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();

            cl6 modifier2 = zr9.H(composerImpl, modifierPadded);
            composerImpl.i0();
            boolean inserting = composerImpl.S;
            r05 nodeFactory = yg5.f0;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }

            iq1 setMeasurePolicy = ff3.A;
            gra.d0(composerImpl, setMeasurePolicy, measurePolicy);
            iq1 setLocalMap = ff3.z;
            gra.d0(composerImpl, setLocalMap, localMap);

            Integer rawVal2 = rawVal;
            iq1 setCompositeKey = ff3.D;
            gra.d0(composerImpl, setCompositeKey, rawVal2);

            gra.b0(composerImpl);
            dp1 setModifier = ff3.x;
            gra.d0(composerImpl, setModifier, modifier2);

            // The icon group opens with e0 under one of two keys; with no icon it is closed at
            // once, so nothing is laid out for it.
            if (leadingIcon == null) {
                composerImpl.e0(-1597947094);
                composerImpl.s(false);
            } else {
                composerImpl.e0(-1597947093);
                float iconPadding = ButtonSpec.iconPadding;
                cl6 modifierPadded2 = ze9.e(zk6.a, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                od6 boxMeasure = gx0.c(a15.e, false);
                int iconKeyHash = Long.hashCode(composerImpl.T);
                ig7 iconLocalMap = composerImpl.m();
                cl6 iconModifier = zr9.H(composerImpl, modifierPadded2);

                composerImpl.i0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.r0();
                }

                gra.d0(composerImpl, setMeasurePolicy, boxMeasure);
                gra.d0(composerImpl, setLocalMap, iconLocalMap);
                wp1.t(iconKeyHash, composerImpl, setCompositeKey, composerImpl);
                gra.d0(composerImpl, setModifier, iconModifier);
                // Colors follow enabled: iconColor or disabledIconColor here, contentColor or
                // disabledContentColor for the text below.
                long iconColor = enabled ? buttonColors.iconColor : buttonColors.disabledIconColor;
                leadingIcon.invoke(new uk1(iconColor), composerImpl, 0);
                // s(true) closes the icon box node and s(false) closes the group opened by e0.
                composerImpl.s(true);
                composerImpl.s(false);
            }

            long textColor = enabled ? buttonColors.contentColor : buttonColors.disabledContentColor;
            int textAlign = ButtonSpec.textAlign;
            long fontSize = ButtonSpec.fontSize;
            p04 fontWeight = ButtonSpec.fontWeight;
            long lineHeight = ButtonSpec.lineHeight;
            long letterSpacing = ButtonSpec.letterSpacing;
            iaa textStyle = new iaa(textColor, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, null, 16613240);
            // Passes the text's own field bits (dirty & 0xe) plus 0x180000 as the flags.
            gb4.b(text, new ph5(1.0F, true), textStyle, null, 0, false, 1, 0, null, null, composerImpl, dirty & 0xe | 0x180000, 952);
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }

        b28 scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            // The restart lambda receives changed, the caller's flags, rather than dirty.
            scopeUpdateScope.d = new ButtonRestartLambda(text, enabled, buttonColors, modifier, leadingIcon, onClick, changed, 2);
        }
    }
}
