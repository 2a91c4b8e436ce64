/*
 * Runnable that forwards a stored width and height to the target, which is a map controller in
 * mode 0 and a render thread in any other mode.
 */
package unnamed;

import com.mapbox.maps.MapController;
import com.mapbox.maps.renderer.MapboxRenderThread;

public final class MapCallbackTask implements Runnable {

    public final int mode;
    public final Object target;
    public final int width;
    public final int height;

    /**
     * Arguments are target, width, height, then mode. The target's type must match the mode, or
     * run throws ClassCastException.
     */
    public MapCallbackTask(Object obj, int i, int i2, int i3) {
        this.mode = i3;
        this.target = obj;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.height;
        int i3 = this.width;
        Object obj = this.target;
        switch (i) {
            case 0:
                MapController.c((MapController) obj, i3, i2);
                break;
            default:
                MapboxRenderThread.b((MapboxRenderThread) obj, i3, i2);
                break;
        }
    }
}
