/*
 * Draws a line over a RecyclerView for each KeyLine in lines, after the items are drawn. On each
 * pass it reloads the stroke width from a dimension resource, blends each line's color from its
 * colorFraction, and places the line at the keyline's position across a span taken from the layout
 * manager, on one axis or the other depending on U0().
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends androidx.recyclerview.widget.k {

    public final Paint paint = new Paint();
    /**
     * The list starts empty and cannot be changed in place, so new keylines come from assigning a
     * whole new list.
     */
    public List lines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerState state) {
        super.onDrawOver(canvas, parent, state);
        float dimension = parent.getResources().getDimension(2131165480);
        paint.setStrokeWidth(dimension);

        // With an empty list nothing is drawn and no cast happens; otherwise the parent must use a
        // CarouselLayoutManager, or the first cast throws ClassCastException.
        Iterator it = lines.iterator();
        while (true) {
            while (it.hasNext()) {
                KeyLine keyline = (KeyLine) it.next();
                // Tint each keyline between magenta and blue by its fraction
                paint.setColor(ColorBlender.blend(
                        Color.MAGENTA,
                        keyline.colorFraction,
                        Color.BLUE));
                // Horizontal carousels get vertical lines, vertical carousels horizontal ones
                if (((CarouselLayoutManager)parent.getLayoutManager()).U0()) {
                    // Here position is the x coordinate, and the two layout-manager values give
                    // the line's y span.
                    float keylinePos = keyline.position;
                    float mainAxis1 = ((CarouselLayoutManager)parent.getLayoutManager()).y.i();
                    float keylinePos1 = keyline.position;
                    float mainAxis2 = ((CarouselLayoutManager)parent.getLayoutManager()).y.d();
                    canvas.drawLine(keylinePos, mainAxis1, keylinePos1, mainAxis2, this.paint);
                } else {
                    // Here position is the y coordinate, and the two layout-manager values give
                    // the x span.
                    float mainAxis = ((CarouselLayoutManager)parent.getLayoutManager()).y.f();
                    float keylinePos = keyline.position;
                    float mainAxis1 = ((CarouselLayoutManager)parent.getLayoutManager()).y.g();
                    canvas.drawLine(mainAxis, keylinePos, mainAxis1, keylinePos, this.paint);
                }
            }
            return;
        }
    }
}
