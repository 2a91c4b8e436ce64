/*
 * Path step that adds a line to (lineToX, lineToY) in untransformed coordinates. It undoes the
 * matrix on the path, appends the line, then applies the matrix again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineToPathOperation extends PathOperation {
    public float lineToX;
    public float lineToY;

    @Override // unnamed.PathOperation
    public final void apply(Matrix matrix, Path path) {
        Matrix inverse = this.tempMatrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.lineToX, this.lineToY);
        path.transform(matrix);
    }
}
