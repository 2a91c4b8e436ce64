package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.enums.EnumEntriesKt;

public final class LinearIndicatorDrawer extends DrawerBase {
    public float animationFraction;
    public float cornerRadius;
    public boolean isCapped;
    public float trackThickness;
    public float indicatorWidth;

    public LinearIndicatorDrawer(ProgressIndicatorSpec progressIndicatorSpec) {
        super(progressIndicatorSpec);
    }

    /**
     * Fractions are clamped to 0..1, then scaled toward the end by animationFraction; at fraction
     * 0.5, start 0 maps to 0.5.
     */
    public final void drawIndicatorSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int startGapSize, int endGapSize) {
        float clamp = MathHelper.clamp(startFraction, 0.0f, 1.0f);
        float clamp2 = MathHelper.clamp(endFraction, 0.0f, 1.0f);
        float lerp = EnumEntriesKt.lerp(1.0f - this.animationFraction, 1.0f, clamp);
        float lerp2 = EnumEntriesKt.lerp(1.0f - this.animationFraction, 1.0f, clamp2);
        // The gap only shrinks near the ends: a start within 0..0.01 scales it, e.g. 0.005 with
        // gap 10 gives 5 px, and beyond 0.01 the full gap is used.
        int startGap = (int) (MathHelper.clamp(lerp, 0.0f, 0.01f) * ((float) startGapSize) / 0.01f);
        int endGap = (int) ((1.0f - MathHelper.clamp(lerp2, 0.99f, 1.0f)) * ((float) endGapSize) / 0.01f);
        float width = this.indicatorWidth;
        int startPx = (int) (lerp * width + ((float) startGap));
        int endPx = (int) (lerp2 * width - ((float) endGap));
        float originX = -width / 2.0f;
        // A segment whose start passes its end after gaps is not drawn at all.
        if (startPx <= endPx) {
            float radius = this.cornerRadius;
            float startEdge = ((float) startPx) + radius;
            float endEdge = ((float) endPx) - radius;
            float capWidth = radius * 2.0f;
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.trackThickness);
            // When the rounded ends would overlap, one clipped rounded rect is drawn instead of a
            // line.
            if (startEdge >= endEdge) {
                drawRoundedSegment(canvas, paint, new PointF(startEdge + originX, 0.0f), new PointF(endEdge + originX, 0.0f), capWidth, this.trackThickness);
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(this.isCapped ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            float lineStart = startEdge + originX;
            float lineEnd = endEdge + originX;
            canvas.drawLine(lineStart, 0.0f, lineEnd, 0.0f, paint);
            // Butt-capped strokes need filled rounded ends when a corner radius exists; round caps
            // already supply them.
            if (!this.isCapped && this.cornerRadius > 0.0f) {
                paint.setStyle(Paint.Style.FILL);
                if (startEdge > 0.0f) {
                    drawRoundedSegment(canvas, paint, new PointF(lineStart, 0.0f), (PointF) null, capWidth, this.trackThickness);
                }
                if (endEdge < this.indicatorWidth) {
                    drawRoundedSegment(canvas, paint, new PointF(lineEnd, 0.0f), (PointF) null, capWidth, this.trackThickness);
                }
            }
        }
    }

    public final void drawRoundedSegment(Canvas canvas, Paint paint, PointF pointF, PointF pointF2, float f, float f2) {
        float f3 = this.trackThickness;
        float min = Math.min(f2, f3);
        // Radius is scaled by the thickness ratio and capped at half the width so the rect stays
        // valid.
        float min2 = Math.min(f / 2.0f, (this.cornerRadius * min) / f3);
        RectF rectF = new RectF((-f) / 2.0f, (-min) / 2.0f, f / 2.0f, min / 2.0f);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        // With a clip centre, drawing is limited to a rounded rect around it, which trims the
        // shape at that point.
        if (pointF2 != null) {
            canvas.translate(pointF2.x, pointF2.y);
            Path path = new Path();
            path.addRoundRect(rectF, min2, min2, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.translate(-pointF2.x, -pointF2.y);
        }
        canvas.translate(pointF.x, pointF.y);
        canvas.drawRoundRect(rectF, min2, min2, paint);
        // The restore undoes both translations and the clip for later draws.
        canvas.restore();
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, Segment segment, int i) {
        int resolveColor = RecomposeScopeImplKt.resolveColor(segment.colorIndex, i);
        Segment segment2 = segment;
        drawIndicatorSegment(canvas, paint, segment2.start, segment2.end, resolveColor, segment2.count, segment2.count);
    }

    @Override
    public final void drawSegmentWithBounds(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3) {
        drawIndicatorSegment(canvas, paint, f, f2, RecomposeScopeImplKt.resolveColor(i, i2), i3, i3);
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint, int i, int i2) {
        int resolveColor = RecomposeScopeImplKt.resolveColor(i, i2);
        ProgressIndicatorSpec progressIndicatorSpec = this.spec;
        // The stop indicator is drawn only with a positive size and a non-transparent colour,
        // centred at the track's right end.
        if (((LinearProgressIndicatorSpec) progressIndicatorSpec).k > 0 && resolveColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(resolveColor);
            LinearProgressIndicatorSpec linearProgressIndicatorSpec = (LinearProgressIndicatorSpec) progressIndicatorSpec;
            float f = this.indicatorWidth;
            PointF pointF = new PointF((f / 2.0f) - (this.trackThickness / 2.0f), 0.0f);
            drawRoundedSegment(canvas, paint, pointF, (PointF) null, (float) linearProgressIndicatorSpec.k, (float) linearProgressIndicatorSpec.k);
        }
    }

    @Override
    public final int getPreferredHeight() {
        return ((LinearProgressIndicatorSpec) this.spec).a;
    }

    @Override
    public final int getPreferredWidth() {
        return -1;
    }

    @Override
    public final void prepare(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        float width = (float) rect.width();
        this.indicatorWidth = width;
        ProgressIndicatorSpec progressIndicatorSpec = this.spec;
        float f2 = (float) ((LinearProgressIndicatorSpec) progressIndicatorSpec).a;
        // The origin moves to the centre of the bounds, shifted down when the bounds exceed the
        // track height.
        canvas.translate(((float) rect.left) + (width / 2.0f), ((float) rect.top) + (((float) rect.height()) / 2.0f) + Math.max(0.0f, (((float) rect.height()) - f2) / 2.0f));
        if (((LinearProgressIndicatorSpec) progressIndicatorSpec).j) {
            canvas.scale(-1.0f, 1.0f);
        }
        canvas.clipRect((-this.indicatorWidth) / 2.0f, (-f2) / 2.0f, this.indicatorWidth / 2.0f, f2 / 2.0f);
        LinearProgressIndicatorSpec linearProgressIndicatorSpec = (LinearProgressIndicatorSpec) progressIndicatorSpec;
        // Caps count as round only when the radius equals half the track height, e.g. height 8 and
        // radius 4.
        this.isCapped = (linearProgressIndicatorSpec.a / 2) == linearProgressIndicatorSpec.b;
        this.trackThickness = ((float) linearProgressIndicatorSpec.a) * f;
        // f scales thickness and radius together, e.g. height 8, radius 6, f 0.5 gives thickness 4
        // and radius 2.
        this.cornerRadius = ((float) Math.min(linearProgressIndicatorSpec.a / 2, linearProgressIndicatorSpec.b)) * f;
        if (z || z2) {
            if ((z && linearProgressIndicatorSpec.e == 2) || (z2 && linearProgressIndicatorSpec.f == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (z || (z2 && linearProgressIndicatorSpec.f != 3)) {
                // The shrinking track is shifted by half its lost height so it stays on one edge,
                // e.g. height 8 at f 0.5 moves 2 px.
                canvas.translate(0.0f, (((float) linearProgressIndicatorSpec.a) * (1.0f - f)) / 2.0f);
            }
        }
        // animationFraction follows f only for this hide mode; otherwise segments use their full
        // length.
        if (!z2 || linearProgressIndicatorSpec.f != 3) {
            this.animationFraction = 1.0f;
        } else {
            this.animationFraction = f;
        }
    }
}
