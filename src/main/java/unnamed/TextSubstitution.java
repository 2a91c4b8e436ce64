/*
 * Holds a text together with a substituted version, a flag for which one is showing, and an
 * optional cached layout. Equality and hashing cover all four fields, while toString shows only
 * the cache and the flag.
 */
package unnamed;

public final class TextSubstitution {

    public final String text;
    /**
     * substitutedText, the flag and the cache are mutable, so the hash changes with them; a
     * mutated instance is no longer found under its old hash in a hash-based collection.
     */
    public String substitutedText;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String text, String substitutedText) {
        this.text = text;
        this.substitutedText = substitutedText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextSubstitution)) {
            return false;
        } else {
            TextSubstitution other = (TextSubstitution) object;
            // ObjectsUtil.areEqual is used for each object field, and the flag is compared
            // directly.
            if (!ObjectsUtil.areEqual(this.text, other.text)) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.substitutedText, other.substitutedText)) {
                return false;
            } else if (this.isShowingSubstitution != other.isShowingSubstitution) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.layoutCache, other.layoutCache)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // text is dereferenced directly, so a null text throws NullPointerException here, while
        // equals accepts it.
        int hash = this.text.hashCode();
        int result = hash * 31;
        result = DescriptorUtil.hashString(result, 31, this.substitutedText);
        result = DescriptorUtil.hashBoolean(result, 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        int code;
        // A null cache adds 0. The cache hash is added last, without a further multiply by 31.
        if (cache == null) {
            code = 0;
        } else {
            code = cache.hashCode();
        }

        return code + result;
    }

    public final String toString() {
        LayoutCache cache = this.layoutCache;
        boolean showing = this.isShowingSubstitution;
        return "TextSubstitution(layoutCache=" + cache + ", isShowingSubstitution=" + showing + ")";
    }
}
