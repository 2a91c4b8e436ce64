/*
 * A cache key that pairs an int signature with another Identifier. Equality, hashing and the
 * disk-cache digest all cover both parts, so the same wrapped key with a different signature gives
 * a different entry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SignatureCacheKey implements Identifier {
    public final Identifier key;
    public final int signature;

    public SignatureCacheKey(int signature, Identifier key) {
        this.signature = signature;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SignatureCacheKey) {
            SignatureCacheKey signatureCacheKey = (SignatureCacheKey) other;
            return this.signature == signatureCacheKey.signature && this.key.equals(signatureCacheKey.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashCodes.combine(this.signature, this.key);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // Appends the signature as 4 big-endian bytes after the wrapped key's bytes. Swapping the
        // order of these two updates would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.signature).array());
    }
}
