/*
 * Sets the paint for either a FillStyle or a StrokeStyle. Fill only switches the style; stroke
 * also sets width, miter, join and cap and clears the path effect. Any other style goes to
 * WhenBranches.noMatch.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Text span that applies a {@link PaintStyle} (fill / stroke) to the text paint in
 * {@link #updateDrawState}.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public StrokeStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // With a null paint there is nothing to update.
        if (tp == null) {
            return;
        }
        if (EqualityUtil.areEqual(style, FillStyle.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }
        if (style instanceof StrokeStyle) {
            tp.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle) style;
            tp.setStrokeWidth(stroke.width);
            tp.setStrokeMiter(stroke.miter);

            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to
            // MITER.
            int j = stroke.join;
            tp.setStrokeJoin(
                    j == 0
                            ? Paint.Join.MITER
                            : j == 1
                            ? Paint.Join.ROUND
                            : j == 2
                            ? Paint.Join.BEVEL
                            : Paint.Join.MITER);

            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
            // BUTT.
            int k = stroke.cap;
            tp.setStrokeCap(
                    k == 0
                            ? Paint.Cap.BUTT
                            : k == 1
                            ? Paint.Cap.ROUND
                            : k == 2
                            ? Paint.Cap.SQUARE
                            : Paint.Cap.BUTT);

            // Clears any path effect already on the shared paint, so an earlier effect does not
            // change the stroke.
            tp.setPathEffect(null);
            return;
        }
        WhenBranches.noMatch();
    }
}
