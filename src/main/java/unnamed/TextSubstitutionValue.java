/*
 * Pairs an original input with a substitution, and records which one is shown plus an optional
 * cached text layout. Equality and hashing cover all four fields, three of which are mutable.
 */
package unnamed;

public final class TextSubstitutionValue {
  public final Input original;
  /**
   * These three fields can be changed after construction. Changing one alters equals and hashCode,
   * so an instance should not be changed while it sits in a hash-based collection.
   */
  public Input substitution;
  public boolean isShowingSubstitution;
  public TextLayoutCache layoutCache;

  public TextSubstitutionValue(Input original, Input substitution) {
    super();
    this.original = original;
    this.substitution = substitution;
    this.isShowingSubstitution = false;
    this.layoutCache = null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TextSubstitutionValue)) {
      return false;
    } else {
      TextSubstitutionValue otherValue = (TextSubstitutionValue)other;
      if (!EqualityUtil.areEqual(this.original, otherValue.original)) {
        return false;
      } else if (!EqualityUtil.areEqual(this.substitution, otherValue.substitution)) {
        return false;
      } else if (this.isShowingSubstitution != otherValue.isShowingSubstitution) {
        return false;
      } else {
        // layoutCache is compared with a null-aware helper, so two null caches count as equal.
        return EqualityUtil.areEqual(this.layoutCache, otherValue.layoutCache);
      }
    }
  }

  @Override
  public final int hashCode() {
    // original and substitution have hashCode called on them directly, so both must be non-null
    // for hashing.
    int hash = original.hashCode() * 31;
    int combined = HashHelpers.combineBoolean((substitution.hashCode() + hash) * 31, 31, this.isShowingSubstitution);
    TextLayoutCache cache = this.layoutCache;
    // A null cache adds 0 to the hash.
    return combined + (cache == null ? 0 : cache.hashCode());
  }

  @Override
  public final String toString() {
    return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
  }
}
