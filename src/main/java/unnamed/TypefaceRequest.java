/*
 * Immutable key describing one typeface lookup by family, weight, style, synthesis flags and a
 * resource-loader cache key. equals compares all five fields, and hashCode mixes the same five.
 * toString names the style and synthesis codes instead of printing raw numbers.
 */
package unnamed;

public final class TypefaceRequest {
  public final FontQuery fontFamily;
  public final FontStyleArgs fontWeight;
  public final int fontStyle;
  public final int fontSynthesis;
  public final Object resourceLoaderCacheKey;

  public TypefaceRequest(FontQuery fontQuery, FontStyleArgs fontStyleArgs, int i, int synthesis, Object obj) {
    this.fontFamily = fontQuery;
    this.fontWeight = fontStyleArgs;
    // fontStyle 0 prints as Normal and 1 as Italic; fontSynthesis 0, 1, 2 and 65535 print as None,
    // Weight, Style and All, and any other value prints as Invalid.
    this.fontStyle = i;
    this.fontSynthesis = synthesis;
    this.resourceLoaderCacheKey = obj;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TypefaceRequest)) {
      return false;
    }
    TypefaceRequest other = (TypefaceRequest) obj;
    // Family, weight and cache key are compared null-safely; style and synthesis are compared as
    // plain ints.
    if (!EqualityUtil.areEqual(this.fontFamily, other.fontFamily)) {
      return false;
    }
    if (!EqualityUtil.areEqual(this.fontWeight, other.fontWeight)) {
      return false;
    }
    return this.fontStyle == other.fontStyle && this.fontSynthesis == other.fontSynthesis && EqualityUtil.areEqual(
        this.resourceLoaderCacheKey, other.resourceLoaderCacheKey);
  }

  @Override
  public final int hashCode() {
    FontQuery fontQuery = this.fontFamily;
    // A null family or cache key contributes 0, but fontWeight is dereferenced for its weight, so
    // a null weight throws here.
    int hashCode = fontQuery == null ? 0 : fontQuery.hashCode();
    int b = MiscUtils2.hashInts(
        this.fontSynthesis,
        MiscUtils2.hashInts(this.fontStyle,
            ((hashCode * 31) + this.fontWeight.weight) * 31,
            31),
        31);
    Object obj = this.resourceLoaderCacheKey;
    return b + (obj != null ? obj.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String str;
    String str2;
    int i = this.fontStyle;
    if (i != 0) {
      str = i == 1 ? "Italic" : "Invalid";
    } else {
      str = "Normal";
    }
    int i2 = this.fontSynthesis;
    if (i2 == 0) {
      str2 = "None";
    } else if (i2 == 1) {
      str2 = "Weight";
    } else if (i2 == 2) {
      str2 = "Style";
    } else {
      str2 = i2 == 65535 ? "All" : "Invalid";
    }
    StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
    sb.append(this.fontFamily);
    sb.append(", fontWeight=");
    sb.append(this.fontWeight);
    sb.append(", fontStyle=");
    // The helper writes the style name, the synthesis label, the synthesis name and the cache-key
    // label in that order.
    BuilderHelper.appendWithSuffix(sb, str, ", fontSynthesis=", str2, ", resourceLoaderCacheKey=");
    return HashCombiner.appendAndBuild(sb, this.resourceLoaderCacheKey, ")");
  }
}
