/*
 * Draws a themed card with a heading row, a body text and caller content. Callout resolves
 * defaults, then passes hz6.f the onDismiss, the modifier, the medium shape, white colours from
 * iy6.g, medium elevation from iy6.h, and a body built from y5 with body, content and heading.
 * lambda$1 matches those captures: a padded column whose first row holds the weighted heading and
 * an icon, followed by the body text and then the content. Change state is packed in changed,
 * three bits per parameter from bit 1 up, with bit 0 as a force flag.
 */
package co.brivarix.ui.common.views;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.a15;
import unnamed.b28;
import unnamed.bw;
import unnamed.cl6;
import unnamed.d6b;
import unnamed.d9a;
import unnamed.dp1;
import unnamed.dw;
import unnamed.f49;
import unnamed.f54;
import unnamed.ff3;
import unnamed.fi3;
import unnamed.gra;
import unnamed.hz6;
import unnamed.iaa;
import unnamed.ig7;
import unnamed.iq1;
import unnamed.iy6;
import unnamed.j64;
import unnamed.jq1;
import unnamed.jx;
import unnamed.lna;
import unnamed.mq8;
import unnamed.o01;
import unnamed.oq8;
import unnamed.ph5;
import unnamed.pq1;
import unnamed.ql1;
import unnamed.qq1;
import unnamed.r05;
import unnamed.rl1;
import unnamed.sl1;
import unnamed.tl1;
import unnamed.u29;
import unnamed.w47;
import unnamed.wp1;
import unnamed.y5;
import unnamed.yg5;
import unnamed.zb;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zr9;

public final class CalloutKt {
    /**
     * The slots are heading (bits 1-3), body (4-6), modifier (7-9), onDismiss (10-12) and content
     * (13-15). heading and body are required and throw NullPointerException on null from
     * getClass(). Defaults bits 4, 8 and 0x10 pick zk6.a, a stored o01(5) and a
     * ComposableSingletons lambda, only in the composing branch.
     */
    public static final void Callout(String heading, String body, cl6 modifier, Function0 onDismiss, f54 content,
            qq1 composer, int changed, int defaults) {
        heading.getClass();
        body.getClass();
        j64 composerImpl = (j64) composer;
        composerImpl.g0(528270176);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(heading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(body) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        cl6 currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int onDismissDefaulted = defaults & 8;
        Function0 currentOnDismiss;
        if (onDismissDefaulted != 0) {
            dirty |= 0xc00;
            currentOnDismiss = onDismiss;
        } else if ((changed & 0xc00) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= composerImpl.i(onDismiss) ? 2048 : 1024;
        } else {
            currentOnDismiss = onDismiss;
        }
        int contentDefaulted = defaults & 0x10;
        f54 currentContent;
        if (contentDefaulted != 0) {
            dirty |= 0x6000;
            currentContent = content;
        } else if ((changed & 0x6000) == 0) {
            currentContent = content;
            dirty |= composerImpl.i(content) ? 16384 : 8192;
        } else {
            currentContent = content;
        }
        // False only when bit 0 is clear and all five slots have their low bit set, that is when
        // dirty & 0x2493 equals 0x2492. For example, a body slot of 0x20 leaves bit 4 clear and
        // gives true.
        if (composerImpl.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            currentModifier = modifierDefaulted != 0 ? zk6.a : currentModifier;
            if (onDismissDefaulted != 0) {
                // The default onDismiss is the object P() returns, or a new o01(5) passed to o0
                // when P() returns the pq1.a sentinel.
                Object remembered = composerImpl.P();
                if (remembered == pq1.a) {
                    remembered = new o01(5);
                    composerImpl.o0(remembered);
                }
                currentOnDismiss = (Function0) remembered;
            }
            if (contentDefaulted != 0) {
                currentContent = ComposableSingletons$CalloutKt.INSTANCE.getLambda$1133914243$app();
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // dirty >> 9 & 0xe moves onDismiss's slot (bits 10-12) to bits 1-3 for hz6.f's first
            // argument. dirty >> 3 & 0x70 moves the modifier's slot (bits 7-9) to bits 4-6 for its
            // second; for example, 0x100 becomes 0x20. The third argument is always false, and
            // 0x6000000 sets bits 25 and 26.
            hz6.f(currentOnDismiss, currentModifier, false, theme.getShapes(composerImpl, 6).getMedium(),
                    iy6.g(theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), 0L, composerImpl, 14),
                    iy6.h(62, theme.getElevation(composerImpl, 6).getMedium_D9Ej5fM()),
                    f49.G(137985099, new y5(body, currentContent, heading, 4), composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0x6000000 | dirty >> 3 & 0x70);
        } else {
            // No default is applied here, so the scope object below stores the raw modifier,
            // onDismiss and content.
            composerImpl.X();
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            // zb gets the resolved values with the caller's original changed and defaults,
            // matching Callout$lambda$2's parameters apart from the trailing 2.
            scope.d = new zb(heading, body, currentModifier, currentOnDismiss, currentContent, changed, defaults, 2);
        }
    }

    private static final lna Callout$lambda$0$0() {
        return lna.a;
    }

    /**
     * Card body. cardScope is only null-checked, so the skip test reads only bit 0 and bit 4. The
     * layout is an M-padded column spaced by S, holding a full-width row (the heading weighted by
     * ph5(1.0F, true), then an icon), then the body text, then content with tl1.a as its scope.
     */
    private static final lna Callout$lambda$1(String body, f54 content, String heading, sl1 cardScope, qq1 composer,
            int changed) {
        cardScope.getClass();
        boolean composeNeeded = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(forceBit, composeNeeded)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            cl6 paddedModifier = u29.J(zk6.a, spacingM_D9Ej5fM);
            float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            // Column children are separated by the S spacing through jx(spacing, true, bw(7)); the
            // row below uses the same construction with the M spacing.
            rl1 columnPolicy = ql1.a(new jx(spacingS_D9Ej5fM, true, new bw(7)), a15.D, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();
            cl6 materializedModifier = zr9.H(composerImpl, paddedModifier);
            jq1.j.getClass();
            composerImpl.i0();
            boolean inserting = composerImpl.S;
            r05 nodeFactory = yg5.f0;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            iq1 setMeasurePolicy = ff3.A;
            gra.d0(composerImpl, setMeasurePolicy, columnPolicy);
            iq1 setLocalMap = ff3.z;
            gra.d0(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            iq1 setCompositeKeyHash = ff3.D;
            gra.d0(composerImpl, setCompositeKeyHash, boxedKeyHash);
            gra.b0(composerImpl);
            dp1 setModifier = ff3.x;
            gra.d0(composerImpl, setModifier, materializedModifier);
            fi3 fullWidth = ze9.a;
            float rowSpacing = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            oq8 rowPolicy = mq8.a(new jx(rowSpacing, true, new bw(7)), a15.B, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            ig7 rowLocalMap = composerImpl.m();
            cl6 rowModifier = zr9.H(composerImpl, fullWidth);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            gra.d0(composerImpl, setMeasurePolicy, rowPolicy);
            gra.d0(composerImpl, setLocalMap, rowLocalMap);
            wp1.t(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            gra.d0(composerImpl, setModifier, rowModifier);
            // Only the heading takes a ph5 weight argument; the icon call passes none.
            ph5 weight = new ph5(1.0F, true);
            iaa bodySubheadLeft = theme.getTypography(composerImpl, 6).getBodySubheadLeft();
            d9a.b(heading, weight, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodySubheadLeft, composerImpl, 0, 0, 131064);
            dw.b(w47.z(2131231127, composerImpl, 0), "", null, null, null, 0.0F, null, composerImpl, 56, 124);
            // This s(true) pairs with the row's i0(), so the body text and content that follow are
            // children of the column, not the row.
            composerImpl.s(true);
            iaa bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            d9a.b(body, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 131066);
            Integer contentChanged = 6;
            // content is invoked with 6, both bits of slot 0 for the tl1.a scope, and nothing in
            // its own slot. BeelineModalBottomSheetContent differs here, since it forwards
            // content's slot from dirty.
            content.invoke(tl1.a, composerImpl, contentChanged);
            // Pairs with the column's i0(), the first one in this body.
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Re-enters Callout with the stored changed plus bit 0, through d6b.e0, and the stored
     * defaults; recomposeChanged is ignored.
     */
    private static final lna Callout$lambda$2(String heading, String body, cl6 modifier, Function0 onDismiss,
            f54 content, int changed, int defaults, qq1 composer, int recomposeChanged) {
        Callout(heading, body, modifier, onDismiss, content, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    // Entry points used by the lambda classes to reach the private lambda bodies above.
    public static lna invokeCalloutRecompose(String heading, String body, cl6 modifier, Function0 onDismiss,
            f54 content, int changed, int defaults, qq1 composer, int recomposeChanged) {
        return Callout$lambda$2(heading, body, modifier, onDismiss, content, changed, defaults, composer,
                recomposeChanged);
    }

    /**
     * Callout$lambda$0$0 only returns lna.a.
     */
    public static lna invokeCalloutDismissDefault() {
        return Callout$lambda$0$0();
    }

    public static lna invokeCalloutContent(String body, f54 content, String heading, sl1 cardScope, qq1 composer,
            int changed) {
        return Callout$lambda$1(body, content, heading, cardScope, composer, changed);
    }
}
