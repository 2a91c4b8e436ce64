/*
 * Shape whose outline for a packed size depends on kind. Kind 0 extends the rectangle by 30 units,
 * converted with density.toPx, above and below. Kind 1 extends it by the same amount left and
 * right. Every other kind gives the plain rectangle.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
public final class OutlineShapeFactory implements RouteDetailsState {
    public final int kind;
    public static final OutlineShapeFactory TOP_OUTLINE = new OutlineShapeFactory(0);
    public static final OutlineShapeFactory LEFT_OUTLINE = new OutlineShapeFactory(1);

    /**
     * Only kind 2 has its own name; all other kinds use Object's default toString.
     */
    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            case 2:
                str = "RectangleShape";
                break;
            default:
                str = super.toString();
                break;
        }

        return str;
    }

    @Override
    public final Outline createOutline_Pq9zytI(long size, TextDirection layoutDirection, ToolbarParams density) {
        Outline outline;
        float extra;
        BoundingBox2 bounds;
        switch (this.kind) {
            case 0:
                float overflow = density.toPx(30.0F);
                // Width comes from the high 32 bits of size and height from the low 32 bits, each
                // reinterpreted as float bits.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                // For example, size 100x40 with 30 converting to 60 px gives bounds from (0, -60)
                // to (100, 100).
                bounds = new BoundingBox2(0.0F, -overflow, width, height + overflow);
                outline = (Outline) (new OutlineImpl(bounds));
                break;
            case 1:
                extra = density.toPx(30.0F);
                // Same extension applied horizontally: 100x40 with 60 px gives bounds from (-60,
                // 0) to (160, 40).
                bounds = new BoundingBox2(-extra, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + extra, Float.intBitsToFloat((int) (size & 4294967295L)));
                outline = new OutlineImpl(bounds);
                break;
            default:
                // Any kind other than 0 or 1, including 2, gets the rectangle that
                // DialogComposable.rectOf builds from a zero offset and the size.
                outline = new OutlineImpl(DialogComposable.rectOf(0L, size));
        }

        return outline;
    }

    public OutlineShapeFactory(int kind) {
        this.kind = kind;
    }

}
