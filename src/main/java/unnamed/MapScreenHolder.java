/*
 * Immutable bundle of a MapViewModel, a composable content function and a CameraStateHolder, set
 * once in the constructor and read through public final fields.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.map.MapViewModel;

public final class MapScreenHolder {
    public final Function2 content;
    public final CameraStateHolder locationSource;
    public final MapViewModel viewModel;

    public MapScreenHolder(MapViewModel mapViewModel, Function2 content, CameraStateHolder locationSource) {
        this.viewModel = mapViewModel;
        this.content = content;
        this.locationSource = locationSource;
    }
}
