/*
 * Holds an immutable 2D point and applies a 3x3 matrix to it as the homogeneous vector (x, y, 1).
 * project returns the raw transformed x, y and w, and normalize divides by w to make a new point.
 * Equality and hashing compare both coordinates with Float.compare.
 */
package unnamed;

public final class TransformablePoint {
    public final float x;
    public final float y;

    public TransformablePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Each matrix row gives one output, row[0]*x + row[1]*y + row[2]; an identity matrix maps (2,
     * 3) to (2, 3) with w 1, and a first row of [1, 0, 5] gives x 7. The matrix needs at least
     * three rows of three.
     */
    public final ProjectedPoint project(float[][] matrix) {
        matrix.getClass();
        float[] row0 = matrix[0];
        float m0 = row0[0];
        float sx = this.x;
        float m1 = row0[1];
        float sy = this.y;
        float projX = m1 * sy + m0 * sx + row0[2];
        float[] row1 = matrix[1];
        float scaledX = row1[0] * sx;
        float projY = row1[1] * sy + scaledX + row1[2];
        float[] row2 = matrix[2];
        float scaledX2 = sx * row2[0];
        float projW = sy * row2[1] + scaledX2 + row2[2];
        return new ProjectedPoint(this, projX, projY, projW);
    }

    public final TransformablePoint normalize(float[][] matrix) {
        matrix.getClass();
        ProjectedPoint projected = project(matrix);
        float w;
        // Divides by w: a w of 2 turns projected (4, 6) into (2, 3), and a w of 0 gives infinities
        // or NaN, because float division does not throw.
        return new TransformablePoint(projected.x / (w = projected.w), projected.y / w);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransformablePoint)) {
            return false;
        }
        TransformablePoint other = (TransformablePoint) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with hashCode.
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x) * 31;
        return Float.hashCode(y) + result;
    }

    @Override
    public final String toString() {
        return "PointF(x=" + x + ", y=" + y + ")";
    }
}
