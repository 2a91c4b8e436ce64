/*
 * Resolves two Layout.Alignment constants once, when the class loads, by scanning the enum's
 * values for the names ALIGN_LEFT and ALIGN_RIGHT.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentConstants {
    public static final Layout.Alignment LEFT_ALIGNMENT;
    public static final Layout.Alignment RIGHT_ALIGNMENT;
    static {
        // ALIGN_LEFT / ALIGN_RIGHT are hidden constants, looked up by name with ALIGN_NORMAL as fallback
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        int count = alignments.length;
        // right starts from the same value as left, so each field falls back independently when
        // its own name is absent.
        Layout.Alignment right = left;

        for(int index = 0; index < count; ++index) {
            Layout.Alignment t = alignments[index];
            if (EqualityUtil.areEqual(t.name(), "ALIGN_LEFT")) {
                left = t;
            } else if (EqualityUtil.areEqual(t.name(), "ALIGN_RIGHT")) {
                right = t;
            }
        }

        LEFT_ALIGNMENT = left;
        RIGHT_ALIGNMENT = right;
    }
}
