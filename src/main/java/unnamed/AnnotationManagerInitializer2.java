/*
 * A zero-argument lambda that puts a point annotation on the map held by mapViewHolder and
 * publishes the results into two state holders. It gets the annotation plugin by its id string,
 * creates a point annotation manager from it and stores that in pluginState before any annotation
 * exists. It then builds symbol options from the point and the current draggable flag, creates the
 * annotation, wraps the map, manager, annotation and options in a PointMarkerNode, and stores and
 * returns that node.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnnotationManagerInitializer2 extends Lambda implements Function0 {
    public final MapHolder mapViewHolder;
    public final Point point;
    public final AnnotationStateHolder annotationState;
    public final ComponentProvider4 options;
    public final ValueSettable pluginState;
    public final ValueSettable annotationManagerState;

    public AnnotationManagerInitializer2(MapHolder mapViewHolder, Point point, AnnotationStateHolder annotationState,
                                         ComponentProvider4 modifier, ValueSettable pluginState,
                                         ValueSettable annotationManagerState) {
        super(0);
        this.mapViewHolder = mapViewHolder;
        this.point = point;
        this.annotationState = annotationState;
        this.options = modifier;
        this.pluginState = pluginState;
        this.annotationManagerState = annotationManagerState;
    }

    @Override
    public final Object invoke() {
        MapView mapView = this.mapViewHolder.mapView;
        MapPlugin plugin = mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
        ScopeHolder pointAnnotationManager = PaintFactory.createPointManager((MapViewportListeners) plugin, null);
        // The manager is published before the annotation is created, so pluginState is set even if
        // creation fails.
        this.pluginState.setValue(pointAnnotationManager);
        SymbolOptionsBuilder optionsBuilder = new SymbolOptionsBuilder();
        optionsBuilder.geometry = this.point;
        // The draggable flag is read once, at invocation time; later changes to the state do not
        // reach the options built here.
        optionsBuilder.draggable = (Boolean) ((ObservableState) ((AnnotationStateValue) ((ObservableState) this.annotationState.state).getValue()).draggableState).getValue();
        PointMarker annotation = pointAnnotationManager.create(optionsBuilder);
        PointMarkerNode adapter = new PointMarkerNode(mapView.getMapboxMap(), pointAnnotationManager, annotation, this.options);

        this.annotationManagerState.setValue(adapter);
        return adapter;
    }
}
