/*
 * Describes an attached layout with fixed settings: minimizing is off, and the minimized and
 * expanded alignments are both Alignment.DEFAULT, as toString reports. It has no fields, so any
 * two instances compare equal.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class AttachedAlignment {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedAlignment)) {
            return false;
        }
        ColorValue alignment = Alignment.DEFAULT;
        return alignment.equals(alignment) && alignment.equals(alignment);
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so every instance gets the same hash, which matches equals.
        return Float.hashCode(-1.0f) + BuilderHelper.hashFloat(Boolean.hashCode(false) * 31, -1.0f, 31);
    }

    @Override
    public final String toString() {
        ColorValue colorValue = Alignment.DEFAULT;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + colorValue + ", expandedAlignment=" + colorValue + ")";
    }
}
