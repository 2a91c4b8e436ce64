/*
 * Wraps a call to one of two composable functions as a two-argument lambda taking a Composer and
 * an int. The constructor that was used sets kind. Kind 0 forwards to ActionComposables.render,
 * and any other kind forwards to ExpressionFactory.build. Both calls pass the captured fields, the
 * Composer from the first argument, and recomputed changed flags. The shared fields extra and
 * argument hold different types depending on the kind, so the casts in invoke are only valid for
 * the constructor that built the object.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke. The first constructor sets it to 0 and the second sets it to
     * 1; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final ActionHandler handler;
    public final Modifier chainableOp;
    public final Function1 block;
    public final Object extra;
    public final Object argument;
    public final Function3 function;
    /**
     * Changed-flags bitmask supplied by the caller. On every invoke it has its lowest bit forced
     * on and is then passed through Changed.updateChangedFlags.
     */
    public final int changed;

    /**
     * Kind 0 stores Placement in extra and Function1 in argument.
     */
    public ComposableLambdaImpl(ActionHandler actionHandler, Modifier chainableOp, Function1 oneArgFunction, Placement placement, Function1 oneArgFunction2, CompositionHandle compositionHandle, int i) {
        super(2);
        this.kind = 0;
        this.handler = actionHandler;
        this.chainableOp = chainableOp;
        this.block = oneArgFunction;
        this.extra = placement;
        this.argument = oneArgFunction2;
        this.function = compositionHandle;
        this.changed = i;
    }

    /**
     * Kind 1 puts FontStyleSpec in extra and SpacingValues in argument, which swaps the slots used
     * by kind 0. The Function3 is stored as given rather than as a CompositionHandle.
     */
    public ComposableLambdaImpl(ActionHandler actionHandler, Function1 oneArgFunction, Modifier chainableOp, SpacingValues spacingValues, FontStyleSpec fontStyleSpec, Function3 tripleArgFunction, int i) {
        super(2);
        this.kind = 1;
        this.handler = actionHandler;
        this.block = oneArgFunction;
        this.chainableOp = chainableOp;
        this.argument = spacingValues;
        this.extra = fontStyleSpec;
        this.function = tripleArgFunction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.extra;
        Object obj4 = this.argument;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument's int value is read and discarded, so only the stored
                // changed value with bit 1 set feeds the flags.
                ActionComposables.render(this.handler, this.chainableOp, this.block, (Placement) obj3, (Function1) obj4, (CompositionHandle) this.function, composer, Changed.updateChangedFlags(i2 | 1));
                return unitObject;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // extra and argument are cast the opposite way from case 0, matching how the
                // second constructor filled them.
                ExpressionFactory.build(this.handler, this.block, this.chainableOp, (SpacingValues) obj4, (FontStyleSpec) obj3, this.function, composer2, Changed.updateChangedFlags(i2 | 1));
                return unitObject;
        }
    }
}
