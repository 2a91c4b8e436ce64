/*
 * End-icon behaviour for a text input: the icon shows only while the edit text or the icon itself
 * has focus and the text is non-empty, and visibility changes are animated. setUpAnimators must
 * run before any animateIcon call, because it creates both animatorSet and animator. refreshIcon
 * animates only while there is no suffix text, and onSuffixVisibilityChanged only while there is.
 * attachEditText sets visibility at once, without animation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate extends BaseEndIconDelegate {
    public final EndIconClickListener clickListener;
    public final EndIconFocusListener focusListener;
    public final int longDuration;
    public EditText editText;
    public ValueAnimator animator;
    public AnimatorSet animatorSet;
    public final TimeInterpolator hideInterpolator;
    public final int shortDuration;
    public final TimeInterpolator showInterpolator;

    public PasswordToggleEndIconDelegate(EndIconHost textInputLayout) {
        super(textInputLayout);
        this.clickListener = new EndIconClickListener(this, 0);
        this.focusListener = new EndIconFocusListener(this, 0);
        // Both durations read the same attribute and differ only in their fallbacks, 100 and 150.
        // When the attribute is set, they are equal.
        this.shortDuration = Coroutines.resolveInteger(textInputLayout.getContext(), 2130969619, 100);
        this.longDuration = Coroutines.resolveInteger(textInputLayout.getContext(), 2130969619, 150);
        // If its attribute is missing, the show interpolator falls back to linear and the hide
        // interpolator to fast-out-slow-in.
        TimeInterpolator timeInterpolatorT = ExceptionMapper.resolveInterpolator(textInputLayout.getContext(), 2130969628, InterpolatorUtils.LINEAR_INTERPOLATOR);
        this.showInterpolator = timeInterpolatorT;
        this.hideInterpolator = ExceptionMapper.resolveInterpolator(textInputLayout.getContext(), 2130969626, InterpolatorUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override // unnamed.BaseEndIconDelegate
    public void refreshIcon() {
        if (this.endLayout.suffixText == null) {
            animateIcon(shouldShowIcon());
        }
    }

    @Override // unnamed.BaseEndIconDelegate
    public int getContentDescriptionRes() {
        return 2132017300;
    }

    @Override // unnamed.BaseEndIconDelegate
    public int getIconRes() {
        return 2131231249;
    }

    @Override // unnamed.BaseEndIconDelegate
    public View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override // unnamed.BaseEndIconDelegate
    public View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override // unnamed.BaseEndIconDelegate
    public View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override // unnamed.BaseEndIconDelegate
    public void attachEditText(EditText editText) {
        this.editText = editText;
        this.textInputLayout.setEndIconVisible(shouldShowIcon());
    }

    @Override // unnamed.BaseEndIconDelegate
    public void onSuffixVisibilityChanged(boolean z) {
        if (this.endLayout.suffixText == null) {
            return;
        }
        animateIcon(z);
    }

    @Override // unnamed.BaseEndIconDelegate
    public void setUpAnimators() {
        // The show set plays a 0.8 to 1 update over longDuration together with a 0 to 1 update
        // over shortDuration, so it finishes after the longer of the two.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        alphaAnimator.setInterpolator(this.hideInterpolator);
        alphaAnimator.setDuration(this.longDuration);
        alphaAnimator.addUpdateListener(new AnimatorUpdater(this, 1));
        ValueAnimator alphaAnimator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator2.setInterpolator(this.showInterpolator);
        alphaAnimator2.setDuration(this.shortDuration);
        alphaAnimator2.addUpdateListener(new AnimatorUpdater(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(alphaAnimator, alphaAnimator2);
        this.animatorSet.addListener(new IconAnimatorListener(this, 0));
        // The local is reused for the separate hide animator: a 1 to 0 update with the same
        // interpolator, duration and update kind as the set's second animator. The earlier
        // instance stays in the set.
        alphaAnimator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnimator2.setInterpolator(this.showInterpolator);
        alphaAnimator2.setDuration(this.shortDuration);
        alphaAnimator2.addUpdateListener(new AnimatorUpdater(this, 0));
        this.animator = alphaAnimator2;
        alphaAnimator2.addListener(new IconAnimatorListener(this, 1));
    }

    @Override // unnamed.BaseEndIconDelegate
    public void postIconUpdate() {
        EditText editText = this.editText;
        // Before attachEditText there is nothing to post to, so the update is skipped.
        if (editText == null) {
            return;
        }
        editText.post(new IndexedRunnable(this, 14));
    }

    public final void animateIcon(final boolean z) {
        // Jump straight to the end state when the icon already has the requested visibility.
        boolean z2 = this.endLayout.isEndIconVisible() == z;
        // A show request while the show set is already running does nothing. A hide request always
        // cancels the show set and restarts the hide animator.
        if (z && !this.animatorSet.isRunning()) {
            this.animator.cancel();
            this.animatorSet.start();
            if (z2) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (!z) {
            this.animatorSet.cancel();
            this.animator.start();
            if (z2) {
                this.animator.end();
            }
        }
    }

    public final boolean shouldShowIcon() {
        EditText editText = this.editText;
        // For example, a focused field with empty text gives false, and one typed character with
        // focus on the icon gives true. With no attached edit text the result is always false.
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
