/*
 * Subclass of BitmapTargetBase whose c callback ignores the bitmap it is given.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTarget extends BitmapTargetBase {
    @Override
    public final void c(Bitmap bitmap) {
    }

    public BitmapTarget(int i) {
        super(i);
    }
}
