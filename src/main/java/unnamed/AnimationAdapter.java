/*
 * Two callbacks share one ValueStore and are chosen by variant. Variant 0 takes a CollectorScope
 * and returns a new ValueStoreTask on the store. Any other variant adds a Float delta to the store
 * and returns how much of that delta was actually applied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationAdapter implements Function1 {
    public final int variant;
    public final ValueStore $this_asDynamicAnimation;

    public AnimationAdapter(ValueStore valueStore, int variant) {
        this.variant = variant;
        this.$this_asDynamicAnimation = valueStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CollectorScope collectorScope = (CollectorScope) obj;
                collectorScope.getClass();
                return new ValueStoreTask(this.$this_asDynamicAnimation, 7);
            default:
                float delta = ((Float) obj).floatValue();
                float before = this.$this_asDynamicAnimation.getValue();
                this.$this_asDynamicAnimation.setValue(this.$this_asDynamicAnimation.getValue() + delta);
                float applied = this.$this_asDynamicAnimation.getValue() - before;
                float target = before + delta;
                // When the store does not end up at before + delta, the unapplied part goes to
                // remainder and only the applied part is returned. For example, before 10 and
                // delta 5 with the store holding 12 gives applied 2, target 15, consume(-3), and
                // the result 2.
                if (target != this.$this_asDynamicAnimation.getValue()) {
                    this.$this_asDynamicAnimation.remainder.consume(applied - delta);
                    delta = applied;
                }
                return Float.valueOf(delta);
        }
    }
}
