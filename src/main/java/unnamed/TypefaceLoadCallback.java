/*
 * Delivers a typeface to its target once a request settles. A retrieved typeface is applied as is,
 * while a failed request applies the fallback typeface given at construction. Setting cancelled to
 * true suppresses both paths.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoadCallback extends TypefaceCallback {
    /**
     * Checked on each callback and never reset in this class.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final TypefaceCallbackTarget callback;

    public TypefaceLoadCallback(TypefaceCallbackTarget callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        if (!this.cancelled) {
            TypefaceCallbackTarget callback = this.callback;
            Typeface typeface = this.typeface;
            callback.applyTypeface(typeface);
        }
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean fromCache) {
        if (!this.cancelled) {
            TypefaceCallbackTarget callback = this.callback;
            callback.applyTypeface(typeface);
        }
    }

}
