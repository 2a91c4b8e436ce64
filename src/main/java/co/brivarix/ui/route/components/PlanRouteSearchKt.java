/*
 * Builds a route-planning search input: a card holding an icon, optional text drawn over that
 * icon, and an editable field. PlanRouteSearchInput lays out the card and passes the j8a state,
 * label, isFocused flag and onValueChange down to PlanRouteSearchField. PlanRouteSearchField hands
 * them to tc0.a and decorates it with a placeholder and a clear button. Focus changes leave
 * through the w47.w modifier to onFocusChanged, but isFocused is only read from the caller, so the
 * caller must feed the reported focus back in. Each composable packs per-parameter change bits
 * into a dirty word and registers a restart lambda on the b28 scope that calls the same method
 * again with the original arguments.
 */
package co.brivarix.ui.route.components;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.a15;
import unnamed.ay3;
import unnamed.b28;
import unnamed.cl6;
import unnamed.d54;
import unnamed.d6b;
import unnamed.d9a;
import unnamed.dp1;
import unnamed.dw;
import unnamed.ey3;
import unnamed.f49;
import unnamed.f54;
import unnamed.ff3;
import unnamed.fi3;
import unnamed.gj8;
import unnamed.gra;
import unnamed.gx0;
import unnamed.hz6;
import unnamed.iaa;
import unnamed.ig7;
import unnamed.iq1;
import unnamed.iy6;
import unnamed.j02;
import unnamed.j64;
import unnamed.j8a;
import unnamed.jq1;
import unnamed.kz0;
import unnamed.lna;
import unnamed.lx0;
import unnamed.mq8;
import unnamed.od6;
import unnamed.oi9;
import unnamed.oq8;
import unnamed.p44;
import unnamed.pb4;
import unnamed.pb5;
import unnamed.ph5;
import unnamed.pq1;
import unnamed.qq1;
import unnamed.r05;
import unnamed.r71;
import unnamed.s2a;
import unnamed.s71;
import unnamed.sl1;
import unnamed.tc0;
import unnamed.tma;
import unnamed.u29;
import unnamed.vma;
import unnamed.vr0;
import unnamed.w47;
import unnamed.wp1;
import unnamed.wr0;
import unnamed.x67;
import unnamed.yg5;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zr9;

/**
 * Holds only static members; PlanRouteSearchInput is the one public entry point, and every other
 * method is a private helper or a lambda body reached from it.
 */
public final class PlanRouteSearchKt {

    /**
     * The changed word carries a small bit slot for each parameter, and defaults says which
     * optional parameters were omitted: bit 8 means modifier was omitted and 0x10 means
     * onValueChange was. If a slot's bits are already set by the caller, the composer is not asked
     * about that parameter.
     */
    private static final void PlanRouteSearchField(j8a state, vma label, boolean isFocused, cl6 modifier,
            p44 onValueChange, qq1 composer, int changed, int defaults) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-1535211678);
        int dirty;
        // State's slot is mask 6: 4 when composerImpl.g(state) is true, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 picks composerImpl.i over g for label; PlanRouteSearchInput passes 64, so
            // label always takes the i path there.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.g(label) : composerImpl.i(label)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(isFocused) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        cl6 currentModifier;
        if (modifierDefault != 0) {
            // An omitted parameter gets both bits of its slot. Because 0xc00 & 0x2493 is 0x400, it
            // compares like the lower code 1024 in the skip test below.
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int onValueChangeDefault = defaults & 0x10;
        p44 currentOnValueChange;
        if (onValueChangeDefault != 0) {
            dirty |= 0x6000;
            currentOnValueChange = onValueChange;
        } else if ((changed & 0x6000) == 0) {
            currentOnValueChange = onValueChange;
            dirty |= composerImpl.i(onValueChange) ? 16384 : 8192;
        } else {
            currentOnValueChange = onValueChange;
        }
        // The second argument is false only when bit 0 is clear and every slot holds its lower
        // code: 2, 16, 128, 1024 and 8192 add up to 9362. Both argument values go to U.
        if (composerImpl.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Default modifier and callback are resolved here, inside the compose branch, so the
            // skip branch keeps whatever was passed in.
            currentModifier = modifierDefault != 0 ? zk6.a : currentModifier;
            if (onValueChangeDefault != 0) {
                // The default callback is built only when P() returns pq1.a, then stored with o0;
                // otherwise the value P() returns is reused.
                Object remembered = composerImpl.P();
                if (remembered == pq1.a) {
                    remembered = (p44) value -> PlanRouteSearchField$lambda$0$0((j8a) value);
                    composerImpl.o0(remembered);
                }
                currentOnValueChange = (p44) remembered;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Derives the field's text style by passing the theme's bodyLeft style with the dark
            // grey colour to iaa.a.
            iaa textStyle = iaa.a(theme.getTypography(composerImpl, 6).getBodyLeft(),
                    theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), 0L, null, null, 0L, 0L, null, null,
                    16777214);
            pb5 keyboardOptions = new pb5(1, 7, 115);
            oi9 cursorBrush = new oi9(theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU());
            // A separate final copy lets the decoration lambda capture the callback, since
            // currentOnValueChange is reassigned above and Java lambdas need effectively final
            // locals.
            p44 decorationOnValueChange = currentOnValueChange;
            // The packed flags move slots to tc0.a's parameter positions. dirty & 0xe keeps
            // state's slot. dirty >> 9 & 0x70 moves onValueChange from bits 13–14 to bits 4–5.
            // dirty >> 3 & 0x380 moves modifier from bits 10–11 to bits 7–8.
            tc0.a(state, currentOnValueChange, currentModifier, false, false, textStyle, keyboardOptions, null, true, 0,
                    0, null, null, null, cursorBrush,
                    f49.G(-840160545,
                    (f54) (innerTextField, innerComposer, innerChanged) -> PlanRouteSearchField$lambda$1(state,
                    isFocused, decorationOnValueChange, label, (d54) innerTextField, (qq1) innerComposer,
                    (Integer) innerChanged), composerImpl), composerImpl,
                    dirty & 0xe | 0x6180000 | dirty >> 9 & 0x70 | dirty >> 3 & 0x380, 16024);
        } else {
            composerImpl.X();
        }
        // Runs on both branches. When v() returns a scope, its d field gets a lambda that
        // re-enters this method with the original changed and defaults values.
        b28 scope = composerImpl.v();
        if (scope != null) {
            // These copies carry the resolved modifier and callback, and the unchanged defaults
            // mask resolves them the same way again on re-entry.
            cl6 restartModifier = currentModifier;
            p44 restartOnValueChange = currentOnValueChange;
            scope.d = (restartComposer, restartChanged) -> PlanRouteSearchField$lambda$2(state, label, isFocused,
                    restartModifier, restartOnValueChange, changed, defaults, (qq1) restartComposer,
                    (Integer) restartChanged);
        }
    }

    /**
     * The default onValueChange only calls getClass, which throws NullPointerException on a null
     * value; the value is otherwise ignored.
     */
    private static final lna PlanRouteSearchField$lambda$0$0(j8a value) {
        value.getClass();
        return lna.a;
    }

    /**
     * Decoration content for tc0.a: a row whose first child is a weighted box holding the
     * placeholder and innerTextField. A clear button follows when there is text and the field is
     * focused.
     */
    private static final lna PlanRouteSearchField$lambda$1(j8a state, boolean isFocused, p44 onValueChange, vma label,
            d54 innerTextField, qq1 composer, int changed) {
        innerTextField.getClass();
        if ((changed & 6) == 0) {
            changed |= ((j64) composer).i(innerTextField) ? 4 : 2;
        }
        // 0x13 covers bits 0, 1 and 4. The test is false only when bit 0 is clear,
        // innerTextField's slot is 2 and bit 4 is set (18).
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            fi3 fillWidth = ze9.c;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The row's modifier is built from ze9.c and the theme's spacingS dimension.
            cl6 rowModifier = u29.L(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 0.0F, 2);
            vr0 verticalAlignment = a15.B;
            oq8 rowMeasurePolicy = mq8.a(pb4.a, verticalAlignment, composerImpl, 48);
            // The key hash, locals and materialized modifier are read before i0, then written to
            // the node after it is created with l or reused with r0.
            int rowKeyHash = Long.hashCode(composerImpl.T);
            ig7 rowLocals = composerImpl.m();
            cl6 rowMaterialized = zr9.H(composerImpl, rowModifier);
            jq1.j.getClass();
            composerImpl.i0();
            boolean inserting = composerImpl.S;
            r05 nodeFactory = yg5.f0;
            // S selects between creating a node from yg5.f0 and calling r0.
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            // Setter order: ff3.A gets the measure policy, ff3.z the locals, ff3.D the key hash,
            // then gra.b0, then ff3.x the materialized modifier.
            iq1 setMeasurePolicy = ff3.A;
            gra.d0(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            iq1 setLocals = ff3.z;
            gra.d0(composerImpl, setLocals, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            iq1 setKeyHash = ff3.D;
            gra.d0(composerImpl, setKeyHash, rowKeyHashBoxed);
            gra.b0(composerImpl);
            dp1 setModifier = ff3.x;
            gra.d0(composerImpl, setModifier, rowMaterialized);
            // The weight modifier ph5(1.0F, true) is materialized on the box, so the box, rather
            // than the clear button, takes the row's free width. The box uses alignment a15.u.
            ph5 weightModifier = new ph5(1.0F, true);
            od6 boxMeasurePolicy = gx0.c(a15.u, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            ig7 boxLocals = composerImpl.m();
            cl6 boxMaterialized = zr9.H(composerImpl, weightModifier);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            gra.d0(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            gra.d0(composerImpl, setLocals, boxLocals);
            // wp1.t takes the place of the boxed key-hash write done for the row.
            wp1.t(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            gra.d0(composerImpl, setModifier, boxMaterialized);
            // Placeholder shown while the field is empty
            if (state.a.b.length() == 0) {
                // Text comes from label.a(composerImpl), drawn with bodyLeft in the theme's steel
                // colour. Each branch passes its own key to e0 and pairs it with s(false), so both
                // branches make the same calls.
                composerImpl.e0(1285978348);
                tma labelCompanion = vma.a;
                String placeholderText = label.a(composerImpl);
                iaa bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
                d9a.b(placeholderText, null, theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), null, 0L, 0L,
                        null, null, 0L, 2, false, 1, 0, null, bodyLeft, composerImpl, 0, 24960, 110586);
                composerImpl.s(false);
            } else {
                composerImpl.e0(1286320185);
                composerImpl.s(false);
            }
            // Places innerTextField inside the box after the placeholder, forwarding its slot bits
            // changed & 0xe.
            j02.u(changed & 0xe, innerTextField, composerImpl, true);
            // Clear button shown while focused with text entered
            if (state.a.b.length() > 0 && isFocused) {
                composerImpl.e0(-938838880);
                // The button is placed with a modifier from u29.M using spacingS, so it sits apart
                // from the text box.
                float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
                cl6 buttonModifier = u29.M(zk6.a, spacingS_D9Ej5fM, 0.0F, 0.0F, 0.0F, 14);
                boolean callbackChanged = composerImpl.g(onValueChange);
                Object remembered = composerImpl.P();
                // The cached click lambda captures onValueChange, so it is rebuilt when g reports
                // true for that callback as well as when P() yields pq1.a.
                if (callbackChanged || remembered == pq1.a) {
                    remembered = (Function0) () -> PlanRouteSearchField$lambda$1$0$1$0(onValueChange);
                    composerImpl.o0(remembered);
                }
                ButtonsKt.ClearTextFieldButton(buttonModifier, (Function0) remembered, composerImpl, 0, 0);
                composerImpl.s(false);
            } else {
                composerImpl.e0(-938593825);
                composerImpl.s(false);
            }
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Clearing does not change the existing state. It passes a freshly built j8a(null, 0L, 7) to
     * onValueChange, and the owner of the state decides whether to apply it.
     */
    private static final lna PlanRouteSearchField$lambda$1$0$1$0(p44 onValueChange) {
        onValueChange.invoke(new j8a(null, 0L, 7));
        return lna.a;
    }

    /**
     * Restart target: re-enters PlanRouteSearchField with bit 0 set in the original changed word,
     * passed through d6b.e0, and the original defaults. The restart's own int is ignored.
     */
    private static final lna PlanRouteSearchField$lambda$2(j8a state, vma label, boolean isFocused, cl6 modifier,
            p44 onValueChange, int changed, int defaults, qq1 composer, int ignoredChanged) {
        PlanRouteSearchField(state, label, isFocused, modifier, onValueChange, composer, d6b.e0(changed | 1),
                defaults);
        return lna.a;
    }

    /**
     * Defaults bits 0x40, 0x80 and 0x100 mark modifier, onValueChange and onFocusChanged as
     * omitted. hintText may be null; state, label and focusRequester may not.
     */
    public static final void PlanRouteSearchInput(String hintText, j8a state, vma label, int iconResId,
            boolean isFocused, ay3 focusRequester, cl6 modifier, p44 onValueChange, p44 onFocusChanged,
            qq1 composer, int changed, int defaults) {
        // getClass makes a null state, label or focusRequester throw NullPointerException before
        // anything is composed. hintText gets no such check because null is a handled case in the
        // card content.
        state.getClass();
        label.getClass();
        focusRequester.getClass();
        j64 composerImpl = (j64) composer;
        composerImpl.g0(109461345);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(hintText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // As in the field, bit 0x200 switches label's comparison from g to i.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.g(label) : composerImpl.i(label)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(iconResId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(isFocused) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.g(focusRequester) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        cl6 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            currentModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 1048576 : 524288;
        } else {
            currentModifier = modifier;
        }
        int onValueChangeDefault = defaults & 0x80;
        p44 currentOnValueChange;
        if (onValueChangeDefault != 0) {
            dirty |= 0xc00000;
            currentOnValueChange = onValueChange;
        } else if ((0xc00000 & changed) == 0) {
            currentOnValueChange = onValueChange;
            dirty |= composerImpl.i(onValueChange) ? 8388608 : 4194304;
        } else {
            currentOnValueChange = onValueChange;
        }
        int onFocusChangedDefault = defaults & 0x100;
        p44 currentOnFocusChanged;
        if (onFocusChangedDefault != 0) {
            dirty |= 0x6000000;
            currentOnFocusChanged = onFocusChanged;
        } else if ((0x6000000 & changed) == 0) {
            currentOnFocusChanged = onFocusChanged;
            dirty |= composerImpl.i(onFocusChanged) ? 67108864 : 33554432;
        } else {
            currentOnFocusChanged = onFocusChanged;
        }
        // 0x2492493 keeps bit 0 plus the low bit of each of the nine slots. The test is false only
        // when bit 0 is clear and each slot holds its lower code, which add up to 38347922.
        if (composerImpl.U(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (modifierDefault != 0) {
                currentModifier = zk6.a;
            }
            s2a empty = pq1.a;
            if (onValueChangeDefault != 0) {
                Object remembered = composerImpl.P();
                if (remembered == empty) {
                    remembered = (p44) value -> PlanRouteSearchInput$lambda$0$0((j8a) value);
                    composerImpl.o0(remembered);
                }
                currentOnValueChange = (p44) remembered;
            }
            // The default focus callback is built once from P()/o0, like the default value
            // callback above it.
            if (onFocusChangedDefault != 0) {
                Object remembered = composerImpl.P();
                if (remembered == empty) {
                    remembered = (p44) focused -> PlanRouteSearchInput$lambda$1$0((Boolean) focused);
                    composerImpl.o0(remembered);
                }
                currentOnFocusChanged = (p44) remembered;
            }
            // The card's modifier is ze9.c applied to the caller's modifier with 40.0F. Its shape,
            // white colours and elevation all come from BeelineTheme.
            cl6 cardModifier = ze9.c(currentModifier, 40.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            gj8 medium = theme.getShapes(composerImpl, 6).getMedium();
            r71 cardColors = iy6.g(theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), 0L, composerImpl, 14);
            s71 cardElevation = iy6.h(62, theme.getElevation(composerImpl, 6).getMedium_D9Ej5fM());
            // Final copies are needed because the lambda below captures them while the current
            // variables were reassigned.
            p44 contentOnFocusChanged = currentOnFocusChanged;
            p44 contentOnValueChange = currentOnValueChange;
            hz6.e(cardModifier, medium, cardColors, cardElevation,
                    f49.G(1615058387,
                    (f54) (columnScope, contentComposer, contentChanged) -> PlanRouteSearchInput$lambda$2(
                    focusRequester, contentOnFocusChanged, state, label, isFocused, contentOnValueChange, iconResId,
                    hintText, (sl1) columnScope, (qq1) contentComposer, (Integer) contentChanged), composerImpl),
                    composerImpl, 196608, 16);
        } else {
            composerImpl.X();
        }
        // Same restart pattern as the field: the scope lambda re-enters with the original changed
        // and defaults and the already resolved optional arguments.
        b28 scope = composerImpl.v();
        if (scope != null) {
            cl6 restartModifier = currentModifier;
            p44 restartOnValueChange = currentOnValueChange;
            p44 restartOnFocusChanged = currentOnFocusChanged;
            scope.d = (restartComposer, restartChanged) -> PlanRouteSearchInput$lambda$3(hintText, state, label,
                    iconResId, isFocused, focusRequester, restartModifier, restartOnValueChange, restartOnFocusChanged,
                    changed, defaults, (qq1) restartComposer, (Integer) restartChanged);
        }
    }

    /**
     * Default value callback: it only null-checks the value through getClass.
     */
    private static final lna PlanRouteSearchInput$lambda$0$0(j8a value) {
        value.getClass();
        return lna.a;
    }

    /**
     * Default focus callback ignores the flag, so omitting onFocusChanged drops focus reports.
     */
    private static final lna PlanRouteSearchInput$lambda$1$0(boolean focused) {
        return lna.a;
    }

    /**
     * Card content: a row containing an icon box, then the search field. The field receives the
     * focus requester and focus callback through its modifier.
     */
    private static final lna PlanRouteSearchInput$lambda$2(ay3 focusRequester, p44 onFocusChanged, j8a state,
            vma label, boolean isFocused, p44 onValueChange, int iconResId, String hintText, sl1 columnScope,
            qq1 composer, int changed) {
        columnScope.getClass();
        // Only bits 0 and 4 are examined: composition is skipped when bit 4 is set and bit 0 is
        // clear, which gives 16.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            fi3 fillWidth = ze9.c;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The row's modifier is built from ze9.c and spacingM; node creation and setters
            // follow the same order as in the field's decoration row.
            cl6 rowModifier = u29.M(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F,
                    0.0F, 14);
            vr0 verticalAlignment = a15.B;
            oq8 rowMeasurePolicy = mq8.a(pb4.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            ig7 rowLocals = composerImpl.m();
            cl6 rowMaterialized = zr9.H(composerImpl, rowModifier);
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
            gra.d0(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            iq1 setLocals = ff3.z;
            gra.d0(composerImpl, setLocals, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            iq1 setKeyHash = ff3.D;
            gra.d0(composerImpl, setKeyHash, rowKeyHashBoxed);
            gra.b0(composerImpl);
            dp1 setModifier = ff3.x;
            gra.d0(composerImpl, setModifier, rowMaterialized);
            // The icon box uses alignment a15.e and the bare zk6.a modifier. Its icon is painted
            // from w47.z(iconResId) with a modifier from ze9.j with 24.0F.
            od6 boxMeasurePolicy = gx0.c(a15.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            ig7 boxLocals = composerImpl.m();
            zk6 baseModifier = zk6.a;
            cl6 boxMaterialized = zr9.H(composerImpl, baseModifier);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            gra.d0(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            gra.d0(composerImpl, setLocals, boxLocals);
            wp1.t(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            gra.d0(composerImpl, setModifier, boxMaterialized);
            cl6 iconModifier = ze9.j(baseModifier, 24.0F);
            dw.b(w47.z(iconResId, composerImpl, 0), null, iconModifier, null, null, 0.0F, null, composerImpl, 440, 120);
            // Optional text drawn over the top end of the icon
            if (hintText == null) {
                // Adjacent keys -466198445 and -466198444 tell the two branches apart, and each
                // branch ends with s(false).
                composerImpl.e0(-466198445);
                composerImpl.s(false);
            } else {
                composerImpl.e0(-466198444);
                wr0 topEnd = a15.f;
                // Text is aligned by a15.f inside the icon box, padded by 3.0F and 1.0F, drawn
                // white at kz0.v(10).
                d9a.b(hintText, u29.M(lx0.a.a(baseModifier, topEnd), 0.0F, 3.0F, 1.0F, 0.0F, 9),
                        theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), null, kz0.v(10), 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 24576, 0, 262120);
                composerImpl.s(false);
            }
            // Matches the icon box's i0 call, so the field emitted below follows the box within
            // the row.
            composerImpl.s(true);
            // The field modifier chain applies weight ph5(1.0F, true) combined with ze9.b,
            // attaches focusRequester through x67.K, then adds the cached focus listener through
            // w47.w.
            cl6 focusModifier = x67.K(new ph5(1.0F, true).d(ze9.b), focusRequester);
            boolean callbackChanged = composerImpl.g(onFocusChanged);
            Object remembered = composerImpl.P();
            // The listener captures onFocusChanged, so it is rebuilt when g reports true for that
            // callback or when P() yields pq1.a.
            if (callbackChanged || remembered == pq1.a) {
                remembered = (p44) focusState -> PlanRouteSearchInput$lambda$2$0$1$0(onFocusChanged,
                        (ey3) focusState);
                composerImpl.o0(remembered);
            }
            cl6 fieldModifier = w47.w(focusModifier, (p44) remembered);
            tma labelCompanion = vma.a;
            // Passes 64, which sets bit 0x40 and so selects the i comparison for label. Defaults 0
            // means fieldModifier and onValueChange are used exactly as given.
            PlanRouteSearchField(state, label, isFocused, fieldModifier, onValueChange, composerImpl, 64, 0);
            composerImpl.s(true);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Converts each ey3 focus event into its isFocused() boolean for onFocusChanged, after a
     * getClass null check.
     */
    private static final lna PlanRouteSearchInput$lambda$2$0$1$0(p44 onFocusChanged, ey3 focusState) {
        focusState.getClass();
        onFocusChanged.invoke(focusState.isFocused());
        return lna.a;
    }

    /**
     * Restart target for PlanRouteSearchInput: it forwards every original argument, sets bit 0 in
     * changed before d6b.e0, and ignores the restart's own int.
     */
    private static final lna PlanRouteSearchInput$lambda$3(String hintText, j8a state, vma label, int iconResId,
            boolean isFocused, ay3 focusRequester, cl6 modifier, p44 onValueChange, p44 onFocusChanged, int changed,
            int defaults, qq1 composer, int ignoredChanged) {
        PlanRouteSearchInput(hintText, state, label, iconResId, isFocused, focusRequester, modifier, onValueChange,
                onFocusChanged, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }
}
