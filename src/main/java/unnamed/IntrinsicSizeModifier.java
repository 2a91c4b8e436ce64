/*
 * Layout node that sizes content to its intrinsic height, taking either the min or the max
 * intrinsic height according to sizeMode.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicSizeNode {
    public IntrinsicMode sizeMode;
    public boolean enforcesMinimum;

    @Override
    public final long calculateContentConstraints(Measurable measurable, long j) {
        int a;
        if (sizeMode == IntrinsicMode.Min) {
            a = measurable.minIntrinsicHeight(ConstraintsValue.widthOf(j));
        } else {
            a = measurable.maxIntrinsicHeight(ConstraintsValue.widthOf(j));
        }
        if (a < 0) {
            a = 0;
        }
        if (a < 0) {
            Requirements.fail("height must be >= 0");
        }
        // The computed height a is passed as both of the last two arguments, so those two bounds
        // coincide.
        return ConstraintsFactory.create(0, Integer.MAX_VALUE, a, a);
    }

    @Override
    public final boolean getEnforceIncoming() {
        return this.enforcesMinimum;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        if (sizeMode == IntrinsicMode.Min) {
            return measurable.minIntrinsicHeight(i);
        }
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        // Both intrinsic height queries answer the same way, so this node's min and max intrinsic
        // heights are always equal.
        if (sizeMode == IntrinsicMode.Min) {
            return measurable.minIntrinsicHeight(i);
        }
        return measurable.maxIntrinsicHeight(i);
    }

    public IntrinsicSizeModifier(int i) {
        super(i);
    }
}
