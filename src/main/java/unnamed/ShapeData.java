/*
 * Holds a path shape: a start point, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF pointF, boolean closed, List list) {
        this.initialPoint = pointF;
        this.closed = closed;
        // Copies the list, so later changes to the caller's list do not reach curves.
        this.curves = new ArrayList(list);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{");
        sb.append("numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        return MiscUtils2.appendBoolChar(sb, this.closed, '}');
    }

    /**
     * Leaves initialPoint null and closed false, with an empty curve list.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }
}
