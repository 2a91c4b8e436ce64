/*
 * A ViewGroup that never lays itself out. Layout and layout requests do nothing, measuring reports
 * 0 by 0, child invalidation stops here by returning null, and the child count always reads as
 * zero. drawChild accepts the library's canvas wrapper, unwraps its native Canvas and passes
 * drawing to the platform ViewGroup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class CanvasViewGroup extends ViewGroup {
    public CanvasViewGroup(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {}

    @Override
    public final void forceLayout() {}

    public final void drawChild(DrawingCanvas canvas, View child, long drawingTime) {
        Canvas emptyCanvas = CanvasFactory.EMPTY_CANVAS;
        super.drawChild(((PlatformCanvas) canvas).nativeCanvas, child, drawingTime);
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }
}
