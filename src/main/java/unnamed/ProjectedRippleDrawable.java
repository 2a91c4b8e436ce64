/*
 * Ripple drawable that reports itself as projected only while its dirty bounds are being computed,
 * and then only when it is unbounded.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public RippleHost host;
    public final boolean bounded;
    public boolean projecting;

    public ProjectedRippleDrawable(boolean bounded) {
        // A bounded ripple gets a ColorDrawable mask that confines it; an unbounded one has no
        // mask.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            // While super.getDirtyBounds runs, isProjected returns true, so the bounds are
            // computed as for a projected ripple; the flag is cleared right afterwards, so every
            // other caller sees false.
            this.projecting = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projecting = false;
        return dirtyBounds;
    }

    @Override 
    public final boolean isProjected() {
        return this.projecting;
    }
}
