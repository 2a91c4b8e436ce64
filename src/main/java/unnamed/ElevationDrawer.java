/*
 * Drawing callback that strokes a box and an X across the whole drawing area in one stored color.
 * Every line is 5 dp wide, converted to pixels through the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElevationDrawer extends Lambda implements Function1 {
    public final long color;

    public ElevationDrawer(long j) {
        super(1);
        this.color = j;
    }

    /// Draws a rectangle outline with both diagonals across the whole area.
    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        float widthOf = SizeValue.widthOf(scope.getSize());
        float heightOf = SizeValue.heightOf(scope.getSize());
        long size = scope.getSize();
        // The width is converted on each call, so it follows the scope's density.
        StrokeStyle stroke = new StrokeStyle(scope.dpToPx(5.0f), 0.0f, 0, 0, 30);
        // Offset 0 with the full size makes the outline span the entire area.
        DrawingScope.drawRectDefault(scope, this.color, 0L, size, 0.0f, stroke, 106);
        // Offsets are packed into longs as (x, y). This diagonal runs from the top-right corner to
        // the bottom-left; on a 200 by 100 area that is (200, 0) to (0, 100).
        long topRight = Offsets.pack(widthOf, 0.0f);
        long bottomLeft = Offsets.pack(0.0f, heightOf);
        float strokeWidth = scope.dpToPx(5.0f);
        DrawingScope.drawLineDefault(scope, this.color, topRight, bottomLeft, strokeWidth, 0, 496);
        // The second diagonal runs from top-left to bottom-right and completes the X.
        long topLeft = Offsets.pack(0.0f, 0.0f);
        long bottomRight = Offsets.pack(widthOf, heightOf);
        float strokeWidth2 = scope.dpToPx(5.0f);
        DrawingScope.drawLineDefault(scope, this.color, topLeft, bottomRight, strokeWidth2, 0, 496);
        return Unit.INSTANCE;
    }
}
