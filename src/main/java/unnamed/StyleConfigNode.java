/*
 * Style node keyed by an import id and a config name. When it is attached under a parent, it
 * launches a task in the given scope that works with that parent as a MapViewModel and with this
 * node.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

import java.util.Objects;

public final class StyleConfigNode extends StyleNode {
    public final String importId;
    public final String configName;
    public final MapboxMap mapboxMap;
    public final LaunchScope scope;
    public final JobHandle job;

    /**
     * importId, configName and mapboxMap must be non-null, while scope is stored without a check.
     */
    public StyleConfigNode(String importId, String configName, MapboxMap mapboxMap, LaunchScope scope) {
        Objects.requireNonNull(importId);
        Objects.requireNonNull(configName);
        Objects.requireNonNull(mapboxMap);
        this.importId = importId;
        this.configName = configName;
        this.mapboxMap = mapboxMap;
        this.scope = scope;
        this.job = JobFactory.create(null);
    }

    @Override
    public final void onNodeAttached(StyleNode parent) {
        Objects.requireNonNull(parent);
        // The parent must be a MapViewModel; any other StyleNode fails this cast with
        // ClassCastException.
        MapViewModel mapViewModel = (MapViewModel) parent;
        SuspendTask suspendTask = new SuspendTask(5, null, mapViewModel, this);
        Launchers.launch(this.scope, null, null, suspendTask, 3);
    }

    @Override
    public final String toString() {
        // The text form shows only importId and configName.
        return HashCombiner.finish(new StringBuilder("StyleConfigNode(importId=").append(this.importId).append(", configName="), this.configName, ')');
    }
}
