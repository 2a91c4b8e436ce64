/*
 * Zero-argument function that reads one figure from the owner's scroll state as a Float: kind 0
 * gives the scroll offset, kind 1 the range, and any other kind the viewport minus the content
 * offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewportFunction implements Function0 {
    public final int kind;
    public final ViewportOwner owner;

    public ViewportFunction(ViewportOwner viewportOwner, int i) {
        this.kind = i;
        this.owner = viewportOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ViewportOwner viewportOwner = this.owner;
        switch (i) {
            case 0:
                return Float.valueOf(viewportOwner.scrollState.getScrollOffset());
            case 1:
                return Float.valueOf(viewportOwner.scrollState.getScrollRange());
            default:
                // Example: viewport 500 and content offset 120 give 380.0.
                return Float.valueOf((float) (viewportOwner.scrollState.getViewport() - viewportOwner.scrollState.getContentOffset()));
        }
    }
}
