/*
 * Implements the view helper operations by calling the View methods directly. These cover
 * transition alpha and visibility, the animation matrix, layout bounds, and conversion between
 * local and global coordinates. Each method forwards its arguments unchanged and adds no checks or
 * fallbacks.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsImpl2 extends ViewUtilsImpl {
    @Override
    public final void R(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void Y(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void Z(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void a0(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void b0(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void c0(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final float x(View view) {
        return view.getTransitionAlpha();
    }
}
