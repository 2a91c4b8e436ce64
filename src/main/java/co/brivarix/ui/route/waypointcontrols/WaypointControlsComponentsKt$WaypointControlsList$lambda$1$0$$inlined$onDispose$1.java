/*
 * Stops the captured WaypointControlsAdapter when the disposable effect ends, pairing the start()
 * made by the effect that returned this object.
 */
package co.brivarix.ui.route.waypointcontrols;

import unnamed.DisposableResult;

public final class WaypointControlsComponentsKt$WaypointControlsList$lambda$1$0$$inlined$onDispose$1 implements DisposableResult {
    final WaypointControlsAdapter $adapter$inlined;

    public WaypointControlsComponentsKt$WaypointControlsList$lambda$1$0$$inlined$onDispose$1(WaypointControlsAdapter $receiver) {
        this.$adapter$inlined = $receiver;
    }

    @Override
    public void dispose() {
        this.$adapter$inlined.stop();
    }
}
