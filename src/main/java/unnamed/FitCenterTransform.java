/*
 * A bitmap transformation that passes the pool, the source bitmap and the two int arguments to
 * BitmapFitter.fitCenter. Any two instances compare equal and share one fixed hash. Each disk
 * cache key is fed the same constant byte array, so cache entries do not depend on which instance
 * made them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends BitmapTransformation {
    /**
     * Encoded once with Identifier.CHARSET and reused for every cache-key update.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Identifier.CHARSET);

    @Override
    public final boolean equals(final Object o) {
        return o instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final Bitmap transform(final BitmapPool bitmapPool, final Bitmap bitmap, final int i, final int i2) {
        return BitmapFitter.fitCenter(bitmapPool, bitmap, i, i2);
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        byte[] bArr = ID_BYTES;
        messageDigest.update(bArr, 0, bArr.length);
    }
}
