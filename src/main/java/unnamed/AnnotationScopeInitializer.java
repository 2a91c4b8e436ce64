/*
 * Builds the annotation and camera scopes for a map when invoked with no arguments. It takes the
 * annotation plugin from the held map view and creates a scope from it and the screen modifier. It
 * then wraps the map, that scope and the component provider in a CameraScope. The scope is stored
 * before the CameraScope is built, and the CameraScope is stored and also returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class AnnotationScopeInitializer extends Lambda implements Function0 {
	public final MapHolder mapHolder;
	public final ScreenModifier screenModifier;
	public final ComponentProvider4 componentProvider;

	public final ValueSettable scopeState, cameraScopeState;

	public AnnotationScopeInitializer(MapHolder mapHolder, ScreenModifier screenModifier, ComponentProvider4 componentProvider4, ValueSettable valueSettable, ValueSettable valueSettable2) {
		super(0);
		this.mapHolder = mapHolder;
		this.screenModifier = screenModifier;
		this.componentProvider = componentProvider4;
		this.scopeState = valueSettable;
		this.cameraScopeState = valueSettable2;
	}

	@Override
	public final Object invoke() {
		MapView mapView = this.mapHolder.mapView;
		MapboxMap mapboxMap = mapView.getMapboxMap();

		MapPlugin plugin = mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
		// Throws NullPointerException if no plugin is registered under that id, before either
		// state is set.
		Objects.requireNonNull(plugin);
		MapViewportListeners annotationPlugin = (MapViewportListeners)plugin;

		ScopeHolder scope = PaintFactory.createScope(annotationPlugin, this.screenModifier);

		this.scopeState.setValue(scope);
		CameraScope cameraScope = new CameraScope(mapboxMap, scope, this.componentProvider);

		this.cameraScopeState.setValue(cameraScope);
		return cameraScope;
	}
}
