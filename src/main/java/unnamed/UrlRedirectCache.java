/*
 * Stores URL redirects in a lazily created DiskCache. putRedirect writes the redirect target's
 * string under the source URI's string, tagged with REDIRECT_KEY. The cache is created on first
 * use and shared through the static field.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public abstract class UrlRedirectCache {
    public static final String TAG;
    public static final String REDIRECT_KEY;
    public static DiskCache cache;

    static {
        // The tag comes from the Kotlin class's simple name, with a literal fallback when that is
        // null; REDIRECT_KEY appends _Redirect to it.
        String simpleName = ReflectionUtil.createKotlinClass(UrlRedirectCache.class).getSimpleName();
        if (simpleName == null) {
            simpleName = "UrlRedirectCache";
        }
        TAG = simpleName;
        REDIRECT_KEY = TAG.concat("_Redirect");
    }

    public static final synchronized DiskCache getCache() {
        DiskCache current;
        DiskCache diskCache;
        // The static synchronized method and this block both lock UrlRedirectCache.class, so
        // concurrent first calls create only one DiskCache.
        synchronized (UrlRedirectCache.class) {
            current = cache;
            if (current == null) {
                diskCache = new DiskCache(TAG, new CacheFactory(14));
            } else {
                diskCache = current;
            }
            cache = diskCache;
        }
        return diskCache;
    }

    public static final void putRedirect(Uri uri, Uri redirectUri) {
        // A null redirect writes nothing.
        if (redirectUri != null) {
            OutputStream outputStream = null;
            try {
                DiskCache diskCache = getCache();
                // The source URI's string is the cache key, so later redirects for the same URI
                // are written under the same key.
                String key = uri.toString();
                key.getClass();
                outputStream = diskCache.openOutputStream(key, REDIRECT_KEY);
                String target = redirectUri.toString();
                target.getClass();
                byte[] bytes = target.getBytes(Charsets.DEFAULT);
                bytes.getClass();
                outputStream.write(bytes);
            } catch (IOException e) {
                TypedHelper helper = LoggerHolder.LOGGER;
                // Cache write failures are logged and swallowed, so callers never see an
                // IOException.
                TypedHelper.logInternal(LogCategory.CACHE, TAG, "IOException when accessing cache: " + e.getMessage());
            } finally {
                // The stream is handed to closeQuietly whether or not the write succeeded.
                Coroutines.closeQuietly(outputStream);
            }
        }
    }
}
