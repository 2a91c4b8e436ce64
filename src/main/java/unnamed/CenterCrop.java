/*
 * Scales a bitmap uniformly so it covers the requested size, then crops the overflow equally from
 * both sides, drawing into a bitmap taken from the pool. Equality and hash depend only on the
 * type, and the disk cache key is the fixed class-name bytes, so every instance shares cached
 * results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCrop extends ys0 {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(ra5.a_2);

    public final boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final Bitmap transform(ws0 pool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint defaultPaint = qga.a;

        // A bitmap already at the target size is returned as is, with no pool bitmap taken.
        if (bitmap.getWidth() != outWidth || bitmap.getHeight() != outHeight) {
            Matrix m = new Matrix();
            int widthTimesOutHeight = bitmap.getWidth() * outHeight;
            int heightTimesOutWidth = bitmap.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            // Compares aspect ratios by cross-multiplying instead of dividing: a 200x100 source
            // into 100x100 gives 20000 > 10000, so height sets scale 1.0 and dx = (100 - 200) *
            // 0.5 = -50, trimming 50 pixels from each side.
            if (widthTimesOutHeight > heightTimesOutWidth) {
                scale = (float) outHeight / bitmap.getHeight();
                dx = (outWidth - bitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) outWidth / bitmap.getWidth();
                dy = (outHeight - bitmap.getHeight() * scale) * 0.5F;
            }

            m.setScale(scale, scale);
            // Offsets are rounded to whole pixels by adding 0.5 and truncating, so -50 stays -50.
            m.postTranslate((float) ((int) (dx + 0.5F)), (float) ((int) (dy + 0.5F)));
            // A source with no config gets ARGB_8888 in the result.
            Bitmap result = pool.e(outWidth, outHeight, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(bitmap.hasAlpha());
            qga.a(bitmap, result, m);

            bitmap = result;
        }

        return bitmap;
    }

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
