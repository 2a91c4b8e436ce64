/*
 * Chooses between two stored ints by a boolean: select returns 0 whenever flag is 0, and otherwise
 * valueIfTrue for true and valueIfFalse for false.
 */
package unnamed;

public final class ValueSelector {
    public final int flag;
    public final SelectorOption option;
    public final int valueIfFalse;
    public final int valueIfTrue;

    /**
     * The parameter order is the false value, the true value, the flag, then the option.
     */
    public ValueSelector(int i, int i2, int i3, SelectorOption function) {
        this.valueIfFalse = i;
        this.valueIfTrue = i2;
        this.flag = i3;
        this.option = function;
    }

    public final int select(boolean z) {
        if (this.flag == 0) {
            return 0;
        }
        if (z) {
            return this.valueIfTrue;
        }
        return this.valueIfFalse;
    }
}
