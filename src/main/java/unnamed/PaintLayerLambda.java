/*
 * Draw callback that redraws one layer. It captures every argument that AnimatedScale.draw needs.
 * When called with a composer and an integer, it forwards those arguments with changed flags from
 * SessionHelper.updateChangedFlags and returns the unit object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class PaintLayerLambda implements Function2 {

    public final LayerSpec layer;
    public final SurfaceState config;
    public final long startTime;
    public final Function2 inner;
    public final long endTime;
    public final long duration;
    public final float alpha;
    public final ShapeSpec shape;

    public PaintLayerLambda(LayerSpec layer, SurfaceState config, long startTime, Function2 inner, long endTime, long duration, float alpha, ShapeSpec shape, int changed) {
        this.layer = layer;
        this.config = config;
        this.startTime = startTime;
        this.inner = inner;
        this.endTime = endTime;
        this.duration = duration;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        UiComposer composer1 = (UiComposer) composer;
        ((Integer) number).getClass();
        int updateChangedFlags = SessionHelper.updateChangedFlags(24577);
        AnimatedScale.draw(this.layer, this.config, this.startTime, this.inner, this.endTime, this.duration, this.alpha, this.shape, composer1, updateChangedFlags);
        // Function2 must return a value, so the unit singleton is returned.
        return UnitObject.INSTANCE;
    }
}
