/*
 * Watches an EditText and, after each edit, refreshes its TextInputLayout and restores the field's
 * minimum height to the layout's G0 when the line count drops. The last seen line count is kept to
 * spot changes; the before and on callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TextInputHeightWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout inputLayout;
    public int lineCount;

    public TextInputHeightWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.editText = editText;
        this.inputLayout = textInputLayout;
        this.lineCount = editText.getLineCount();
    }

    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.inputLayout;
        // u always runs with the negation of N0, while n and v run only when the layout's x and F
        // flags are set.
        textInputLayout.u(!textInputLayout.N0, false);
        if (textInputLayout.x) {
            textInputLayout.n(editable);
        }
        if (textInputLayout.F) {
            textInputLayout.v(editable);
        }
        int lineCount = this.editText.getLineCount();
        int i = this.lineCount;
        // Only a drop in line count resets the minimum height, for example from 3 lines to 2;
        // going from 2 lines to 3 only stores the new count.
        if (lineCount != i) {
            if (lineCount < i) {
                WeakHashMap weakHashMap = uva.a;
                if (this.editText.getMinimumHeight() != textInputLayout.G0) {
                    this.editText.setMinimumHeight(textInputLayout.G0);
                }
            }
            this.lineCount = lineCount;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
