/*
 * Draws the node's content and then paints one overscroll edge effect for each active edge on top
 * of it. draw passes the canvas size to the shared StretchState and skips the effects when that
 * size is empty or unspecified. Otherwise it rotates and translates a native canvas so that the
 * static drawEdgeEffect helper can paint each effect. If any effect still needs frames, the
 * StretchState is invalidated.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawModifier extends ModifierNodeBase implements EdgeDrawNode {
    public final StretchState stretchState;
    public final EdgeEffectSet edgeEffects;
    public final EdgeInsets edgeInsets;

    public EdgeEffectDrawModifier(ModifierNode delegate, StretchState stretchState, EdgeEffectSet edgeEffects, EdgeInsets edgeInsets) {
        this.stretchState = stretchState;
        this.edgeEffects = edgeEffects;
        this.edgeInsets = edgeInsets;
        delegateTo(delegate);
    }

    // translation packs x in the high 32 bits and y in the low 32 bits, both as float bits
    public static boolean drawEdgeEffect(float rotation, long translation, EdgeEffect edgeEffect, Canvas canvas) {
        // Saving first and restoring to that count afterwards keeps this edge's rotation and
        // translation out of the next edge and out of later drawing on the shared canvas.
        int save = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(Float.intBitsToFloat((int) (translation >> 32)), Float.intBitsToFloat((int) (translation & 0xffffffffL)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        CanvasScope canvasScope = scope.canvasScope;
        long size = canvasScope.getSize();
        this.stretchState.updateSize(size);
        if (SizeValue.isEmptyOrUnspecified(canvasScope.getSize())) {
            scope.drawContent();
            return;
        }
        scope.drawContent();
        // read only for state observation; the value is not used
        ((MutableFlag) this.stretchState.redrawSignal).getValue();
        Canvas canvas = CanvasConverter.toNativeCanvas(canvasScope.drawContext.getCanvas());
        boolean drawEdgeEffect;
        if (EdgeEffectSet.isActive(this.edgeEffects.leftEdge)) {
            EdgeEffect c = this.edgeEffects.leftEffect();
            // For the left edge the canvas is rotated 270 degrees and shifted by the negated
            // low-half size value, with the left inset as y. A 1080x1920 size gives (-1920,
            // inset).
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
            float y = scope.toPx(this.edgeInsets.leftPadding(scope.getLayoutDirection()));
            drawEdgeEffect = drawEdgeEffect(270.0f, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), c, canvas);
        } else {
            drawEdgeEffect = false;
        }
        if (EdgeEffectSet.isActive(this.edgeEffects.topEdge)) {
            EdgeEffect e = this.edgeEffects.topEffect();
            float y = scope.toPx(this.edgeInsets.top);
            // The draw call sits to the left of ||, so every active edge is drawn even after an
            // earlier edge has returned true.
            drawEdgeEffect = drawEdgeEffect(0.0f, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), e, canvas) || drawEdgeEffect;
        }
        if (EdgeEffectSet.isActive(this.edgeEffects.rightEdge)) {
            EdgeEffect d = this.edgeEffects.rightEffect();
            // The right edge rounds the width to an int before negating it. A width of 1080.4
            // gives y = inset - 1080 after the 90 degree rotation.
            int width = AngleUtils.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
            float y = scope.toPx(this.edgeInsets.rightPadding(scope.getLayoutDirection())) + -(float) width;
            drawEdgeEffect = drawEdgeEffect(90.0f, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), d, canvas) || drawEdgeEffect;
        }
        if (EdgeEffectSet.isActive(this.edgeEffects.bottomEdge)) {
            EdgeEffect b = this.edgeEffects.bottomEffect();
            float inset = scope.toPx(this.edgeInsets.bottom);
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            // For the bottom edge the canvas is rotated 180 degrees and shifted by both negated
            // dimensions, with the inset added to the height term, as in (-1080, -1920 + inset).
            float y = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) + inset;
            drawEdgeEffect = drawEdgeEffect(180.0f, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), b, canvas) || drawEdgeEffect;
        }
        // EdgeEffect.draw returns true while an effect still needs frames, so redrawing continues
        // only until every effect has finished.
        if (drawEdgeEffect) {
            this.stretchState.invalidate();
        }
    }
}
