/*
 * Keys bitmaps by size and Bitmap.Config, so two keys with the same pair match in hash lookups.
 * offer hands the key back to the pool it was built with, which means its mutable fields get set
 * again before each use.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements PoolKey {
    public Bitmap.Config config;
    public final BitmapPool pool;
    /**
     * Together with config, this feeds equals and hashCode, so changing either while the key sits
     * in a hash map strands that entry.
     */
    public int size;

    public BitmapPoolKey(BitmapPool pool) {
        this.pool = pool;
    }

    @Override // unnamed.PoolKey
    public void offer() {
        this.pool.offer(this);
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof BitmapPoolKey) && this.size == ((BitmapPoolKey) obj).size) {
            BitmapPoolKey bitmapPoolKey = (BitmapPoolKey) obj;
            if (Intrinsics.areEqual(this.config, bitmapPoolKey.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null config adds 0, so size 100 with a null config hashes to 3100.
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return SizeConfigFormatter.format(this.size, this.config);
    }
}
