/*
 * Holds segment layout settings with value equality, hashing and a readable string form over all
 * five fields.
 */
package unnamed;

import java.util.List;

public final class SegmentsConfiguration {
    public float unitDistance;
    public float unitBarWidth;
    public int rectCount;
    public List labelTexts;
    public List labelMarginsAndAnchor;

    /**
     * All fields take part; labelTexts and labelMarginsAndAnchor must not be null, since equals is
     * called on them directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SegmentsConfiguration)) {
                return false;
            }

            SegmentsConfiguration config = (SegmentsConfiguration)other;
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
            if (Float.compare(unitDistance, config.unitDistance) != 0
                || Float.compare(unitBarWidth, config.unitBarWidth) != 0
                || rectCount != config.rectCount
                || !labelTexts.equals(config.labelTexts)
                || !labelMarginsAndAnchor.equals(config.labelMarginsAndAnchor)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the hash with multiplier 31 in declaration order, matching the
        // fields that equals checks.
        int hash1 = BuilderHelper.combineFloat(Float.hashCode(unitDistance) * 31, unitBarWidth, 31);
        hash1 = MiscUtils2.hashInts(rectCount, hash1, 31);
        hash1 = HashCombiner.combineList(hash1, 31, labelTexts);
        return hash1 + labelMarginsAndAnchor.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("SegmentsConfiguration(unitDistance=")).append(unitDistance)
            .append(", unitBarWidth=")
            .append(unitBarWidth)
            .append(", rectCount=")
            .append(rectCount)
            .append(", labelTexts=")
            .append(labelTexts)
            .append(", labelMarginsAndAnchor=");
        // The last list is appended followed by a closing parenthesis to finish the string.
        return HashCombiner.appendListChar(builder, labelMarginsAndAnchor, ')');
    }
}
