/*
 * Holds the Context it is built with in a public final field, unchecked.
 */
package unnamed;

import android.content.Context;

/**
 * Files cached in the application's storage (AppComponent id 78).
 */
public final class FileCache {
    public final Context context;

    public FileCache(Context context) {
        this.context = context;
    }
}
