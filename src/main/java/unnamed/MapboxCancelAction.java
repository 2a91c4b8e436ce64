/*
 * Cancelable whose cancel picks one static map call by kind. Kind 0 does nothing, kinds 1 to 3
 * each call their own MapboxMap method, and any other value calls the NativeMapImpl one.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.NativeMapImpl;

public final class MapboxCancelAction implements Cancelable {
    public final int kind;

    public MapboxCancelAction(int i) {
        this.kind = i;
    }

    private final void noOp() {
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                MapboxMap.h();
                break;
            case 2:
                MapboxMap.f();
                return;
            case 3:
                MapboxMap.d();
                return;
            default:
                NativeMapImpl.c();
                return;
        }
    }
}
