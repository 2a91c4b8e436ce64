/*
 * isSpannable is true only for platform PrecomputedText or PrecomputedTextWrapper; the constructor
 * passes its int on to DispatchHelper.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends DispatchHelper {

    @Override
    public final boolean isSpannable(CharSequence text) {
        return text instanceof PrecomputedText || text instanceof PrecomputedTextWrapper;
    }

    public PrecomputedTextChecker(int i) {
        super(i);
    }
}
