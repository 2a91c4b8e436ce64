/*
 * Describes a dashed stroke in dp and applies it to a paint. When applyTo runs, the draw context's
 * density converts the thickness, dash length and gap length to pixels. equals, hashCode and
 * toString all cover the three lengths; the cap is fixed at 0 and appears only as a constant.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import android.graphics.DashPathEffect;

public final class DashedStroke implements MotionProgressSource {
    /**
     * Stroke width in dp; getProgress also returns this value.
     */
    public final float thickness;
    /**
     * Length of each drawn dash in dp.
     */
    public final float dashLength;
    /**
     * Length of each blank gap between dashes in dp.
     */
    public final float gapLength;

    @Override
    public final float getProgress() {
        return this.thickness;
    }

    @Override
    public final void applyTo(DrawContext drawContext, Paint2 paint2) {
        Density2 density = drawContext.density;
        paint2.setStrokeWidth(density.toPx(this.thickness));
        paint2.setStrokeCap(0);
        // The pattern is one dash and then one gap, repeated along the path from phase 0; both
        // values are already in pixels.
        float[] intervals = new float[] {
            density.toPx(this.dashLength),
            density.toPx(this.gapLength)
        };
        paint2.setPathEffect(new ViewTarget(new DashPathEffect(intervals, 0.0F),5));
    }

    public String toString() {
        return "Dashed(thickness=" + CameraState2.dpToString(this.thickness) + ", cap=" + CoroutineHelper.capToString(0) + ", dashLength=" + CameraState2.dpToString(this.dashLength) + ", gapLength=" + CameraState2.dpToString(this.gapLength) + ')';
    }

    public int hashCode() {
        int result = Float.hashCode(this.thickness);
        // The fixed cap adds 0, so the hash stays in step with equals, which ignores the cap.
        result = result * 31 + 0;
        result = result * 31 + Float.hashCode(this.dashLength);
        result = result * 31 + Float.hashCode(this.gapLength);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DashedStroke)) {
            return false;
        } else {
            DashedStroke stroke = (DashedStroke)other;
            // Lengths are compared with the dp helper in the same order as the hash: thickness,
            // then dash, then gap.
            if (!CameraState2.dpEquals(this.thickness, stroke.thickness)) {
                return false;
            } else if (!CameraState2.dpEquals(this.dashLength, stroke.dashLength)) {
                return false;
            } else {
                return CameraState2.dpEquals(this.gapLength, stroke.gapLength);
            }
        }
    }

    public DashedStroke(float thickness, float dashLength, float gapLength) {
        super();
        this.thickness = thickness;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
    }
}
