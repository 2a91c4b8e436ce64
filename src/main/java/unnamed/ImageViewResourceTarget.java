/*
 * Shows a loaded resource in the wrapped ImageView. resourceType chooses whether the resource is
 * cast to a Bitmap or a Drawable before it is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewResourceTarget extends ImageTarget {
    // 0 shows a bitmap, any other value a drawable
    public final int resourceType;

    @Override
    public final void setResource(Object resource) {
        switch (this.resourceType) {
            case 0:
                // A resource that is not a Bitmap throws ClassCastException here.
                Bitmap bitmap = (Bitmap)resource;
                ((ImageView)this.view).setImageBitmap(bitmap);
                return;
            default:
                // Every non-zero type, such as 1 or -1, takes this branch, so the resource must be
                // a Drawable.
                Drawable drawable = (Drawable)resource;
                ((ImageView)this.view).setImageDrawable(drawable);
        }
    }

    public ImageViewResourceTarget(ImageView imageView, int resourceType) {
        super(imageView);
        this.resourceType = resourceType;
    }
}
