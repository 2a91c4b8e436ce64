/*
 * Immutable value holding paragraph layout settings. The constructor rejects a negative line
 * height, and mergeWith combines this style with another through ParagraphStyleUtil. equals,
 * hashCode and toString all cover the same nine fields.
 */
package unnamed;

public final class ParagraphStyle implements StyleBase {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed text unit; TextUnits.UNSPECIFIED means no line height is set.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;


    public ParagraphStyle(int i, int i2, long j, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int i3, int i4, TextMotion textMotion) {
        this.textAlign = i;
        this.textDirection = i2;
        this.lineHeight = j;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = i3;
        this.hyphens = i4;
        this.textMotion = textMotion;
        // The negated >= test also rejects NaN. Example: a line height of -2 fails with the
        // message lineHeight can't be negative (-2.0).
        if (!TextUnits.unitEquals(j, TextUnits.UNSPECIFIED) && !(TextUnits.value(j) >= 0.0f)) {
            ArgumentChecks.fail("lineHeight can't be negative (" + TextUnits.value(j) + ")");
        }
    }

    public final ParagraphStyle mergeWith(ParagraphStyle paragraphStyle) {
        if (paragraphStyle == null) {
            return this;
        }
        // ParagraphStyleUtil.merge decides how each field of the other style overrides this one.
        return ParagraphStyleUtil.merge(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) obj;
        // lineHeight is compared with TextUnits.unitEquals rather than ==, and the object fields
        // with EqualityUtil.equalsSafe.
        if (this.textAlign == paragraphStyle.textAlign && this.textDirection == paragraphStyle.textDirection && TextUnits.unitEquals(this.lineHeight, paragraphStyle.lineHeight) && EqualityUtil.equalsSafe(this.textIndent, paragraphStyle.textIndent) && EqualityUtil.equalsSafe(this.platformStyle, paragraphStyle.platformStyle) && EqualityUtil.equalsSafe(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && EqualityUtil.equalsSafe(this.textMotion, paragraphStyle.textMotion)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps, and a null object field adds 0. A field added to equals must also be added here
        // so that equal styles keep equal hashes.
        int m = MiscUtils2.hashInts(this.textDirection, Integer.hashCode(this.textAlign) * 31, 31);
        int withLineHeight = HashCombiner.combineLong(m, 31, this.lineHeight);
        int hashCode = (withLineHeight + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        int hashCode2 = (hashCode + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        int hashCode4 = MiscUtils2.hashInts(this.hyphens, MiscUtils2.hashInts(this.lineBreak, hashCode3, 31), 31);
        return hashCode4 + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int-coded fields are printed through their name helpers instead of as raw numbers.
        return "ParagraphStyle(textAlign=" + TextAlignNames.textAlignName(this.textAlign) + ", textDirection=" + TextDirectionNames.textDirectionName(this.textDirection) + ", lineHeight=" + TextUnits.unitToString(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreakNames.lineBreakName(this.lineBreak) + ", hyphens=" + HyphensNames.hyphensName(this.hyphens) + ", textMotion=" + this.textMotion + ")";
    }
}
