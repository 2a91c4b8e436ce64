/*
 * Base class for an outline shadow. Subclasses attach to a content frame and report whether
 * drawing is possible. This class keeps the bounds, a corner shape and a path built from them,
 * with dirty and attached both starting false.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract
class OutlineShadowHelper {
    public RectF bounds;
    public CornerShape shadowShape;
    public final Path path;
    public boolean dirty;
    public boolean attached;

    public OutlineShadowHelper() {
        this.attached = false;
        this.dirty = false;
        this.bounds = new RectF();
        this.path = new Path();
    }

    public final void buildPath() {
        RectF bounds = this.bounds;
        // Inverted bounds are skipped, but a zero-width or zero-height rectangle still passes.
        if (bounds.left <= bounds.right) {
            if (bounds.top <= bounds.bottom) {
                CornerShape shape = this.shadowShape;
                // With no shape set, the path is left as it was.
                if (shape != null) {
                    ShapePathBuilder.INSTANCE.appendPath(shape, 1.0F, bounds, null, this.path);
                }
            }
        }

    }

    public abstract
    void attachTo(FrameLayout contentFrame);

    public abstract
    boolean canDraw();
}
