/*
 * Draws the account home buttons as composables on the j64 composer. SignUpOrInButton,
 * CreateEmailAccountButton, ContinueWithFacebookButton and SkipAccountCreationButton each pick
 * colors and a label resource id and delegate to the private AccountButton_K2djEUw, which forwards
 * to ButtonsKt.RoundedTextButton_3ngB9kw; SignInButton instead builds a row of two texts. Every
 * function packs argument comparisons into a dirty bitmask, calls X instead of its body when U
 * returns false, and stores a restart lambda on the b28 scope from begin.v(). ButtonsPreview emits
 * four of the buttons, and the public static methods at the end expose the private lambdas.
 */
package co.brivarix.ui.account.home;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.FlagButtonRestartLambda;
import unnamed.IndexedButtonRestartLambda;
import unnamed.IndexedClickLambda;
import unnamed.IndexedRestartLambda;
import unnamed.ModifierButtonRestartLambda;
import unnamed.a15;
import unnamed.b28;
import unnamed.cl6;
import unnamed.d6b;
import unnamed.ff3;
import unnamed.gb4;
import unnamed.gra;
import unnamed.ha5;
import unnamed.iaa;
import unnamed.ig7;
import unnamed.j64;
import unnamed.jq1;
import unnamed.kv;
import unnamed.lna;
import unnamed.mq8;
import unnamed.oq8;
import unnamed.pb4;
import unnamed.pq1;
import unnamed.ql1;
import unnamed.qq1;
import unnamed.rl1;
import unnamed.s2a;
import unnamed.u29;
import unnamed.ur0;
import unnamed.xy4;
import unnamed.yg5;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zr9;

public final class AccountHomeButtonsKt {
    /**
     * changed holds one 3-bit slot per argument: onClick 0xe, textColor 0x70, backgroundColor
     * 0x380, labelResId 0x1c00, modifier 0xe000, enabled 0x70000 and buttonIcon 0x380000, plus bit
     * 0, which restart calls set. In defaults, bits 0x10, 0x20 and 0x40 mark modifier, enabled and
     * buttonIcon as defaulted; these then become zk6.a, false and null.
     */
    private static final void AccountButton_K2djEUw(Function0 onClick, long textColor, long backgroundColor,
            int labelResId, cl6 modifier, boolean enabled, Integer buttonIcon, qq1 composer, int changed,
            int defaults) {
        // Each slot the caller has not set gets 4 when its check (i, f, e, g or h) returns true
        // and 2 when it returns false.
        int dirty = changed;
        j64 begin = (j64) composer;
        begin.g0(-1780408019);
        // each argument is only compared when the caller has not already reported its state
        if ((changed & 6) == 0) {
            dirty = (begin.i(onClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= begin.f(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= begin.f(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= begin.e(labelResId) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        cl6 currentModifier;
        // A defaulted argument gets both bits of its slot (0x6000 here), so it is never compared
        // and its passed value is ignored.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= begin.g(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= begin.h(enabled) ? 131072 : 65536;
        }
        int iconDefault = defaults & 0x40;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180000;
            currentIcon = buttonIcon;
        } else if ((0x180000 & changed) == 0) {
            currentIcon = buttonIcon;
            dirty |= begin.g(buttonIcon) ? 1048576 : 524288;
        } else {
            currentIcon = buttonIcon;
        }
        // 599186 is 0x92492, so U's second argument is false only when bit 0 is clear and each of
        // the seven slots has its lower bit (2, 16, 128 and so on) set.
        if (begin.U(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Defaults are applied only on this composing branch; a pass that calls X keeps the
            // passed values for the restart capture below.
            if (modifierDefault != 0) {
                currentModifier = zk6.a;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Slots are remapped to RoundedTextButton's layout: onClick 0xe shifts left 6 to
            // 0x380, backgroundColor 0x380 left 12 to 0x380000, textColor 0x70 left 18 to
            // 0x1c00000, and buttonIcon 0x380000 left 9 to 0x70000000. In the second mask, enabled
            // 0x70000 shifts left 3 to 0x380000. The label reaches it as text from kv.M.
            ButtonsKt.RoundedTextButton_3ngB9kw(ze9.c(u29.L(currentModifier, 0.0F,
                    theme.getDimensions(begin, 6).getSpacingS_D9Ej5fM(), 1), 48.0F).d(ze9.a), false, onClick, null,
                    0.0F, null, backgroundColor, textColor, kv.M(begin, labelResId), currentIcon, null, null, null,
                    theme.getTypography(begin, 6).getBodySubheadLeft(), 0L, false, enabled, 0.0F, begin,
                    dirty << 6 & 0x380 | dirty << 12 & 0x380000 | dirty << 18 & 0x1c00000 | 0x70000000 & dirty << 9,
                    dirty << 3 & 0x380000, 187450);
        } else {
            begin.X();
        }
        // When v() returns null, no restart is registered. Otherwise scope.d re-enters through
        // accountButtonRestart with the original changed and defaults, so the default bits replace
        // the captured modifier, enabled and icon again.
        b28 scope = begin.v();
        if (scope != null) {
            cl6 finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            Integer finalIcon = currentIcon;
            // nextChanged is unboxed from Integer into force, so a null there throws
            // NullPointerException.
            scope.d = (nextComposer, nextChanged) -> accountButtonRestart(onClick, textColor, backgroundColor,
                    labelResId, finalModifier, finalEnabled, finalIcon, changed, defaults, (qq1) nextComposer,
                    (Integer) nextChanged);
        }
    }

    /**
     * Sets bit 0 of the saved changed, passes it through d6b.e0 and re-enters
     * AccountButton_K2djEUw.
     */
    private static final lna AccountButton_K2djEUw$lambda$0(Function0 onClick, long textColor, long backgroundColor,
            int labelResId, cl6 modifier, boolean enabled, Integer buttonIcon, int changed, int defaults,
            qq1 composer, int force) {
        AccountButton_K2djEUw(onClick, textColor, backgroundColor, labelResId, modifier, enabled, buttonIcon,
                composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Emits four of the buttons inside one layout node; U's second argument is false only when
     * changed is 0.
     */
    private static final void ButtonsPreview(qq1 composer, int changed) {
        j64 begin = (j64) composer;
        begin.g0(1551540714);
        if (begin.U(changed & 1, changed != 0)) {
            ur0 horizontalAlignment = a15.E;
            // The node is opened with i0, and begin.S chooses between l(yg5.f0) and r0. gra.d0
            // then writes the ql1.a policy, the local map, the hash of begin.T and the
            // materialized modifier before any child, and s(true) closes the node.
            rl1 columnPolicy = ql1.a(pb4.c, horizontalAlignment, begin, 48);
            int hashCode = Long.hashCode(begin.T);
            ig7 localMap = begin.m();
            cl6 materialized = zr9.H(begin, zk6.a);
            jq1.j.getClass();
            begin.i0();
            if (begin.S) {
                begin.l(yg5.f0);
            } else {
                begin.r0();
            }
            gra.d0(begin, ff3.A, columnPolicy);
            gra.d0(begin, ff3.z, localMap);
            Integer boxedHash = hashCode;
            gra.d0(begin, ff3.D, boxedHash);
            gra.b0(begin);
            gra.d0(begin, ff3.x, materialized);
            // click handlers are remembered once and reused across recompositions
            Object skipClick = begin.P();
            s2a emptyMarker = pq1.a;
            // P reads a remembered value, and only one still holding pq1.a is replaced by a new
            // lambda saved with o0; the four clicks are read and stored in this fixed order.
            if (skipClick == emptyMarker) {
                skipClick = new IndexedClickLambda(7);
                begin.o0(skipClick);
            }
            // 54 is 0x36, setting both bits of the enabled (0x6) and onClick (0x30) slots, so
            // neither argument is compared.
            SkipAccountCreationButton(false, (Function0) skipClick, begin, 54);
            Object createEmailClick = begin.P();
            if (createEmailClick == emptyMarker) {
                createEmailClick = new IndexedClickLambda(8);
                begin.o0(createEmailClick);
            }
            CreateEmailAccountButton((Function0) createEmailClick, begin, 6);
            Object facebookClick = begin.P();
            if (facebookClick == emptyMarker) {
                facebookClick = new IndexedClickLambda(9);
                begin.o0(facebookClick);
            }
            ContinueWithFacebookButton((Function0) facebookClick, begin, 6);
            Object signInClick = begin.P();
            if (signInClick == emptyMarker) {
                signInClick = new IndexedClickLambda(10);
                begin.o0(signInClick);
            }
            // 48 fills the onClick slot, and defaults 1 makes SignInButton replace the null
            // modifier with zk6.a.
            SignInButton(null, (Function0) signInClick, begin, 48, 1);
            begin.s(true);
        } else {
            begin.X();
        }
        b28 scope = begin.v();
        if (scope != null) {
            scope.d = new IndexedRestartLambda(changed, 2);
        }
    }

    private static final lna ButtonsPreview$lambda$0$0$0() {
        return lna.a;
    }

    private static final lna ButtonsPreview$lambda$0$1$0() {
        return lna.a;
    }

    private static final lna ButtonsPreview$lambda$0$2$0() {
        return lna.a;
    }

    private static final lna ButtonsPreview$lambda$0$3$0() {
        return lna.a;
    }

    private static final lna ButtonsPreview$lambda$1(int changed, qq1 composer, int force) {
        ButtonsPreview(composer, d6b.e0(changed | 1));
        return lna.a;
    }

    public static final void ContinueWithFacebookButton(Function0 onClick, qq1 composer, int changed) {
        j64 begin = (j64) composer;
        begin.g0(-1097121542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (begin.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when onClick's check returned false (2) and bit 0 is
        // clear.
        if (begin.U(dirty & 1, (dirty & 3) != 2)) {
            // The background is ha5.H applied to a fixed constant and the label is a fixed
            // resource id, so only onClick varies.
            long facebookColor = ha5.H(4279793650L);
            // 0x180 fills AccountButton's backgroundColor slot, so the constant color is never
            // compared. Defaults 112 is 0x10 | 0x20 | 0x40, which turns modifier, enabled and icon
            // into zk6.a, false and null.
            AccountButton_K2djEUw(onClick, BeelineTheme.INSTANCE.getColors(begin, 6).getWhite_0d7_KjU(),
                    facebookColor, 2132017199, null, false, null, begin, dirty & 0xe | 0x180, 112);
        } else {
            begin.X();
        }
        b28 scope = begin.v();
        if (scope != null) {
            scope.d = new IndexedButtonRestartLambda(changed, 2, onClick);
        }
    }

    private static final lna ContinueWithFacebookButton$lambda$0(Function0 onClick, int changed, qq1 composer,
            int force) {
        ContinueWithFacebookButton(onClick, composer, d6b.e0(changed | 1));
        return lna.a;
    }

    /**
     * Uses getBeelineBlack text on getBeelineYellow. Unlike ContinueWithFacebookButton it marks no
     * color slot, so AccountButton compares both theme colors on every call.
     */
    public static final void CreateEmailAccountButton(Function0 onClick, qq1 composer, int changed) {
        j64 begin = (j64) composer;
        begin.g0(415233056);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (begin.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (begin.U(dirty & 1, (dirty & 3) != 2)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            AccountButton_K2djEUw(onClick, beelineTheme.getColors(begin, 6).getBeelineBlack_0d7_KjU(),
                    beelineTheme.getColors(begin, 6).getBeelineYellow_0d7_KjU(), 2132017198, null, false, null,
                    begin, dirty & 0xe, 112);
        } else {
            begin.X();
        }
        b28 scope = begin.v();
        if (scope != null) {
            scope.d = new IndexedButtonRestartLambda(changed, 1, onClick);
        }
    }

    private static final lna CreateEmailAccountButton$lambda$0(Function0 onClick, int changed, qq1 composer,
            int force) {
        CreateEmailAccountButton(onClick, composer, d6b.e0(changed | 1));
        return lna.a;
    }

    /**
     * Builds its own row instead of using AccountButton: a plain text, then a second text whose
     * modifier xy4.q builds from onClick. modifier uses slot 0x6 and onClick uses 0x30, and
     * defaults bit 1 marks modifier as defaulted.
     */
    public static final void SignInButton(cl6 modifier, Function0 onClick, qq1 composer, int changed, int defaults) {
        j64 begin = (j64) composer;
        begin.g0(-1371683756);
        int modifierDefault = defaults & 1;
        int dirty;
        cl6 currentModifier;
        if (modifierDefault != 0) {
            // Both slot bits (6) keep a defaulted modifier from being compared.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (begin.g(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= begin.i(onClick) ? 32 : 16;
        }
        // 18 is 0x12, so U's second argument is false only when bit 0 is clear and both the
        // modifier (2) and onClick (16) checks returned false.
        if (begin.U(dirty & 1, (dirty & 0x13) != 18)) {
            // zk6.a serves as both the default modifier and the base of linkModifier, so the
            // second text's padding does not carry currentModifier.
            zk6 companion = zk6.a;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            cl6 paddedModifier = u29.M(currentModifier, 0.0F, beelineTheme.getDimensions(begin, 6).getSpacingM_D9Ej5fM(),
                    0.0F, 0.0F, 13);
            // Follows the same node sequence as ButtonsPreview, but with the mq8.a policy and the
            // modifier padded by spacingM.
            oq8 rowPolicy = mq8.a(pb4.a, a15.A, begin, 0);
            int hashCode = Long.hashCode(begin.T);
            ig7 localMap = begin.m();
            cl6 materialized = zr9.H(begin, paddedModifier);
            jq1.j.getClass();
            begin.i0();
            if (begin.S) {
                begin.l(yg5.f0);
            } else {
                begin.r0();
            }
            gra.d0(begin, ff3.A, rowPolicy);
            gra.d0(begin, ff3.z, localMap);
            Integer boxedHash = hashCode;
            gra.d0(begin, ff3.D, boxedHash);
            gra.b0(begin);
            gra.d0(begin, ff3.x, materialized);
            // onClick reaches only the second text, through linkModifier.
            gb4.b(kv.M(begin, 2132017201), null,
                    iaa.a(beelineTheme.getTypography(begin, 6).getBodyLeft(),
                    beelineTheme.getColors(begin, 6).getDarkNavy_0d7_KjU(), 0L, null, null, 0L, 0L, null, null,
                    16777214), null, 0, false, 0, 0, null, null, begin, 0, 1018);
            cl6 linkModifier = xy4.q(u29.M(companion, beelineTheme.getDimensions(begin, 6).getSpacingXS_D9Ej5fM(),
                    0.0F, 0.0F, 0.0F, 14), onClick, false, begin, 6);
            gb4.b(kv.M(begin, 2132017200), linkModifier,
                    iaa.a(beelineTheme.getTypography(begin, 6).getBodySubheadLeft(),
                    beelineTheme.getColors(begin, 6).getDarkNavy_0d7_KjU(), 0L, null, null, 0L, 0L, null, null,
                    16773118), null, 0, false, 0, 0, null, null, begin, 0, 1016);
            begin.s(true);
        } else {
            begin.X();
        }
        b28 scope = begin.v();
        if (scope != null) {
            scope.d = new ModifierButtonRestartLambda(currentModifier, onClick, changed, defaults, 0);
        }
    }

    private static final lna SignInButton$lambda$1(cl6 modifier, Function0 onClick, int changed, int defaults,
            qq1 composer, int force) {
        SignInButton(modifier, onClick, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Same colors and slot forwarding as CreateEmailAccountButton, with its own label resource id.
     */
    public static final void SignUpOrInButton(Function0 onClick, qq1 composer, int changed) {
        j64 begin = (j64) composer;
        begin.g0(-294175731);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (begin.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (begin.U(dirty & 1, (dirty & 3) != 2)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            AccountButton_K2djEUw(onClick, beelineTheme.getColors(begin, 6).getBeelineBlack_0d7_KjU(),
                    beelineTheme.getColors(begin, 6).getBeelineYellow_0d7_KjU(), 2132017185, null, false, null,
                    begin, dirty & 0xe, 112);
        } else {
            begin.X();
        }
        b28 scope = begin.v();
        if (scope != null) {
            scope.d = new IndexedButtonRestartLambda(changed, 0, onClick);
        }
    }

    private static final lna SignUpOrInButton$lambda$0(Function0 onClick, int changed, qq1 composer, int force) {
        SignUpOrInButton(onClick, composer, d6b.e0(changed | 1));
        return lna.a;
    }

    /**
     * The only button that forwards enabled; the other three pass defaults 112, whose 0x20 bit
     * sets enabled to false.
     */
    public static final void SkipAccountCreationButton(boolean enabled, Function0 onClick, qq1 composer,
            int changed) {
        j64 begin = (j64) composer;
        begin.g0(318876608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (begin.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= begin.i(onClick) ? 32 : 16;
        }
        if (begin.U(dirty & 1, (dirty & 0x13) != 18)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            AccountButton_K2djEUw(onClick, beelineTheme.getColors(begin, 6).getBeelineBlack_0d7_KjU(),
                    beelineTheme.getColors(begin, 6).getWhite_0d7_KjU(), 2132017220, null, enabled, null, begin,
                    dirty >> 3 & 0xe | dirty << 15 & 0x70000, 80);
        } else {
            begin.X();
        }
        b28 scope = begin.v();
        if (scope != null) {
            scope.d = new FlagButtonRestartLambda(enabled, onClick, changed, 0);
        }
    }

    private static final lna SkipAccountCreationButton$lambda$0(boolean enabled, Function0 onClick, int changed,
            qq1 composer, int force) {
        SkipAccountCreationButton(enabled, onClick, composer, d6b.e0(changed | 1));
        return lna.a;
    }

    /**
     * Public bridges to the private lambdas. Each restart bridge's target sets bit 0 of changed
     * before re-entering, and each preview click bridge returns lna.a.
     */
    public static lna previewFacebookClick() {
        return ButtonsPreview$lambda$0$2$0();
    }

    public static lna previewSignInClick() {
        return ButtonsPreview$lambda$0$3$0();
    }

    /**
     * Parameter order differs from SignInButton$lambda$1: here changed comes before onClick and
     * composer before defaults.
     */
    public static lna signInButtonRestart(cl6 modifier, int changed, Function0 onClick, qq1 composer, int defaults,
            int force) {
        return SignInButton$lambda$1(modifier, onClick, changed, defaults, composer, force);
    }

    public static lna previewCreateEmailClick() {
        return ButtonsPreview$lambda$0$1$0();
    }

    public static lna buttonsPreviewRestart(int changed, qq1 composer, int force) {
        return ButtonsPreview$lambda$1(changed, composer, force);
    }

    public static lna continueWithFacebookButtonRestart(Function0 onClick, int changed, qq1 composer, int force) {
        return ContinueWithFacebookButton$lambda$0(onClick, changed, composer, force);
    }

    public static lna skipAccountCreationButtonRestart(boolean enabled, Function0 onClick, int changed,
            qq1 composer, int force) {
        return SkipAccountCreationButton$lambda$0(enabled, onClick, changed, composer, force);
    }

    public static lna createEmailAccountButtonRestart(Function0 onClick, int changed, qq1 composer, int force) {
        return CreateEmailAccountButton$lambda$0(onClick, changed, composer, force);
    }

    public static lna previewSkipClick() {
        return ButtonsPreview$lambda$0$0$0();
    }

    public static lna accountButtonRestart(Function0 onClick, long textColor, long backgroundColor, int labelResId,
            cl6 modifier, boolean enabled, Integer buttonIcon, int changed, int defaults, qq1 composer, int force) {
        return AccountButton_K2djEUw$lambda$0(onClick, textColor, backgroundColor, labelResId, modifier, enabled,
                buttonIcon, changed, defaults, composer, force);
    }

    public static lna signUpOrInButtonRestart(Function0 onClick, int changed, qq1 composer, int force) {
        return SignUpOrInButton$lambda$0(onClick, changed, composer, force);
    }
}
