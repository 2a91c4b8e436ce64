/*
 * Nested-scroll callbacks tied to one axis by orientation, reading velocity, bounds and viewport
 * size from a shared ScrollState. Offsets are longs that pack x as raw float bits in the high 32
 * bits and y in the low 32. When the state is moving, a pre-scroll from source 1 bounds and decays
 * the axis delta and returns it as consumed. Leftover post-scroll from source 2 on that axis
 * raises CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class FlingScrollConnection implements NestedScrollCallbacks {

    public final ScrollState state;
    public final BorderStyle orientation;
    public final TextDirection layoutDirection;

    public FlingScrollConnection(ScrollState state, BorderStyle orientation, TextDirection layoutDirection) {
        this.state = state;
        this.orientation = orientation;
        this.layoutDirection = layoutDirection;
    }

    /**
     * Returns zero unless the velocity magnitude exceeds 1e-06 and the axis part of available is
     * non-zero; the other axis is copied unchanged from available.
     */
    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        float axisScrollDelta;
        float coercedVelocity;
        float crossValue;
        // source 1: user input
        if (source == 1) {
            ScrollState scrollState = this.state;
            SerializerModule spline = scrollState.module;
            PipelineHolder decay = scrollState.holder;
            SerializerModule i = scrollState.module;
            if (Math.abs(spline.velocity()) > 1e-06 && Math.abs(this.orientation == BorderStyle.Horizontal ? Float.intBitsToFloat((int) (available >> 32)) : Float.intBitsToFloat((int) (available & 4294967295L))) > 0.0f) {
                ScrollBounds bounds = scrollState.bounds();
                // Example: velocity 2, viewport 100 and bounds 0..50 give px2 200 and targetValue
                // 50 * -1 + 200 = 150; the swap then makes them 150 and 200 before both go to
                // ContentRenderer.clamp.
                float px2 = i.velocity() * scrollState.viewportSize();
                float targetValue = (bounds.min + bounds.max) * -Math.signum(i.velocity()) + px2;
                if (i.velocity() > 0.0f) {
                    float swapped = px2;
                    px2 = targetValue;
                    targetValue = swapped;
                }

                float coerceIn = ContentRenderer.clamp(Float.intBitsToFloat((int) (this.orientation == BorderStyle.Horizontal ? available >> 32 : available & 4294967295L)), px2, targetValue);
                // Horizontal right-to-left passes the delta to decay as is; every other case
                // negates it before and after the decay call.
                if (this.orientation == BorderStyle.Horizontal && this.layoutDirection == TextDirection.Rtl) {
                    axisScrollDelta = decay.decay(coerceIn);
                } else {
                    axisScrollDelta = -decay.decay(-coerceIn);
                }

                if (this.orientation == BorderStyle.Horizontal) {
                    coercedVelocity = axisScrollDelta;
                } else {
                    coercedVelocity = Float.intBitsToFloat((int) (available >> 32));
                }

                if (this.orientation == BorderStyle.Vertical) {
                    crossValue = axisScrollDelta;
                } else {
                    crossValue = Float.intBitsToFloat((int) (available & 4294967295L));
                }

                // Masking the low half stops y's sign bits from spilling into x when the int
                // widens to long.
                return ((long) Float.floatToRawIntBits(crossValue) & 4294967295L) | ((long) Float.floatToRawIntBits(coercedVelocity) << 32);
            }

        }

        return 0L;
    }

    /**
     * Throws only when source is 2 and the axis part of available is non-zero; otherwise it
     * reports zero consumed.
     */
    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // source 2: fling
        if (source == 2 && Float.intBitsToFloat((int) (this.orientation == BorderStyle.Horizontal ? available >> 32 : available & 4294967295L)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }

        return 0L;
    }

    /**
     * Ignores consumed and the continuation; it copies available with a copy mask chosen by
     * orientation and returns the copy wrapped in a new Velocity.
     */
    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        long axisVelocityDelta;
        if (this.orientation == BorderStyle.Vertical) {
            axisVelocityDelta = Velocity.copy$default(available, 0.0f, 0.0f, 2);
        } else {
            axisVelocityDelta = Velocity.copy$default(available, 0.0f, 0.0f, 1);
        }

        return new Velocity(axisVelocityDelta);
    }
}
