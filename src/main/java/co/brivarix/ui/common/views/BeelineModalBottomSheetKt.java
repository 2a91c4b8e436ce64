/*
 * Builds modal bottom sheets in layers. The titled BeelineModalBottomSheet makes a sheet body from
 * y5 with title, onDismiss and content and passes it to the untitled overload. lambda$4, whose
 * parameters match those captures, draws BeelineModalBottomSheetTitle and then the content. The
 * untitled overload gives bk6.a the paper background, the sheet shape and a body from ec with
 * modifier and content. That matches lambda$1, which lays the content out through
 * BeelineModalBottomSheetContent. Each composable keeps per-parameter change state in changed,
 * three bits per parameter from bit 1 up, with bit 0 as a force flag, and picks default arguments
 * from the bits of defaults.
 */
package co.brivarix.ui.common.views;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.a15;
import unnamed.aq0;
import unnamed.b28;
import unnamed.bk6;
import unnamed.bq0;
import unnamed.cl6;
import unnamed.cq0;
import unnamed.d6b;
import unnamed.d9a;
import unnamed.dp1;
import unnamed.ec;
import unnamed.ex;
import unnamed.f49;
import unnamed.f54;
import unnamed.ff3;
import unnamed.fi3;
import unnamed.gj8;
import unnamed.gra;
import unnamed.gx0;
import unnamed.iaa;
import unnamed.ig7;
import unnamed.iq1;
import unnamed.j64;
import unnamed.jq1;
import unnamed.kv;
import unnamed.lna;
import unnamed.mq8;
import unnamed.od6;
import unnamed.oq8;
import unnamed.pb4;
import unnamed.pq1;
import unnamed.ql1;
import unnamed.qq1;
import unnamed.r05;
import unnamed.rl1;
import unnamed.sl1;
import unnamed.so1;
import unnamed.tl1;
import unnamed.u29;
import unnamed.wa9;
import unnamed.wp1;
import unnamed.xy4;
import unnamed.y5;
import unnamed.yg5;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zp0;
import unnamed.zr9;

public final class BeelineModalBottomSheetKt {
    /**
     * Untitled sheet. The parameter slots in changed and dirty are sheetState (bits 1-3), modifier
     * (4-6), gesturesEnabled (7-9), onDismiss (10-12) and content (13-15). Bits 2, 4, 8 and 0x10
     * of defaults choose zk6.a, true, a stored ex(15) and the ComposableSingletons lambda for
     * modifier, gesturesEnabled, onDismiss and content, and only in the composing branch.
     * sheetState has no default, and a null one throws NullPointerException from getClass().
     */
    public static final void BeelineModalBottomSheet(wa9 sheetState, cl6 modifier, boolean gesturesEnabled,
            Function0 onDismiss, f54 content, qq1 composer, int changed, int defaults) {
        sheetState.getClass();
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-1608844790);
        int dirty;
        // The caller's bits for a slot win, and only an empty slot is filled: 4 when g(sheetState)
        // returns true, 2 otherwise. Every later slot follows the same pattern, using h for the
        // boolean and i for the lambdas.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(sheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        cl6 currentModifier;
        if (modifierDefaulted != 0) {
            // A defaulted parameter gets both slot bits (0x30 here). That includes the low bit the
            // skip test looks for, so a missing argument never by itself makes the body run.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int gesturesDefaulted = defaults & 4;
        if (gesturesDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(gesturesEnabled) ? 256 : 128;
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
        if (contentDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(content) ? 16384 : 8192;
        }
        f54 currentContent;
        // The second argument is false only when bit 0 is clear and every slot has its low bit
        // set: masking with 0x2493 keeps bit 0 plus the low bit of each of the five slots, and
        // 9362 (0x2492) is all five low bits. For example, dirty 0x2494 (sheetState slot 4) masks
        // to 0x2490 and gives true, while 0x2496 (slot 6) masks to 0x2492 and gives false.
        if (composerImpl.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefaulted != 0) {
                currentModifier = zk6.a;
            }
            if (gesturesDefaulted != 0) {
                gesturesEnabled = true;
            }
            if (onDismissDefaulted != 0) {
                // The default onDismiss is the object P() returns. Only when P() returns the pq1.a
                // sentinel is a new ex(15) built and passed to o0; otherwise the object P()
                // returned is used.
                Object remembered = composerImpl.P();
                if (remembered == pq1.a) {
                    remembered = new ex(15);
                    composerImpl.o0(remembered);
                }
                currentOnDismiss = (Function0) remembered;
            }
            if (contentDefaulted != 0) {
                currentContent = ComposableSingletons$BeelineModalBottomSheetKt.INSTANCE.getLambda$767041223$app();
            } else {
                currentContent = content;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Background colour and sheet shape come from BeelineTheme on each composing pass
            // rather than from parameters, so callers cannot set them through this method.
            long backgroundPaper_0d7_KjU = theme.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU();
            gj8 sheet = theme.getShapes(composerImpl, 6).getSheet();
            // The sheet body is built from the already-resolved modifier and content, not the raw
            // arguments, so any chosen defaults reach the content column.
            so1 sheetContent = f49.G(1517298792, new ec(3, currentModifier, currentContent), composerImpl);
            // The flags for bk6.a move each slot to the callee's parameter position. onDismiss
            // bits 10-12 shifted right by 9 land in bits 1-3 (first argument), sheetState bits 1-3
            // shifted left by 6 land in 0x380 (third argument), and gesturesEnabled bits 7-9
            // shifted left by 6 land in 0xe000 (fifth argument). For example, an onDismiss slot of
            // 0x800 becomes 0x4.
            int shiftedDirty = dirty << 6;
            bk6.a(currentOnDismiss, null, sheetState, 0.0F, gesturesEnabled, sheet, backgroundPaper_0d7_KjU, 0L, 0L,
                    null, null, null, sheetContent, composerImpl,
                    dirty >> 9 & 0xe | shiftedDirty & 0x380 | shiftedDirty & 0xe000, 7050);
        } else {
            // On this branch no default is applied, so currentContent, currentModifier and
            // gesturesEnabled keep the raw arguments; defaults is still stored alongside them
            // below.
            composerImpl.X();
            currentContent = content;
        }
        // When v() returns a scope, its d field gets a zp0 holding the current arguments with the
        // caller's original changed and defaults, not dirty. lambda$2 has the same parameter list
        // and re-enters this method with bit 0 of changed set.
        b28 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new zp0(sheetState, currentModifier, gesturesEnabled, currentOnDismiss, currentContent, changed,
                    defaults);
        }
    }

    /**
     * Does nothing beyond returning lna.a; invokeSheetDismissDefault exposes it.
     */
    private static final lna BeelineModalBottomSheet$lambda$0$0() {
        return lna.a;
    }

    /**
     * Body of the untitled sheet. It lays out modifier and content through
     * BeelineModalBottomSheetContent, passing 0 for changed and defaults, so every slot there is
     * checked afresh and no default is taken.
     */
    private static final lna BeelineModalBottomSheet$lambda$1(cl6 modifier, f54 content, sl1 columnScope,
            qq1 composer, int changed) {
        columnScope.getClass();
        // columnScope is only null-checked, so its slot is never read. The test masks bit 0 and
        // bit 4, and treats 16 (bit 4 alone) as nothing to do.
        boolean composeNeeded = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(forceBit, composeNeeded)) {
            BeelineModalBottomSheetContent(modifier, content, composerImpl, 0, 0);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Re-enters the untitled sheet with the stored changed plus bit 0, through d6b.e0, and the
     * stored defaults; recomposeChanged is ignored.
     */
    private static final lna BeelineModalBottomSheet$lambda$2(wa9 sheetState, cl6 modifier, boolean gesturesEnabled,
            Function0 onDismiss, f54 content, int changed, int defaults, qq1 composer, int recomposeChanged) {
        BeelineModalBottomSheet(sheetState, modifier, gesturesEnabled, onDismiss, content, composer,
                d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    private static final lna BeelineModalBottomSheet$lambda$3$0() {
        return lna.a;
    }

    /**
     * Body of the titled sheet: draws the title row, whose cross gets onDismiss, then the caller's
     * content in the same column scope.
     */
    private static final lna BeelineModalBottomSheet$lambda$4(String title, Function0 onDismiss, f54 content,
            sl1 columnScope, qq1 composer, int changed) {
        columnScope.getClass();
        // Unlike lambda$1, this body passes columnScope on. It therefore fills the scope's slot (4
        // or 2) and includes bit 1 in the skip test, where 18 is bits 1 and 4.
        if ((changed & 6) == 0) {
            changed |= ((j64) composer).g(columnScope) ? 4 : 2;
        }
        boolean composeNeeded = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(forceBit, composeNeeded)) {
            BeelineModalBottomSheetTitle(title, onDismiss, composerImpl, 0);
            // changed & 0xe forwards only the scope's slot, so content sees the same change state
            // for columnScope that this body computed.
            content.invoke(columnScope, composerImpl, changed & 0xe);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Re-enters the titled overload with the stored changed plus bit 0, through d6b.e0, and the
     * stored defaults.
     */
    private static final lna BeelineModalBottomSheet$lambda$5(String title, wa9 sheetState, cl6 modifier,
            boolean gesturesEnabled, Function0 onDismiss, f54 content, int changed, int defaults, qq1 composer,
            int recomposeChanged) {
        BeelineModalBottomSheet(title, sheetState, modifier, gesturesEnabled, onDismiss, content, composer,
                d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Full-width column on the paper background, padded by the M spacing, that runs content with
     * tl1.a as its scope. The slots are modifier (bits 1-3) and content (4-6). Defaults bit 1
     * picks zk6.a and bit 2 the ComposableSingletons lambda, applied only in the composing branch.
     */
    public static final void BeelineModalBottomSheetContent(cl6 modifier, f54 content, qq1 composer, int changed,
            int defaults) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(518146015);
        int modifierDefaulted = defaults & 1;
        int dirty;
        cl6 currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int contentDefaulted = defaults & 2;
        f54 currentContent;
        if (contentDefaulted != 0) {
            dirty |= 0x30;
            currentContent = content;
        } else if ((changed & 0x30) == 0) {
            currentContent = content;
            dirty |= composerImpl.i(content) ? 32 : 16;
        } else {
            currentContent = content;
        }
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefaulted != 0) {
                currentModifier = zk6.a;
            }
            if (contentDefaulted != 0) {
                currentContent = ComposableSingletons$BeelineModalBottomSheetKt.INSTANCE.getLambda$_1994155940$app();
            }
            // The chain order is the caller's modifier, then ze9.a, then the paper background with
            // kv.d, then u29.J with the M spacing, so the caller's modifier precedes the
            // theme-specific parts.
            cl6 fullWidthModifier = currentModifier.d(ze9.a);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            cl6 paddedModifier = u29.J(
                    xy4.k(fullWidthModifier, theme.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU(), kv.d),
                    theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
            rl1 columnPolicy = ql1.a(pb4.c, a15.D, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();
            cl6 materializedModifier = zr9.H(composerImpl, paddedModifier);
            jq1.j.getClass();
            // Node setup keeps a fixed order: i0(); then l(yg5.f0) when S is true, or r0()
            // otherwise; then gra.d0 with ff3.A, ff3.z and ff3.D; then gra.b0; then ff3.x for the
            // materialized modifier. The s(true) after content pairs with this i0(), and the
            // title's row and box repeat the same sequence.
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(yg5.f0);
            } else {
                composerImpl.r0();
            }
            gra.d0(composerImpl, ff3.A, columnPolicy);
            gra.d0(composerImpl, ff3.z, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            gra.d0(composerImpl, ff3.D, boxedKeyHash);
            gra.b0(composerImpl);
            gra.d0(composerImpl, ff3.x, materializedModifier);
            // The content flags keep content's own slot (bits 4-6 of dirty) in its slot 1 and mark
            // slot 0, the tl1.a scope, with both bits (6). For example, dirty 0x21 gives 0x20 | 6
            // = 0x26.
            Integer contentChanged = dirty & 0x70 | 6;
            currentContent.invoke(tl1.a, composerImpl, contentChanged);
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            // The scope object gets the resolved modifier and content with the caller's original
            // changed and defaults, matching BeelineModalBottomSheetContent$lambda$1's parameters
            // apart from the final 0.
            scope.d = new aq0(currentModifier, currentContent, changed, defaults, 0);
        }
    }

    private static final lna BeelineModalBottomSheetContent$lambda$1(cl6 modifier, f54 content, int changed,
            int defaults, qq1 composer, int recomposeChanged) {
        BeelineModalBottomSheetContent(modifier, content, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Row holding the title text in h4Left styled dark navy, followed by a box with a cross button
     * in the same dark navy. Both parameters are required and null-checked with getClass(), and
     * there is no defaults argument. The slots are title (bits 1-3) and onCrossClicked (4-6).
     */
    public static final void BeelineModalBottomSheetTitle(String title, Function0 onCrossClicked, qq1 composer,
            int changed) {
        title.getClass();
        onCrossClicked.getClass();
        j64 composerImpl = (j64) composer;
        composerImpl.g0(1351642662);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = changed | (composerImpl.g(title) ? 4 : 2);
        } else {
            titleDirty = changed;
        }
        // onCrossClicked's slot is filled from i(), as for the other lambdas, and only when the
        // caller left bits 4-5 empty.
        int dirty = (changed & 0x30) == 0 ? titleDirty | (composerImpl.i(onCrossClicked) ? 32 : 16) : titleDirty;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            fi3 fullWidth = ze9.a;
            oq8 rowPolicy = mq8.a(pb4.e, a15.A, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ig7 localMap = composerImpl.m();
            cl6 materializedModifier = zr9.H(composerImpl, fullWidth);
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
            gra.d0(composerImpl, setMeasurePolicy, rowPolicy);
            iq1 setLocalMap = ff3.z;
            gra.d0(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            iq1 setCompositeKeyHash = ff3.D;
            gra.d0(composerImpl, setCompositeKeyHash, boxedKeyHash);
            gra.b0(composerImpl);
            dp1 setModifier = ff3.x;
            gra.d0(composerImpl, setModifier, materializedModifier);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // dirty & 0xe passes the title's slot straight to d9a.b, whose first argument is the
            // title. The style comes from iaa.a with h4Left and the dark navy colour.
            d9a.b(title, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    iaa.a(theme.getTypography(composerImpl, 6).getH4Left(),
                    theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), 0L, null, null, 0L, 0L, null, null,
                    16744446), composerImpl, dirty & 0xe, 0, 131070);
            // The cross button gets its own box built from a15.e. It sits inside the row, because
            // the row's i0() is not yet paired with an s(true).
            od6 boxPolicy = gx0.c(a15.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            ig7 boxLocalMap = composerImpl.m();
            cl6 boxModifier = zr9.H(composerImpl, zk6.a);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            gra.d0(composerImpl, setMeasurePolicy, boxPolicy);
            gra.d0(composerImpl, setLocalMap, boxLocalMap);
            // Here wp1.t takes the box's key hash, where the row used gra.d0 with ff3.D followed
            // by gra.b0.
            wp1.t(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            gra.d0(composerImpl, setModifier, boxModifier);
            // dirty >> 3 & 0xe moves onCrossClicked's slot from bits 4-6 to bits 1-3, matching
            // CrossButton's first argument; for example, 0x20 becomes 0x4.
            ButtonsKt.CrossButton_FNF3uiM(onCrossClicked, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(),
                    composerImpl, dirty >> 3 & 0xe, 2);
            // Two closes: the first pairs with the box's i0(), the second with the row's.
            composerImpl.s(true);
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            // Stores title, onCrossClicked and the original changed, matching
            // BeelineModalBottomSheetTitle$lambda$1's parameters apart from the trailing 0.
            scope.d = new cq0(title, onCrossClicked, changed, 0);
        }
    }

    private static final lna BeelineModalBottomSheetTitle$lambda$1(String title, Function0 onCrossClicked,
            int changed, qq1 composer, int recomposeChanged) {
        BeelineModalBottomSheetTitle(title, onCrossClicked, composer, d6b.e0(changed | 1));
        return lna.a;
    }

    // Entry points used by the lambda classes to reach the private lambda bodies above.
    public static lna invokeSheetContent(cl6 modifier, f54 content, sl1 columnScope, qq1 composer, int changed) {
        return BeelineModalBottomSheet$lambda$1(modifier, content, columnScope, composer, changed);
    }

    /**
     * lambda$3$0 only returns lna.a.
     */
    public static lna invokeTitledSheetDismissDefault() {
        return BeelineModalBottomSheet$lambda$3$0();
    }

    public static lna invokeSheetRecompose(wa9 sheetState, cl6 modifier, boolean gesturesEnabled, Function0 onDismiss,
            f54 content, int changed, int defaults, qq1 composer, int recomposeChanged) {
        return BeelineModalBottomSheet$lambda$2(sheetState, modifier, gesturesEnabled, onDismiss, content, changed,
                defaults, composer, recomposeChanged);
    }

    public static lna invokeContentRecompose(cl6 modifier, f54 content, int changed, int defaults, qq1 composer,
            int recomposeChanged) {
        return BeelineModalBottomSheetContent$lambda$1(modifier, content, changed, defaults, composer,
                recomposeChanged);
    }

    public static lna invokeTitleRecompose(String title, Function0 onCrossClicked, int changed, qq1 composer,
            int recomposeChanged) {
        return BeelineModalBottomSheetTitle$lambda$1(title, onCrossClicked, changed, composer, recomposeChanged);
    }

    public static lna invokeSheetDismissDefault() {
        return BeelineModalBottomSheet$lambda$0$0();
    }

    public static lna invokeTitledSheetRecompose(String title, wa9 sheetState, cl6 modifier, boolean gesturesEnabled,
            Function0 onDismiss, f54 content, int changed, int defaults, qq1 composer, int recomposeChanged) {
        return BeelineModalBottomSheet$lambda$5(title, sheetState, modifier, gesturesEnabled, onDismiss, content,
                changed, defaults, composer, recomposeChanged);
    }

    public static lna invokeTitledSheetContent(String title, Function0 onDismiss, f54 content, sl1 columnScope,
            qq1 composer, int changed) {
        return BeelineModalBottomSheet$lambda$4(title, onDismiss, content, columnScope, composer, changed);
    }

    /**
     * Titled sheet. The slots are title (bits 1-3), sheetState (4-6), modifier (7-9),
     * gesturesEnabled (10-12), onDismiss (13-15) and content (16-18). Defaults bits 4, 8, 0x10 and
     * 0x20 pick zk6.a, true, a stored ex(16) and a ComposableSingletons lambda. title and
     * sheetState have no default and throw on null from getClass().
     */
    public static final void BeelineModalBottomSheet(String title, wa9 sheetState, cl6 modifier,
            boolean gesturesEnabled, Function0 onDismiss, f54 content, qq1 composer, int changed, int defaults) {
        title.getClass();
        sheetState.getClass();
        j64 composerImpl = (j64) composer;
        composerImpl.g0(1519919713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // sheetState is never defaulted, so its slot is checked only against changed, never
        // against defaults.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(sheetState) ? 32 : 16;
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
        int gesturesDefaulted = defaults & 8;
        if (gesturesDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(gesturesEnabled) ? 2048 : 1024;
        }
        int onDismissDefaulted = defaults & 0x10;
        Function0 currentOnDismiss;
        if (onDismissDefaulted != 0) {
            dirty |= 0x6000;
            currentOnDismiss = onDismiss;
        } else if ((changed & 0x6000) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= composerImpl.i(onDismiss) ? 16384 : 8192;
        } else {
            currentOnDismiss = onDismiss;
        }
        int contentDefaulted = defaults & 0x20;
        f54 currentContent;
        if (contentDefaulted != 0) {
            dirty |= 0x30000;
            currentContent = content;
        } else if ((0x30000 & changed) == 0) {
            currentContent = content;
            dirty |= composerImpl.i(content) ? 131072 : 65536;
        } else {
            currentContent = content;
        }
        // 0x12493 keeps bit 0 and the low bit of all six slots, and 74898 (0x12492) is all six low
        // bits. The result is false only when bit 0 is clear and every slot holds 2 or 6 in its
        // own position.
        if (composerImpl.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefaulted != 0) {
                currentModifier = zk6.a;
            }
            if (gesturesDefaulted != 0) {
                gesturesEnabled = true;
            }
            if (onDismissDefaulted != 0) {
                Object remembered = composerImpl.P();
                if (remembered == pq1.a) {
                    // The stored default here is ex(16), not the untitled overload's ex(15). It is
                    // used both in the y5 body and as the inner sheet's onDismiss.
                    remembered = new ex(16);
                    composerImpl.o0(remembered);
                }
                currentOnDismiss = (Function0) remembered;
            }
            if (contentDefaulted != 0) {
                currentContent = ComposableSingletons$BeelineModalBottomSheetKt.INSTANCE.getLambda$233348868$app();
            }
            // The body captures title, the resolved onDismiss and content; lambda$4 has matching
            // parameters.
            so1 sheetContent = f49.G(1166548931, new y5(title, currentOnDismiss, currentContent, 2), composerImpl);
            // Shifting right by 3 moves each slot down one position, since title has no
            // counterpart in the inner call: sheetState goes from bits 4-6 to 1-3, modifier to
            // 4-6, gesturesEnabled to 7-9 and onDismiss to 10-12. 0x6000 marks the new
            // sheetContent slot with both bits, and defaults is 0 because every argument is
            // already resolved. For example, a sheetState slot of 0x20 becomes 0x4.
            int shiftedDirty = dirty >> 3;
            BeelineModalBottomSheet(sheetState, currentModifier, gesturesEnabled, currentOnDismiss, sheetContent,
                    composerImpl,
                    shiftedDirty & 0xe | 0x6000 | shiftedDirty & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00,
                    0);
        } else {
            composerImpl.X();
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            // Stores the resolved modifier, gesturesEnabled, onDismiss and content with the
            // original changed and defaults, matching lambda$5's parameters apart from the
            // trailing 0.
            scope.d = new bq0(title, sheetState, currentModifier, gesturesEnabled, currentOnDismiss, currentContent,
                    changed, defaults, 0);
        }
    }
}
