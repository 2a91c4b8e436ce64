/*
 * Holds a set of map settings, each created by passing a default value to
 * androidx.compose.runtime.e.e and kept in a final field.
 */
package unnamed;

import com.mapbox.maps.TransitionOptions;

public final class MapComposeState {
    public final ValueSettable compassState;
    public final ValueSettable attributionState;
    public final ValueSettable viewportState;
    public final ValueSettable interactionState;
    public final ValueSettable transitionState;
    public final ValueSettable projectionState;
    public final ValueSettable zoomState;

    public MapComposeState() {
        ProjectionHolder projection = new ProjectionHolder(0);
        AttributionHolder attribution = AttributionHolder.DEFAULT;
        ViewportHolder viewport = new ViewportHolder();
        InteractionHolder interaction = new InteractionHolder(true);
        SnowState snow = new SnowState(true);
        TerrainState terrain = TerrainState.DEFAULT;
        TransitionOptions options = new TransitionOptions.Builder().build();
        MapColors colors = new MapColors();
        // compassState holds the attribution default, attributionState the viewport holder,
        // viewportState the terrain default and interactionState MapboxMapContent.instance.
        this.compassState = androidx.compose.runtime.e.e(attribution);
        this.attributionState = androidx.compose.runtime.e.e(viewport);
        androidx.compose.runtime.e.e(snow);
        androidx.compose.runtime.e.e(interaction);
        this.viewportState = androidx.compose.runtime.e.e(terrain);
        this.interactionState = androidx.compose.runtime.e.e(MapboxMapContent.instance);
        // transitionState holds TransitionOptions built with no options set, projectionState a
        // ProjectionHolder(0) and zoomState a new MapColors.
        this.transitionState = androidx.compose.runtime.e.e(options);
        this.projectionState = androidx.compose.runtime.e.e(projection);
        this.zoomState = androidx.compose.runtime.e.e(colors);
    }
}
