/*
 * Keeps a TextView's transformation method and input filters in step with one on/off flag. When
 * on, the current transformation is wrapped in EmojiTransformationMethod and this helper's own
 * EmojiInputFilter is appended. When off, the wrapper is peeled off and every EmojiInputFilter is
 * removed. setEnabled applies both steps, while the two prepare methods only compute new values
 * for the caller to apply.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends Coroutines {
    public final EmojiInputFilter emojiFilter;
    public final TextView textView;
    public boolean transformationEnabled;
    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.transformationEnabled = true;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final void setAllCaps(boolean bl2) {
        // Passing false does nothing; only true re-wraps the current transformation method.
        if (bl2) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean bl2) {
        this.transformationEnabled = bl2;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(prepareFilters(textView.getFilters()));
    }

    @Override
    public final boolean isEnabled() {
        return this.transformationEnabled;
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod object) {
        if (this.transformationEnabled) {
            // Password transformations stay unwrapped, and an existing EmojiTransformationMethod
            // is returned as is, so wrapping never nests.
            if (!(object instanceof EmojiTransformationMethod) && !(object instanceof PasswordTransformationMethod)) {
                return new EmojiTransformationMethod(object);
            }
            return object;
        }
        // Removes exactly one wrapper layer by taking its delegate; any other method passes
        // through unchanged.
        object = object instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) object).delegate : object;
        return object;
    }

    @Override
    public final InputFilter[] prepareFilters(InputFilter[] filters) {
        if (!this.transformationEnabled) {
            // drop every emoji filter
            SparseArray<InputFilter> array = new SparseArray<>(1);
            // Records the index of each EmojiInputFilter, from any source, then copies the rest in
            // order. For example, [A, E, B] gives {1: E} and the result [A, B]. If none is found,
            // the original array is returned.
            for (int n4 = 0; n4 < filters.length; ++n4) {
                InputFilter filter = filters[n4];
                if (filter instanceof EmojiInputFilter) {
                    array.put(n4, filter);
                }
            }
            if (array.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] result = new InputFilter[filters.length - array.size()];
            int n3 = 0;
            for (int n = 0; n < length; ++n) {
                if (array.indexOfKey(n) < 0) {
                    result[n3] = filters[n];
                    ++n3;
                }
            }
            return result;
        }
        // append the emoji filter unless it is already there
        int length = filters.length;
        // Presence is checked by identity against this helper's own filter, so an EmojiInputFilter
        // from elsewhere does not stop the append: [A] becomes [A, own].
        for (int n2 = 0; n2 < length; ++n2) {
            if (filters[n2] == this.emojiFilter) {
                return filters;
            }
        }
        InputFilter[] result = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, result, 0, length);
        result[length] = this.emojiFilter;
        return result;
    }

}
