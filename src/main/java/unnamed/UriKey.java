/*
 * Key pairing a Uri with an enabled flag. equals requires the exact class UriKey with equal uri
 * and flag, and hashCode combines the same two fields.
 */
package unnamed;

import android.net.Uri;

public final class UriKey {
    public final boolean enabled;
    public final Uri uri;

    public UriKey(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Compares exact classes instead of using instanceof. A null obj gives a null class, so
        // equals returns false.
        if (UriKey.class.equals(cls)) {
            obj.getClass();
            UriKey uriKey = (UriKey) obj;
            if (this.uri.equals(uriKey.uri) && this.enabled == uriKey.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.uri.hashCode() * 31);
    }
}
