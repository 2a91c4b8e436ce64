/*
 * Measures its child, then recomputes anchor points from the measured size through contentFactory
 * and pushes them into layoutState, snapping to the new anchors when the batch scope allows it.
 * needsRemeasure latches true after any pass where measure.U() is true, and only F0 clears it.
 */
package unnamed;

public final class LazyLayoutNode extends bl6 implements qg5 {
    public d54 contentFactory;
    public ie layoutState;
    public p77 scrollState;
    public boolean needsRemeasure;

    @Override
    public final void F0() {
        this.needsRemeasure = false;
    }

    @Override
    public final pd6 c(qd6 measure, id6 measurable, long constraints) {
        xj7 placeable = measurable.w(constraints);

        // Anchors are only recomputed outside lookahead or until a lookahead pass has run
        if (!measure.U() || !this.needsRemeasure) {
            // Packs the width into the high 32 bits and the height into the low 32; for example,
            // 100 by 50 gives (100L << 32) | 50. The mask keeps a negative height from
            // sign-extending.
            long size = (long)(placeable.b & 4294967295L) | ((long)placeable.a << 32);
            lb7 snapPoints = (lb7)this.contentFactory.invoke(new n05(size), new vv1(constraints));
            ie layoutState = this.layoutState;

            s66 newSnapPoints = (s66)snapPoints.a;
            Object currentSnap = snapPoints.b;

            // Anchors are written only when they differ; with equal anchors the rest of this block
            // is skipped.
            if (!q35.L(layoutState.d(), newSnapPoints)) {
                ((wh9)layoutState.l).setValue(newSnapPoints);
                or6 batchScope = layoutState.e_2.b;
                boolean shouldSnapToNewAnchors = batchScope.f();

                if (shouldSnapToNewAnchors) {
                    try {
                        ee engine = layoutState.m;
                        float newOffset = layoutState.d().d(currentSnap);

                        if (!Float.isNaN(newOffset)) {
                            ee.a(engine, newOffset);
                            layoutState.i(null);
                        }

                        layoutState.h(currentSnap);
                    } finally {
                        // j(null) runs even when snapping throws.
                        batchScope.j(null);
                    }
                }

                if (!shouldSnapToNewAnchors) {
                    layoutState.i(currentSnap);
                }
            }
        }

        // Example: a first pass with U true recomputes and sets the latch; a second U pass then
        // skips recomputing, while any non-U pass still recomputes.
        this.needsRemeasure = measure.U() || this.needsRemeasure;

        int width = placeable.a;
        int height = placeable.b;

        return measure.E(width, height, k53.a, new ComposeLambdaDispatcher(measure, this, placeable, 12));
    }
}
