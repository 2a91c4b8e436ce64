/*
 * Keeps a private copy of a 3x3 matrix for a view, with its translation pulled out into translateX
 * and translateY. applyMatrix writes the translation back into the copy and sets the matrix on the
 * view. The constructor calls it once, so the view shows the given values right away.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewMatrixHolder {

    public final View view;
    public final Matrix matrix;
    public final float[] matrixValues;
    public float translateX;
    public float translateY;

    public ViewMatrixHolder(View view, float[] matrixValues) {
        this.view = view;
        this.matrix = new Matrix();
        // Cloned so later changes to the caller's array do not reach this holder.
        float[] clone = (float[]) matrixValues.clone();
        this.matrixValues = clone;
        // Indices 2 and 5 are the x and y translation in Android Matrix's row-major 3x3 value
        // layout.
        float translateXValue = this.matrixValues[2];
        float translateYValue = this.matrixValues[5];
        this.translateX = translateXValue;
        this.translateY = translateYValue;
        this.applyMatrix();
    }

    public final void applyMatrix() {
        float translateXValue = this.translateX;
        float translateYValue = this.translateY;
        // To move the view, change translateX or translateY and then call applyMatrix; the other
        // seven values stay as given.
        this.matrixValues[2] = translateXValue;
        this.matrixValues[5] = translateYValue;
        Matrix matrix = this.matrix;
        matrix.setValues(this.matrixValues);
        View v = this.view;
        ViewMatrixUtils.impl.setMatrix(v, this.matrix);
    }
}
