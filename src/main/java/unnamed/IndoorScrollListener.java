/*
 * One-shot layout listener. On the first layout change of the view it is attached to, it detaches
 * itself, scrolls the selector's c to targetScrollY with x at 0, and then calls b.
 */
package unnamed;

import android.view.View;

import com.mapbox.maps.plugin.indoorselector.IndoorSelectorViewImpl;

public final class IndoorScrollListener implements View.OnLayoutChangeListener {
    public final int targetScrollY;
    public final IndoorSelectorViewImpl view;

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        view.getClass();
        // Removing itself first stops later layout passes from repeating the scroll.
        view.removeOnLayoutChangeListener(this);
        IndoorSelectorViewImpl indoorSelectorViewImpl = this.view;
        indoorSelectorViewImpl.c.scrollTo(0, this.targetScrollY);
        indoorSelectorViewImpl.b();
    }

    public IndoorScrollListener(IndoorSelectorViewImpl indoorSelectorViewImpl, int i) {
        this.view = indoorSelectorViewImpl;
        this.targetScrollY = i;
    }
}
