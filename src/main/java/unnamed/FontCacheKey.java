/*
 * Cache key wrapping one q98 font; equality and hash depend only on that font.
 */
package unnamed;

public final class FontCacheKey {
    public final q98 font;

    public FontCacheKey(q98 font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (object instanceof FontCacheKey) {
            FontCacheKey keyCasted = (FontCacheKey)object;
            return q35.L(this.font, keyCasted.font);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null font, since its hashCode is called directly.
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // loaderKey is always printed as null; the class has no such field.
        return "Key(font=" + this.font + ", loaderKey=" + null + ')';
    }
}
