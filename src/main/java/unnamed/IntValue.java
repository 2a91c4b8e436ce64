/*
 * An OrderingState holding a fixed int: combine ignores both items and returns itself, and
 * direction reports the stored value.
 */
package unnamed;

public final class IntValue extends OrderingState {

    public final int value;

    public IntValue(int val) {
        this.value = val;
    }

    @Override
    public OrderingState combine(ComparableItem other, ComparableItem other2) {
        return this;
    }

    @Override
    public int direction() {
        return this.value;
    }
}
