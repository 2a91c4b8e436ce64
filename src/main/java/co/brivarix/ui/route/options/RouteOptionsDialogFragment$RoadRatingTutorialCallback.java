/*
 * A no-argument function bound to a fragment that calls showRoadRatingTutorial. Content creates it
 * only in the branch that draws the road rating tutorial item and uses it as that item's action.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RouteOptionsDialogFragment$RoadRatingTutorialCallback extends FunctionReferenceImpl implements Function0 {
    public RouteOptionsDialogFragment$RoadRatingTutorialCallback(Object obj) {
        super(0, obj, RouteOptionsDialogFragment.class, "showRoadRatingTutorial", "showRoadRatingTutorial()V", 0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((RouteOptionsDialogFragment) receiver).showRoadRatingTutorial();
    }
}
