/*
 * When a translation animation ends, puts the owner's view back at zero horizontal offset, then
 * has the owner reset the stored position with offset 0 and the stored fade-out flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final TranslationHost owner;
    public final boolean fadeOut;
    public final int position;

    public TranslationEndListener(TranslationHost owner, boolean fadeOut, int position) {
        this.owner = owner;
        this.fadeOut = fadeOut;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.view.setTranslationX(0.0f);
        this.owner.resetTranslation(this.position, 0.0f, this.fadeOut);
    }
}
