/*
 * Animates the action bar's top container inside an ActionBarOverlayLayout, picking the direction
 * from the action code given at construction. Before each animation it halts any running
 * hide-offset animation. It then stores the new animator on the layout with the layout's shared
 * top listener, so a later halt can stop it.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimationTask implements Runnable {

    public final int action;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimationTask(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.action = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        ActionBarOverlayLayout actionBarOverlayLayout;
        // Action 0 slides the bar back to translationY 0. Any other value slides it up by its own
        // height, so a 56-pixel bar ends at -56.
        switch (this.action) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout2.mCurrentActionBarTopAnimator = actionBarOverlayLayout2.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout2.mTopAnimatorListener);
                break;
            default:
                actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(-actionBarOverlayLayout.mActionBarTop.getHeight()).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
        }
    }
}
