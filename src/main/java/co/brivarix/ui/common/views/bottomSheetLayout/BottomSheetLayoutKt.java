/*
 * Lays out a map screen with a sheet over it. BottomSheetLayout_ehQzFsw fills in defaults for the
 * slots the caller left out. It then wraps everything in a box, with a content color derived from
 * the surface color, and BottomSheetLayoutBody passes the layout on to
 * MapSheetLayoutKt.MapSheetLayout_nCTE7_8. Each slot handed to that call is a small wrapper
 * defined here: a centered column for the map, a padded column for the sheet, an optional close
 * button, an animated sliding top area, the bottom content followed by an inset spacer, and an
 * optional host-state slot. The one BottomSheetLayoutState from rememberBottomSheetLayoutState
 * goes both to the sheet layout and to the sliding top area, whose visibility follows the state's
 * target value. The public static methods at the end forward unchanged to the private ...Body
 * methods, which the lambdas reach through them.
 */
package co.brivarix.ui.common.views.bottomSheetLayout;

import co.brivarix.ui.theme.BeelineTheme;

import java.util.WeakHashMap;

import unnamed.a15;
import unnamed.b28;
import unnamed.bl1;
import unnamed.cl6;
import unnamed.d54;
import unnamed.d6b;
import unnamed.dm2;
import unnamed.dw;
import unnamed.eka;
import unnamed.el1;
import unnamed.f49;
import unnamed.f54;
import unnamed.ff3;
import unnamed.fi3;
import unnamed.g96;
import unnamed.gra;
import unnamed.gx0;
import unnamed.hb4;
import unnamed.i13;
import unnamed.i73;
import unnamed.if9;
import unnamed.ig7;
import unnamed.iha;
import unnamed.j32;
import unnamed.j64;
import unnamed.j73;
import unnamed.jq1;
import unnamed.k4b;
import unnamed.kv;
import unnamed.kz0;
import unnamed.lg9;
import unnamed.lna;
import unnamed.ma2;
import unnamed.mw1;
import unnamed.mx0;
import unnamed.nka;
import unnamed.nx0;
import unnamed.od6;
import unnamed.p44;
import unnamed.p73;
import unnamed.pb4;
import unnamed.pka;
import unnamed.pq1;
import unnamed.q4a;
import unnamed.ql1;
import unnamed.qq1;
import unnamed.rl1;
import unnamed.s2a;
import unnamed.sl1;
import unnamed.so1;
import unnamed.sr1;
import unnamed.tl1;
import unnamed.u29;
import unnamed.uk1;
import unnamed.ur0;
import unnamed.vb1;
import unnamed.vn;
import unnamed.x13;
import unnamed.xp;
import unnamed.xw2;
import unnamed.xy4;
import unnamed.yb3;
import unnamed.yg5;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zr9;

/**
 * Every composable here follows one pattern. It works out a dirty bit mask from the caller's
 * changed bits and from composer queries. It either emits its content or takes the skip branch
 * through X, and where a scope is returned by v, it stores a lambda that calls the same function
 * again.
 */
public final class BottomSheetLayoutKt {
    /**
     * The defaults mask marks which parameters to replace: 4 modifier, 8 closeButtonVisible, 0x10
     * sheetContent, 0x20 mapTopStart, 0x40 mapTopEnd, 0x80 slidingTopContent, 0x100 bottomContent,
     * 0x200 hostState, 0x400 onPeekHeightChange. backgroundColor and mapContent have no default
     * bit, so the caller must always supply them.
     */
    public static final void BottomSheetLayout_ehQzFsw(long backgroundColor, f54 mapContent, cl6 modifier,
            boolean closeButtonVisible, f54 sheetContent, d54 mapTopStart, f54 mapTopEnd, d54 slidingTopContent,
            f54 bottomContent, lg9 hostState, p44 onPeekHeightChange, qq1 composer, int changed, int changed1,
            int defaults) {
        int dirty = changed;
        // getClass throws NullPointerException for a null mapContent before the composer is
        // touched, so a missing map slot fails at once, not later inside a lambda.
        mapContent.getClass();
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-247114544);
        // Each parameter owns a two-bit slot in dirty (6, 0x30, 0x180, 0xc00 and so on). When the
        // caller left that slot at zero, the composer is queried and the upper or lower bit of the
        // slot is set from the answer. A slot the caller already filled is copied as it stands.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(backgroundColor) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(mapContent) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        cl6 resolvedModifier;
        // A defaulted parameter sets both bits of its slot without querying the composer, since
        // the value passed in will be replaced below anyway.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int closeButtonDefault = defaults & 8;
        if (closeButtonDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(closeButtonVisible) ? 2048 : 1024;
        }
        int sheetContentDefault = defaults & 0x10;
        f54 resolvedSheetContent;
        if (sheetContentDefault != 0) {
            dirty |= 0x6000;
            resolvedSheetContent = sheetContent;
        } else if ((changed & 0x6000) == 0) {
            resolvedSheetContent = sheetContent;
            dirty |= composerImpl.i(sheetContent) ? 16384 : 8192;
        } else {
            resolvedSheetContent = sheetContent;
        }
        int mapTopStartDefault = defaults & 0x20;
        if (mapTopStartDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.i(mapTopStart) ? 131072 : 65536;
        }
        int mapTopEndDefault = defaults & 0x40;
        if (mapTopEndDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.i(mapTopEnd) ? 1048576 : 524288;
        }
        int slidingTopContentDefault = defaults & 0x80;
        if (slidingTopContentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.i(slidingTopContent) ? 8388608 : 4194304;
        }
        int bottomContentDefault = defaults & 0x100;
        if (bottomContentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.i(bottomContent) ? 67108864 : 33554432;
        }
        int hostStateDefault = defaults & 0x200;
        if (hostStateDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.g(hostState) ? 536870912 : 268435456;
        }
        int onPeekHeightChangeDefault = defaults & 0x400;
        int dirty1;
        // onPeekHeightChange overflows into a second mask, dirty1, because its slot would not fit
        // in the bits left in dirty. Its low two bits play the same role as a slot in dirty.
        if (onPeekHeightChangeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.i(onPeekHeightChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        d54 resolvedMapTopStart;
        f54 resolvedMapTopEnd;
        p44 resolvedOnPeekHeightChange;
        d54 resolvedSlidingTopContent;
        f54 resolvedBottomContent;
        lg9 resolvedHostState;
        // The second argument is false only when dirty masked with 0x12492493 equals 306783378
        // (0x12492492) and dirty1 & 3 equals 2. That means bit 0 is clear and every slot has its
        // lower bit set. For example, backgroundColor reported as 2, mapContent as 16 and all nine
        // other parameters defaulted give exactly 0x12492492.
        if (composerImpl.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Default values are applied only in the emitting branch. In the skip branch the
            // incoming arguments are kept, so the restart lambda always captures something for
            // every parameter.
            if (modifierDefault != 0) {
                resolvedModifier = zk6.a;
            }
            if (closeButtonDefault != 0) {
                closeButtonVisible = false;
            }
            if (sheetContentDefault != 0) {
                resolvedSheetContent = ComposableSingletons$BottomSheetLayoutKt.INSTANCE.getLambda$_1150176449$app();
            }
            if (mapTopStartDefault != 0) {
                resolvedMapTopStart = ComposableSingletons$BottomSheetLayoutKt.INSTANCE.getLambda$_488225775$app();
            } else {
                resolvedMapTopStart = mapTopStart;
            }
            if (mapTopEndDefault != 0) {
                resolvedMapTopEnd = ComposableSingletons$BottomSheetLayoutKt.INSTANCE.getLambda$_599496222$app();
            } else {
                resolvedMapTopEnd = mapTopEnd;
            }
            if (slidingTopContentDefault != 0) {
                resolvedSlidingTopContent = ComposableSingletons$BottomSheetLayoutKt.INSTANCE.getLambda$_1653571682$app();
            } else {
                resolvedSlidingTopContent = slidingTopContent;
            }
            if (bottomContentDefault != 0) {
                resolvedBottomContent = ComposableSingletons$BottomSheetLayoutKt.INSTANCE.getLambda$963561214$app();
            } else {
                resolvedBottomContent = bottomContent;
            }
            // A defaulted hostState becomes null, which OptionalSheetContentBody treats as "no
            // host content" and handles by emitting nothing.
            if (hostStateDefault != 0) {
                resolvedHostState = null;
            } else {
                resolvedHostState = hostState;
            }
            // The no-op ignoreDp lambda is built only when P returns pq1.a and is then stored
            // through o0. Later passes take the stored object, so the callback identity stays
            // stable while the parameter is defaulted.
            if (onPeekHeightChangeDefault != 0) {
                Object remembered = composerImpl.P();
                if (remembered == pq1.a) {
                    remembered = (p44) peekHeight -> ignoreDp((xw2) peekHeight);
                    composerImpl.o0(remembered);
                }
                resolvedOnPeekHeightChange = (p44) remembered;
            } else {
                resolvedOnPeekHeightChange = onPeekHeightChange;
            }
            // This state is captured by the content lambda below and reaches both MapSheetLayout
            // and the sliding-top slot. Both therefore read and drive the same sheet value.
            BottomSheetLayoutState state = BottomSheetLayoutStateKt.rememberBottomSheetLayoutState(composerImpl, 0);
            // surfaceColor comes from field p of the value composerImpl.k returns for el1.a. It is
            // used twice: for the inner background modifier and, through el1.b, for the content
            // color.
            long surfaceColor = ((bl1) composerImpl.k(el1.a)).p;
            cl6 boxModifier = resolvedModifier.d(ze9.c);
            od6 measurePolicy = gx0.c(a15.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();
            cl6 materializedModifier = zr9.H(composerImpl, boxModifier);
            jq1.j.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(yg5.f0);
            } else {
                composerImpl.r0();
            }
            // The same sequence of measure policy, local map, composite key hash, then b0, then
            // the materialized modifier is repeated in CenteredContentBody and PaddedContentBody.
            // Only the policy differs, so these three copies move together.
            gra.d0(composerImpl, ff3.A, measurePolicy);
            gra.d0(composerImpl, ff3.z, localMap);
            Integer integer = compositeKeyHash;
            gra.d0(composerImpl, ff3.D, integer);
            gra.b0(composerImpl);
            gra.d0(composerImpl, ff3.x, materializedModifier);
            i13 contentColorLocal = mw1.a;
            long contentColor = el1.b(surfaceColor, composerImpl);
            // The resolved values are copied into effectively final locals because the Java lambda
            // below cannot capture the reassigned resolved variables.
            boolean finalCloseButtonVisible = closeButtonVisible;
            d54 finalMapTopStart = resolvedMapTopStart;
            f54 finalMapTopEnd = resolvedMapTopEnd;
            p44 finalOnPeekHeightChange = resolvedOnPeekHeightChange;
            f54 finalSheetContent = resolvedSheetContent;
            d54 finalSlidingTopContent = resolvedSlidingTopContent;
            f54 finalBottomContent = resolvedBottomContent;
            lg9 finalHostState = resolvedHostState;
            // The content lambda is wrapped by f49.G and given to pka.c along with the color
            // binding made from contentColor. Only at that point does BottomSheetLayoutBody run,
            // which builds the sheet layout.
            pka.c(contentColorLocal.a(new uk1(contentColor)),
                    f49.G(-2069722038,
                    (d54) (given0, given1) -> BottomSheetLayoutContent(state, backgroundColor, surfaceColor,
                    finalCloseButtonVisible, finalMapTopStart, finalMapTopEnd, finalOnPeekHeightChange, mapContent,
                    finalSheetContent, finalSlidingTopContent, finalBottomContent, finalHostState,
                    (qq1) given0, (Integer) given1), composerImpl), composerImpl, 56);
            composerImpl.s(true);
        } else {
            // When skipped, each resolved variable takes the caller's argument, so the restart
            // lambda re-enters with the same inputs it received. The modifier, close-button and
            // sheet-content values were already set to the arguments above.
            composerImpl.X();
            resolvedMapTopStart = mapTopStart;
            resolvedSlidingTopContent = slidingTopContent;
            resolvedHostState = hostState;
            resolvedMapTopEnd = mapTopEnd;
            resolvedBottomContent = bottomContent;
            resolvedOnPeekHeightChange = onPeekHeightChange;
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            cl6 finalModifier = resolvedModifier;
            boolean finalCloseButtonVisible = closeButtonVisible;
            f54 finalSheetContent = resolvedSheetContent;
            d54 finalMapTopStart = resolvedMapTopStart;
            f54 finalMapTopEnd = resolvedMapTopEnd;
            d54 finalSlidingTopContent = resolvedSlidingTopContent;
            f54 finalBottomContent = resolvedBottomContent;
            lg9 finalHostState = resolvedHostState;
            p44 finalOnPeekHeightChange = resolvedOnPeekHeightChange;
            // The restart passes the original changed, changed1 and defaults, not the computed
            // dirty masks. Defaulted parameters are therefore replaced again on re-entry, even
            // though the captured values may already be the defaults.
            scope.d = (given0, given1) -> BottomSheetLayoutRestart(backgroundColor, mapContent, finalModifier,
                    finalCloseButtonVisible, finalSheetContent, finalMapTopStart, finalMapTopEnd,
                    finalSlidingTopContent, finalBottomContent, finalHostState, finalOnPeekHeightChange, changed,
                    changed1, defaults, (qq1) given0, (Integer) given1);
        }
    }

    /**
     * Preview call with defaults 1556 (0x400 + 0x200 + 0x10 + 0x4): onPeekHeightChange, hostState,
     * sheetContent and modifier are defaulted, matching the nulls passed. Changed 115018806 is
     * 0x6DB0C36, which fills the slots of the seven other parameters. The main function therefore
     * skips its composer queries for them.
     */
    private static final void BottomSheetLayoutPreview(qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-1363386199);
        if (composerImpl.U(changed & 1, changed != 0)) {
            long color = uk1.c;
            ComposableSingletons$BottomSheetLayoutKt singletons = ComposableSingletons$BottomSheetLayoutKt.INSTANCE;
            BottomSheetLayout_ehQzFsw(color, singletons.getLambda$_1396340597$app(), null, true, null,
                    singletons.getLambda$710103191$app(), singletons.getLambda$_2107900353$app(),
                    singletons.getLambda$_907337259$app(), singletons.getLambda$_614931228$app(), null,
                    null, composerImpl, 115018806, 0, 1556);
        } else {
            composerImpl.X();
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            scope.d = (given0, given1) -> PreviewBottomSheetLayout(changed, (qq1) given0, (Integer) given1);
        }
    }

    private static final lna PreviewBottomSheetLayoutBody(int changed, qq1 composer, int ignored) {
        // Bit 0 is forced on with changed | 1 before the mask is passed through d6b.e0, so the
        // re-entered preview sees it in its changed & 1 argument.
        BottomSheetLayoutPreview(composer, d6b.e0(changed | 1));
        return lna.a;
    }

    private static final lna ignoreDpBody(xw2 peekHeight) {
        return lna.a;
    }

    /**
     * Builds one wrapper per slot and calls MapSheetLayout. backgroundColor is passed through
     * unchanged, while surfaceColor only paints the backgroundModifier layered over zk6.a.
     */
    private static final lna BottomSheetLayoutBody(BottomSheetLayoutState state, long backgroundColor,
            long surfaceColor, boolean closeButtonVisible, d54 mapTopStart, f54 mapTopEnd, p44 onPeekHeightChange,
            f54 mapContent, f54 sheetContent, d54 slidingTopContent, f54 bottomContent, lg9 hostState,
            qq1 composer, int changed) {
        boolean active = (changed & 3) != 2;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            cl6 backgroundModifier = xy4.k(zk6.a, surfaceColor, kv.d);
            so1 mapContentSlot = f49.G(1843983725,
                    (d54) (given0, given1) -> CenteredContent(mapContent, (qq1) given0, (Integer) given1),
                    composerImpl);
            so1 sheetContentSlot = f49.G(1994125068,
                    (d54) (given0, given1) -> PaddedContent(sheetContent, (qq1) given0, (Integer) given1),
                    composerImpl);
            // The close-button lambda exists only when closeButtonVisible is true; otherwise null
            // is passed. The flag itself is also passed separately, a few arguments later.
            d54 closeButton = closeButtonVisible
                    ? ComposableSingletons$BottomSheetLayoutKt.INSTANCE.getLambda$_1431075953$app() : null;
            WeakHashMap insetsCache = k4b.w;
            // The insets for MapSheetLayout are field f of vb1.p's result. ThemedSlotContentBody
            // reads field e_2 of the same object for its spacer.
            vn insets = vb1.p(composerImpl).f;
            so1 slidingTopSlot = f49.G(955435638,
                    (d54) (given0, given1) -> SlidingTopContentForState(state, slidingTopContent, (qq1) given0,
                    (Integer) given1), composerImpl);
            so1 bottomSlot = f49.G(340305829,
                    (f54) (given0, given1, given2) -> ThemedSlotContent(bottomContent, (sl1) given0,
                    (qq1) given1, (Integer) given2), composerImpl);
            so1 hostSlot = f49.G(1255718324,
                    (d54) (given0, given1) -> OptionalSheetContent(hostState, (qq1) given0, (Integer) given1),
                    composerImpl);
            // The adapter lambda is rebuilt when g reports onPeekHeightChange or when nothing is
            // stored yet. A new caller callback therefore replaces the stored adapter, so the old
            // one is never invoked.
            boolean callbackChanged = composerImpl.g(onPeekHeightChange);
            Object peekCallback = composerImpl.P();
            if (callbackChanged || peekCallback == pq1.a) {
                peekCallback = (p44) sizes -> reportPeekHeight(onPeekHeightChange, (BottomSheetLayoutSizes) sizes);
                composerImpl.o0(peekCallback);
            }
            MapSheetLayoutKt.MapSheetLayout_nCTE7_8(state, backgroundColor, backgroundModifier, mapContentSlot,
                    sheetContentSlot, 0.0F, closeButton, closeButtonVisible, true, null, insets, mapTopStart,
                    mapTopEnd, slidingTopSlot, bottomSlot, hostSlot, false, (p44) peekCallback, composerImpl,
                    100690944, 224256, 66080);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Emits a column filling ze9.a, with alignment a15.E and arrangement pb4.c, and runs the map
     * content inside it with receiver tl1.a. The constant 6 is passed as that content's changed
     * bits.
     */
    private static final lna CenteredContentBody(f54 content, qq1 composer, int changed) {
        boolean active = (changed & 3) != 2;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            fi3 fillModifier = ze9.a;
            ur0 horizontalAlignment = a15.E;
            rl1 columnPolicy = ql1.a(pb4.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();
            cl6 materializedModifier = zr9.H(composerImpl, fillModifier);
            jq1.j.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(yg5.f0);
            } else {
                composerImpl.r0();
            }
            gra.d0(composerImpl, ff3.A, columnPolicy);
            gra.d0(composerImpl, ff3.z, localMap);
            Integer integer = compositeKeyHash;
            gra.d0(composerImpl, ff3.D, integer);
            gra.b0(composerImpl);
            gra.d0(composerImpl, ff3.x, materializedModifier);
            Integer contentChanged = 6;
            content.invoke(tl1.a, composerImpl, contentChanged);
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Same column layout as CenteredContentBody, but its modifier starts from ze9.c. Of u29.M's
     * four float arguments, the only non-zero one is the theme's spacingS; the other three are
     * 0.0F.
     */
    private static final lna PaddedContentBody(f54 content, qq1 composer, int changed) {
        boolean active = (changed & 3) != 2;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            cl6 paddedModifier = u29.M(dw.U(ma2.B(ze9.c, ma2.w(composerImpl), true), dw.k), 0.0F, 0.0F, 0.0F,
                    BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 7);
            ur0 horizontalAlignment = a15.E;
            rl1 columnPolicy = ql1.a(pb4.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();
            cl6 materializedModifier = zr9.H(composerImpl, paddedModifier);
            jq1.j.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(yg5.f0);
            } else {
                composerImpl.r0();
            }
            gra.d0(composerImpl, ff3.A, columnPolicy);
            gra.d0(composerImpl, ff3.z, localMap);
            Integer integer = compositeKeyHash;
            gra.d0(composerImpl, ff3.D, integer);
            gra.b0(composerImpl);
            gra.d0(composerImpl, ff3.x, materializedModifier);
            content.invoke(tl1.a, composerImpl, 6);
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * visible is true only when the state's target value is BottomSheetValue.PartiallyExpanded.
     * With any other target, false is passed and the top content animates out.
     */
    private static final lna SlidingTopContentForStateBody(BottomSheetLayoutState state, d54 content, qq1 composer,
            int changed) {
        boolean visible = true;
        boolean active = (changed & 3) != 2;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            SlidingTopContent(state.getTargetValue() != BottomSheetValue.PartiallyExpanded ? false : visible, content,
                    composerImpl, 0);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * The column scope has its own slot in changed (mask 6) and is queried only when the caller
     * left that slot empty. The 0x13 test then also skips when that slot's lower bit is set.
     */
    private static final lna ThemedSlotContentBody(f54 content, sl1 columnScope, qq1 composer, int changed) {
        columnScope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((j64) composer).g(columnScope) ? 4 : 2;
        }
        boolean active = (changed & 0x13) != 18;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            // changed & 0xe forwards only the scope's slot bits to the caller's content. The
            // spacer after it is emitted after that content.
            content.invoke(columnScope, composerImpl, changed & 0xe);
            WeakHashMap insetsCache = k4b.w;
            vn navigationInsets = vb1.p(composerImpl).e_2;
            // Spacer sized to the bottom insets.
            f49.c(composerImpl, kz0.T(zk6.a, navigationInsets));
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * When hostState is non-null, it is handed to g96.d together with a singleton lambda. The two
     * branches open e0 with different keys and both close with s(false), so flipping hostState
     * between null and non-null switches which key is used.
     */
    private static final lna OptionalSheetContentBody(lg9 hostState, qq1 composer, int changed) {
        boolean active = (changed & 3) != 2;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            if (hostState != null) {
                composerImpl.e0(-60498850);
                g96.d(hostState, null, ComposableSingletons$BottomSheetLayoutKt.INSTANCE.getLambda$2008938460$app(),
                        composerImpl, 384);
                composerImpl.s(false);
            } else {
                composerImpl.e0(-60298962);
                composerImpl.s(false);
            }
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * getClass throws NullPointerException for null sizes before onPeekHeightChange is called. The
     * float peek height is wrapped in a new xw2 on every report.
     */
    private static final lna reportPeekHeightBody(p44 onPeekHeightChange, BottomSheetLayoutSizes sizes) {
        sizes.getClass();
        float peekHeight = sizes.getPeekHeight_D9Ej5fM();
        onPeekHeightChange.invoke(new xw2(peekHeight));
        return lna.a;
    }

    private static final lna BottomSheetLayoutRestartBody(long backgroundColor, f54 mapContent, cl6 modifier,
            boolean closeButtonVisible, f54 sheetContent, d54 mapTopStart, f54 mapTopEnd, d54 slidingTopContent,
            f54 bottomContent, lg9 hostState, p44 onPeekHeightChange, int changed, int changed1, int defaults,
            qq1 composer, int ignored) {
        // Only the first mask gets bit 0 set (changed | 1); changed1 goes through d6b.e0
        // unchanged, and defaults are passed as they came in.
        BottomSheetLayout_ehQzFsw(backgroundColor, mapContent, modifier, closeButtonVisible, sheetContent,
                mapTopStart, mapTopEnd, slidingTopContent, bottomContent, hostState, onPeekHeightChange, composer,
                d6b.e0(changed | 1), d6b.e0(changed1), defaults);
        return lna.a;
    }

    /**
     * density is read once through k for sr1.h and captured by the slide lambdas.
     * AnchoredSlidingContentBody then rebuilds its offset lambdas whenever g reports a different
     * density.
     */
    private static final void SlidingTopContent(boolean visible, d54 content, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(1017526012);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            dm2 density = (dm2) composerImpl.k(sr1.h);
            // q4a.c supplies the mx0 scope to the lambda. That scope is what the offset
            // calculations cast to nx0 to read b().
            q4a.c(null, null, f49.G(1930688594,
                    (f54) (given0, given1, given2) -> AnchoredSlidingContent(visible, density, content, (mx0) given0,
                    (qq1) given1, (Integer) given2), composerImpl), composerImpl, 3072, 7);
        } else {
            composerImpl.X();
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            scope.d = (given0, given1) -> SlidingTopContentEntry(visible, content, changed, (qq1) given0,
                    (Integer) given1);
        }
    }

    // Slides the content in from above and back out, offset by the available height.
    private static final lna AnchoredSlidingContentBody(boolean visible, dm2 density, d54 content, mx0 constraintsScope,
            qq1 composer, int changed) {
        constraintsScope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((j64) composer).g(constraintsScope) ? 4 : 2;
        }
        boolean active = (changed & 0x13) != 18;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            j32 easing = x13.a;
            eka enterSpec = pb4.V(450, 0, easing, 2);
            boolean densityChanged = composerImpl.g(density);
            // scopeBits == 4 means the constraints scope's slot holds its upper bit. For the enter
            // and exit offset lambdas alike, this or a density report from g forces them to be
            // rebuilt, not taken from P.
            int scopeBits = changed & 0xe;
            boolean enterInvalid = densityChanged | scopeBits == 4;
            Object enterRemembered = composerImpl.P();
            s2a empty = pq1.a;
            if (enterInvalid || enterRemembered == empty) {
                enterRemembered = (p44) height -> calculateTopOffset(density, constraintsScope, (Integer) height);
                composerImpl.o0(enterRemembered);
            }
            p44 enterOffset = (p44) enterRemembered;
            nka transitionDefaults = j73.a;
            // Enter wraps the top offset in i73 with 2 and exit wraps the bottom offset with 3.
            // Apart from that, and which spec they use, the two iha values are built with the same
            // arguments.
            i73 enterSlide = new i73(enterOffset, 2);
            p73 enter = new p73(new iha(null, new if9(enterSlide, enterSpec), null, null, null, 125));
            // exitSpec is built with the same arguments as enterSpec, so both directions take the
            // same timing and easing.
            eka exitSpec = pb4.V(450, 0, easing, 2);
            boolean exitInvalid = scopeBits == 4 | composerImpl.g(density);
            Object exitRemembered = composerImpl.P();
            if (exitInvalid || exitRemembered == empty) {
                exitRemembered = (p44) height -> calculateBottomOffset(density, constraintsScope, (Integer) height);
                composerImpl.o0(exitRemembered);
            }
            p44 exitOffset = (p44) exitRemembered;
            i73 exitSlide = new i73(exitOffset, 3);
            // hb4.c receives visible and both transitions. It renders the caller's content through
            // ContentSlot, which ignores the visibility scope beyond a null check.
            hb4.c(visible, null, enter, new yb3(new iha(null, new if9(exitSlide, exitSpec), null, null, null, 125)), null,
                    f49.G(-1139418838,
                    (f54) (given0, given1, given2) -> ContentSlot(content, (xp) given0, (qq1) given1,
                    (Integer) given2), composerImpl), composerImpl, 196608, 18);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * The result depends only on density and the scope: density.l0 converts the scope's b() and
     * the sign is flipped. For example, if l0 yields 900, the offset is -900.
     * calculateBottomOffsetBody computes the same value.
     */
    private static final int calculateTopOffsetBody(dm2 density, mx0 constraintsScope, int height) {
        return -density.l0(((nx0) constraintsScope).b());
    }

    private static final int calculateBottomOffsetBody(dm2 density, mx0 constraintsScope, int height) {
        return -density.l0(((nx0) constraintsScope).b());
    }

    /**
     * getClass throws NullPointerException on a null visibility scope. The 0x11 mask tests bit 0
     * and the lower bit of the scope's second slot.
     */
    private static final lna ContentSlotBody(d54 content, xp visibilityScope, qq1 composer, int changed) {
        visibilityScope.getClass();
        boolean active = (changed & 0x11) != 16;
        int applyBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(applyBit, active)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    private static final lna SlidingTopContentEntryBody(boolean visible, d54 content, int changed, qq1 composer,
            int ignored) {
        // Same re-entry pattern as the other restart bodies: bit 0 is forced on and the remaining
        // arguments are captured from the original call.
        SlidingTopContent(visible, content, composer, d6b.e0(changed | 1));
        return lna.a;
    }

    // Entry points invoked by the composable lambdas.
    public static lna OptionalSheetContent(lg9 hostState, qq1 composer, int changed) {
        return OptionalSheetContentBody(hostState, composer, changed);
    }

    public static lna ThemedSlotContent(f54 content, sl1 columnScope, qq1 composer, int changed) {
        return ThemedSlotContentBody(content, columnScope, composer, changed);
    }

    /**
     * The slide lambdas pass a cast Integer here, and Java unboxes it to int. A null height would
     * throw NullPointerException at that unboxing, before the calculation runs.
     */
    public static int calculateTopOffset(dm2 density, mx0 constraintsScope, int height) {
        return calculateTopOffsetBody(density, constraintsScope, height);
    }

    public static lna CenteredContent(f54 content, qq1 composer, int changed) {
        return CenteredContentBody(content, composer, changed);
    }

    public static lna SlidingTopContentForState(BottomSheetLayoutState state, d54 content, qq1 composer, int changed) {
        return SlidingTopContentForStateBody(state, content, composer, changed);
    }

    public static lna BottomSheetLayoutRestart(long backgroundColor, f54 mapContent, cl6 modifier,
            boolean closeButtonVisible, f54 sheetContent, d54 mapTopStart, f54 mapTopEnd, d54 slidingTopContent,
            f54 bottomContent, lg9 hostState, p44 onPeekHeightChange, int changed, int changed1, int defaults,
            qq1 composer, int ignored) {
        return BottomSheetLayoutRestartBody(backgroundColor, mapContent, modifier, closeButtonVisible, sheetContent,
                mapTopStart, mapTopEnd, slidingTopContent, bottomContent, hostState, onPeekHeightChange, changed,
                changed1, defaults, composer, ignored);
    }

    public static lna ContentSlot(d54 content, xp visibilityScope, qq1 composer, int changed) {
        return ContentSlotBody(content, visibilityScope, composer, changed);
    }

    public static int calculateBottomOffset(dm2 density, mx0 constraintsScope, int height) {
        return calculateBottomOffsetBody(density, constraintsScope, height);
    }

    public static lna AnchoredSlidingContent(boolean visible, dm2 density, d54 content, mx0 constraintsScope,
            qq1 composer, int changed) {
        return AnchoredSlidingContentBody(visible, density, content, constraintsScope, composer, changed);
    }

    /**
     * Called only from the adapter lambda stored in BottomSheetLayoutBody, which passes the
     * caller's current onPeekHeightChange.
     */
    public static lna reportPeekHeight(p44 onPeekHeightChange, BottomSheetLayoutSizes sizes) {
        return reportPeekHeightBody(onPeekHeightChange, sizes);
    }

    public static lna PreviewBottomSheetLayout(int changed, qq1 composer, int ignored) {
        return PreviewBottomSheetLayoutBody(changed, composer, ignored);
    }

    public static lna PaddedContent(f54 content, qq1 composer, int changed) {
        return PaddedContentBody(content, composer, changed);
    }

    /**
     * Reached only through the f49.G content lambda in BottomSheetLayout_ehQzFsw, which passes the
     * state and the resolved slot values.
     */
    public static lna BottomSheetLayoutContent(BottomSheetLayoutState state, long backgroundColor, long surfaceColor,
            boolean closeButtonVisible, d54 mapTopStart, f54 mapTopEnd, p44 onPeekHeightChange, f54 mapContent,
            f54 sheetContent, d54 slidingTopContent, f54 bottomContent, lg9 hostState, qq1 composer, int changed) {
        return BottomSheetLayoutBody(state, backgroundColor, surfaceColor, closeButtonVisible, mapTopStart, mapTopEnd,
                onPeekHeightChange, mapContent, sheetContent, slidingTopContent, bottomContent, hostState, composer,
                changed);
    }

    public static lna SlidingTopContentEntry(boolean visible, d54 content, int changed, qq1 composer, int ignored) {
        return SlidingTopContentEntryBody(visible, content, changed, composer, ignored);
    }

    /**
     * Used as the stored default for onPeekHeightChange, so peek-height reports are dropped when
     * the caller supplies no callback.
     */
    public static lna ignoreDp(xw2 peekHeight) {
        return ignoreDpBody(peekHeight);
    }
}
