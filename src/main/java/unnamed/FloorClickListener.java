/*
 * Click handler for one floor entry in an indoor selector view. On click it clears the view's v
 * flag, calling c if the flag was set. When a controller is attached and the floor differs from
 * the selected one, it records the new id, calls d on the controller's view, and has each
 * listener's indoor manager select that floor. It always ends by calling e with the floor id.
 */
package unnamed;

import android.view.View;

import com.mapbox.maps.IndoorFloor;
import com.mapbox.maps.IndoorManager;
import com.mapbox.maps.plugin.indoorselector.IndoorSelectorViewImpl;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FloorClickListener implements View.OnClickListener {
    public final IndoorSelectorViewImpl selectorView;
    public final IndoorFloor floor;

    public FloorClickListener(IndoorSelectorViewImpl selectorView, IndoorFloor floor) {
        this.selectorView = selectorView;
        this.floor = floor;
    }

    @Override
    public final void onClick(View clickedView) {
        int x = IndoorSelectorViewImpl.x;
        IndoorSelectorViewImpl selector = this.selectorView;
        if (selector.v) {
            selector.v = false;
            selector.c();
        }
        IndoorFloor targetFloor = this.floor;
        IndoorSelectorController presenter = selector.w;
        if (presenter != null) {
            String floorId = targetFloor.getId();
            floorId.getClass();
            // A click on the already selected floor skips the update and the listener loop, so no
            // manager is asked to select it again.
            if (!ObjectsUtil.areEqual(presenter.selectedFloorId, floorId)) {
                presenter.selectedFloorId = floorId;
                IndoorSelectorViewImpl view = presenter.indoorSelectorView;
                // indoorSelectorView, and below it each indoorManager, must be set before a floor
                // change; otherwise throwUninitializedProperty ends the call part-way through.
                if (view == null) {
                    ObjectsUtil.throwUninitializedProperty("indoorSelectorView");
                    throw null;
                }
                view.d(floorId, presenter.floors);
                // Iteration over a CopyOnWriteArraySet walks a snapshot, so listeners added or
                // removed during the loop do not change this pass.
                for (FloorSelectListener sub : (CopyOnWriteArraySet<FloorSelectListener>) presenter.listeners) {
                    IndoorManager manager = sub.plugin.indoorManager;
                    if (manager == null) {
                        ObjectsUtil.throwUninitializedProperty("indoorManager");
                        throw null;
                    }
                    manager.selectFloor(floorId);
                }
            }
        }
        selector.e(targetFloor.getId());
    }
}
