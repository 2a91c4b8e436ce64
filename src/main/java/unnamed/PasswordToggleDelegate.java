/*
 * Checkable end icon for a password field that reflects whether the attached EditText currently
 * hides its text. Visibility is read from whether a PasswordTransformationMethod is installed.
 * setEditText and setUp refresh the icon state, and the two masking methods install that
 * transformation again.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleDelegate extends BaseEndIconDelegate {
    public EditText editText;
    public final EndIconClickListener clickListener = new EndIconClickListener(this, 6);
    public int iconRes = 2131230927;

    public PasswordToggleDelegate(EndIconHost endIconHost, int i) {
        super(endIconHost);
        // zero keeps the default icon
        if (i != 0) {
            this.iconRes = i;
        }
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2132017910;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText2 = this.editText;
        // Without a field this reports visible. With a field, XOR with true negates the test, so
        // visible means no password transformation is set.
        return (editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) ^ true;
    }

    @Override
    public final void setEditText(EditText editText2) {
        this.editText = editText2;
        refreshIconState();
    }

    @Override
    public final void setUp() {
        refreshIconState();
    }

    @Override
    public final void maskPasswordIfNeeded() {
        EditText editText2 = this.editText;
        // Masks only when the input type exactly equals one of these four values. A type with
        // extra flags OR-ed in leaves the field untouched.
        if (editText2 != null && (editText2.getInputType() == 16 || editText2.getInputType() == 128 || editText2.getInputType() == 144 || editText2.getInputType() == 224)) {
            editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        EditText editText2 = this.editText;
        // Does nothing until an EditText has been attached.
        if (editText2 != null) {
            editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
