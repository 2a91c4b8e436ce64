/*
 * An image transformation that returns the input resource unchanged for any requested width and
 * height, shared through INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ImageTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final ImageResource transform(Context context, ImageResource imageResource, int i, int i2) {
        return imageResource;
    }

    /**
     * Adds nothing to the digest, so this transformation contributes no bytes to a cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
