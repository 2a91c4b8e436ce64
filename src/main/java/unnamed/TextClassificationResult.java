/*
 * Value object that pairs a text, a selection stored as a long, a platform TextClassification and
 * a list of icons, with equality, hashing and a text form over all four.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final ArrayList icons;
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        // The long selection is compared through DurationValue.areEqual and the other fields by
        // value; any difference returns false.
        if (!EqualityUtil.areEqual(this.text, textClassificationResult.text) || !DurationValue.areEqual(this.selection, textClassificationResult.selection) || !EqualityUtil.areEqual(this.textClassification, textClassificationResult.textClassification) || !this.icons.equals(textClassificationResult.icons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = DurationValue.UNSET;
        // Folds in text, selection, textClassification and icons in that order, multiplying by 31
        // at each step. text and textClassification must be non-null here, since hashCode is
        // called on them directly.
        return this.icons.hashCode() + ((this.textClassification.hashCode() + HashCombiner.combine(this.text.hashCode() * 31, 31, this.selection)) * 31);
    }

    @Override
    public final String toString() {
        // The selection is printed through DurationValue.describe rather than as a raw number.
        String selectionText = DurationValue.describe(this.selection);
        return "TextClassificationResult(text=" + this.text + ", selection=" + selectionText + ", textClassification=" + this.textClassification + ", icons=" + this.icons
                + ")";
    }
}
