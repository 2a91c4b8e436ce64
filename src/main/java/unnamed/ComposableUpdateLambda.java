/*
 * Restart block that runs one of the thirty ContentN methods of a ScreenState again with a
 * captured ScopeHolder. The kind field, fixed in the constructor, selects the method. invoke casts
 * the Composer argument, unboxes and discards the integer argument, calls the chosen method with
 * $$changed | 1 and returns Unit. Every branch shares the same screen, state and flags, so only
 * the method called differs between kinds.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableUpdateLambda extends Lambda implements Function2 {
    /**
     * ScopeHolder passed unchanged as the first argument of every ContentN call.
     */
    public final ScopeHolder $state;
    /**
     * Changed flags captured from the original call; they are reused on each run instead of the
     * int that invoke receives.
     */
    public final int $$changed;
    /**
     * Receiver whose ContentN method is called; the same object serves every kind.
     */
    public final ScreenState screen;
    /**
     * Selects the ContentN method: kind n from 0 to 28 calls Content(n+1), and anything else calls
     * Content30.
     */
    public final int kind;

    /**
     * Arguments arrive as screen, state, changed flags, kind, an order that differs from the
     * fields; swapping the two ints would choose the method by the flags value. For example new
     * ComposableUpdateLambda(s, h, 0, 3) calls s.Content4(h, composer, 1).
     */
    public ComposableUpdateLambda(ScreenState screenState, ScopeHolder scopeHolder, int i, int i2) {
        super(2);
        this.kind = i2;
        this.screen = screenState;
        this.$state = scopeHolder;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: kind 12 reaches case 12 and calls Content13; kind 29, kind 40 or kind -1 all
        // reach the default and call Content30.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 sets the lowest flag bit on every run: a $$changed of 4 is passed as 5,
                // and 5 stays 5.
                screen.Content1($state, composer, $$changed | 1);
                return Unit.INSTANCE;
            // Same steps as case 0; each later case moves one method further along in the same
            // way.
            case 1:
                Composer composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content2($state, composer1, $$changed | 1);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content3($state, composer2, $$changed | 1);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content4($state, composer3, $$changed | 1);
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content5($state, composer4, $$changed | 1);
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content6($state, composer5, $$changed | 1);
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content7($state, composer6, $$changed | 1);
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content8($state, composer7, $$changed | 1);
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content9($state, composer8, $$changed | 1);
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content10($state, composer9, $$changed | 1);
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content11($state, composer10, $$changed | 1);
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content12($state, composer11, $$changed | 1);
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content13($state, composer12, $$changed | 1);
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content14($state, composer13, $$changed | 1);
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content15($state, composer14, $$changed | 1);
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content16($state, composer15, $$changed | 1);
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content17($state, composer16, $$changed | 1);
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content18($state, composer17, $$changed | 1);
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content19($state, composer18, $$changed | 1);
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content20($state, composer19, $$changed | 1);
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content21($state, composer20, $$changed | 1);
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content22($state, composer21, $$changed | 1);
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content23($state, composer22, $$changed | 1);
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content24($state, composer23, $$changed | 1);
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content25($state, composer24, $$changed | 1);
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content26($state, composer25, $$changed | 1);
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content27($state, composer26, $$changed | 1);
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content28($state, composer27, $$changed | 1);
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content29($state, composer28, $$changed | 1);
                return Unit.INSTANCE;
            // Besides kind 29, every value outside 0 to 28 lands here, so an out-of-range kind
            // calls Content30 rather than failing.
            default:
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                screen.Content30($state, composer29, $$changed | 1);
                return Unit.INSTANCE;
        }
    }
}
