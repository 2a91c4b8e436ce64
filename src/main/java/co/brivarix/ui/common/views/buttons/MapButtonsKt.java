/*
 * Draws three circular map buttons (back, cross and options) that differ only in their fixed icon
 * resource, group key and the LambdaAction used when no click handler is given. Each public button
 * builds change flags and resolves a defaulted modifier to zk6.a and a defaulted onClick to a
 * cached LambdaAction. It then calls CircularMapButton, which sizes the modifier to 40 and calls
 * ButtonsKt.CircularIconButton_ivdkHSo with the theme's white and steel-light colours. Each
 * composable ends by storing its arguments in scope.d when v() returns a scope. The Body methods
 * re-enter with bit 0 of changed set, and the Content and empty methods forward to those private
 * methods.
 */
package co.brivarix.ui.common.views.buttons;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.CircularMapButtonUpdate;
import unnamed.LambdaAction;
import unnamed.SwitchingComposableLambda2;
import unnamed.b28;
import unnamed.cl6;
import unnamed.d6b;
import unnamed.j64;
import unnamed.lna;
import unnamed.pq1;
import unnamed.qq1;
import unnamed.ze9;
import unnamed.zk6;

public final class MapButtonsKt {
    /**
     * Change flags use 2-bit slots: onClick in bits 1-2, iconRes in bits 4-5, modifier in bits
     * 7-8. A slot is probed on the composer only when the caller left it zero in changed; a
     * positive probe gives the 4-multiple, a negative one the 2-multiple.
     */
    private static final void CircularMapButton(Function0 onClick, int iconRes, cl6 modifier, qq1 composer, int changed, int defaults) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-1535453600);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(iconRes) ? 32 : 16;
        }
        // Bit 2 of defaults marks the modifier as defaulted; its slot is forced to 0x180 and zk6.a
        // is substituted only inside the drawing branch.
        int modifierDefault = defaults & 4;
        cl6 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // False only when bit 0 is clear and the 2, 16 and 128 flags are all set. For example,
        // dirty 146 gives false and X runs, while dirty 148 (onClick probed as 4) masks to 144,
        // not 146, so the button is drawn.
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = zk6.a;
            }
            cl6 sizedModifier = ze9.f(actualModifier, 40.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Only the onClick (dirty & 0xe) and iconRes (dirty & 0x70) slots are forwarded, at
            // the same positions, plus the constant 0x180000. The modifier slot is dropped because
            // the new sized modifier is passed instead.
            ButtonsKt.CircularIconButton_ivdkHSo(onClick, iconRes, sizedModifier, false, 0.0F,
                    theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), 2.0F,
                    theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), null, null, 0L, null, composerImpl,
                    dirty & 0xe | 0x180000 | dirty & 0x70, 0, 3864);
        } else {
            composerImpl.X();
        }
        b28 scope = composerImpl.v();
        // The stored object holds actualModifier, onClick, iconRes and the original changed and
        // defaults, not dirty.
        if (scope != null) {
            scope.d = new CircularMapButtonUpdate(actualModifier, onClick, iconRes, changed, defaults);
        }
    }

    private static final lna circularMapButtonBody(Function0 onClick, int iconRes, cl6 modifier, int changed, int defaults, qq1 composer, int composerChanged) {
        // Re-enters with bit 0 of changed set, passed through d6b.e0; defaults goes through
        // unchanged.
        CircularMapButton(onClick, iconRes, modifier, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Bit 0 of defaults marks modifier and bit 1 marks onClick as defaulted. Defaulted slots are
     * forced to 6 and 0x30 without probing; the others get 4/2 from g or 32/16 from i.
     */
    public static final void MapBackButton(cl6 modifier, Function0 onClick, qq1 composer, int changed, int defaults) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-570131445);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        Function0 actualOnClick;
        cl6 actualModifier;
        // Only bits 0, 1 and 4 are tested, so the result is false just for dirty & 0x13 == 18. For
        // example, with both parameters defaulted and bit 0 clear, dirty 0x36 masks to 0x12 = 18,
        // taking the X branch.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = modifierDefault != 0 ? zk6.a : modifier;
            if (onClickDefault != 0) {
                // A default handler is created only when P() returns pq1.a. The new
                // LambdaAction(11) is handed to o0, and that object becomes onClick.
                Object cached = composerImpl.P();
                if (cached == pq1.a) {
                    cached = new LambdaAction(11);
                    composerImpl.o0(cached);
                }
                onClick = (Function0) cached;
            }
            actualOnClick = onClick;
            // Remaps slots to CircularMapButton's layout: onClick moves from bits 4-6 down to 1-3,
            // and modifier moves from bits 1-3 up to 7-9. The iconRes slot stays 0 so it is probed
            // there. For example, dirty 0x36 becomes 0x06 | 0x180 = 0x186. defaults is 0 because
            // the modifier is already resolved.
            CircularMapButton(actualOnClick, 2131230986, actualModifier, composerImpl, dirty >> 3 & 0xe | dirty << 6 & 0x380, 0);
        } else {
            composerImpl.X();
            actualModifier = modifier;
            actualOnClick = onClick;
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            // Selector 15 separates this update from the cross (14) and options (13) buttons,
            // which build the same kind of object.
            scope.d = new SwitchingComposableLambda2(actualModifier, actualOnClick, changed, defaults, 15);
        }
    }

    private static final lna mapBackButtonBody(cl6 modifier, Function0 onClick, int changed, int defaults, qq1 composer, int composerChanged) {
        MapBackButton(modifier, onClick, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Same flow as MapBackButton with its own group key, icon resource, LambdaAction(10) default
     * and update selector 14.
     */
    public static final void MapCrossButton(cl6 modifier, Function0 onClick, qq1 composer, int changed, int defaults) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(451352584);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        Function0 actualOnClick;
        cl6 actualModifier;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = modifierDefault != 0 ? zk6.a : modifier;
            if (onClickDefault != 0) {
                Object cached = composerImpl.P();
                if (cached == pq1.a) {
                    cached = new LambdaAction(10);
                    composerImpl.o0(cached);
                }
                onClick = (Function0) cached;
            }
            actualOnClick = onClick;
            CircularMapButton(actualOnClick, 2131231127, actualModifier, composerImpl, dirty >> 3 & 0xe | dirty << 6 & 0x380, 0);
        } else {
            composerImpl.X();
            actualModifier = modifier;
            actualOnClick = onClick;
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SwitchingComposableLambda2(actualModifier, actualOnClick, changed, defaults, 14);
        }
    }

    private static final lna mapCrossButtonBody(cl6 modifier, Function0 onClick, int changed, int defaults, qq1 composer, int composerChanged) {
        MapCrossButton(modifier, onClick, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Same flow as MapBackButton with LambdaAction(9) as default handler and update selector 13.
     */
    public static final void MapOptionsButton(cl6 modifier, Function0 onClick, qq1 composer, int changed, int defaults) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(-1992132634);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        Function0 actualOnClick;
        cl6 actualModifier;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = modifierDefault != 0 ? zk6.a : modifier;
            if (onClickDefault != 0) {
                Object cached = composerImpl.P();
                if (cached == pq1.a) {
                    cached = new LambdaAction(9);
                    composerImpl.o0(cached);
                }
                onClick = (Function0) cached;
            }
            actualOnClick = onClick;
            CircularMapButton(actualOnClick, 2131231080, actualModifier, composerImpl, dirty >> 3 & 0xe | dirty << 6 & 0x380, 0);
        } else {
            composerImpl.X();
            actualModifier = modifier;
            actualOnClick = onClick;
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SwitchingComposableLambda2(actualModifier, actualOnClick, changed, defaults, 13);
        }
    }

    private static final lna mapOptionsButtonBody(cl6 modifier, Function0 onClick, int changed, int defaults, qq1 composer, int composerChanged) {
        MapOptionsButton(modifier, onClick, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Does nothing but return lna.a; each empty action method forwards to one of these three
     * bodies.
     */
    private static final lna mapBackNoOpBody() {
        return lna.a;
    }

    public static lna emptyMapBackAction() {
        return mapBackNoOpBody();
    }

    /**
     * Argument order differs from the body: changed comes before onClick and defaults after
     * composer. The cross and options Content methods use the same order.
     */
    public static lna mapBackButtonContent(cl6 modifier, int changed, Function0 onClick, qq1 composer, int defaults, int composerChanged) {
        return mapBackButtonBody(modifier, onClick, changed, defaults, composer, composerChanged);
    }

    public static lna mapOptionsButtonContent(cl6 modifier, int changed, Function0 onClick, qq1 composer, int defaults, int composerChanged) {
        return mapOptionsButtonBody(modifier, onClick, changed, defaults, composer, composerChanged);
    }

    private static final lna mapOptionsNoOpBody() {
        return lna.a;
    }

    public static lna emptyMapOptionsAction() {
        return mapOptionsNoOpBody();
    }

    public static lna mapCrossButtonContent(cl6 modifier, int changed, Function0 onClick, qq1 composer, int defaults, int composerChanged) {
        return mapCrossButtonBody(modifier, onClick, changed, defaults, composer, composerChanged);
    }

    private static final lna mapCrossNoOpBody() {
        return lna.a;
    }

    public static lna emptyMapCrossAction() {
        return mapCrossNoOpBody();
    }

    /**
     * Reorders arguments to the body's order of onClick, iconRes, modifier.
     */
    public static lna circularMapButtonContent(cl6 modifier, int iconRes, Function0 onClick, int changed, int defaults, qq1 composer, int composerChanged) {
        return circularMapButtonBody(onClick, iconRes, modifier, changed, defaults, composer, composerChanged);
    }
}
