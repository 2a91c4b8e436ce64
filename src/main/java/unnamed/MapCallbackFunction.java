/*
 * One-argument function bound to a map view model. Kind 0 passes the argument as a
 * CameraStateHolder to updateCameraState. Any other kind passes it as a CollectorScope to
 * registerMapEffect. Either way it returns that call's result.
 */
package unnamed;

import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;
import kotlin.jvm.functions.Function1;

public final class MapCallbackFunction implements Function1 {
	public final MapViewModel model;

	public final int kind;

	public MapCallbackFunction( MapViewModel mapViewModel, int kind ) {
		this.kind = kind;
		this.model = mapViewModel;
	}

	@Override
	public final Object invoke( Object param ) {

		int kind = this.kind;
		MapViewModel arg = this.model;

		if ( kind == 0 ) {
			return BeelineMapboxMapKt.updateCameraState( arg, (CameraStateHolder) param );
		} else {
			return BeelineMapboxMapKt.registerMapEffect( arg, (CollectorScope) param );
		}
	}

}
