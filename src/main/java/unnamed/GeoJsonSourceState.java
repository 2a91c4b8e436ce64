/*
 * Holds the settings of a GeoJSON map source as Compose state, so that changes reach the map
 * through recomposition. Each option is a MutableState that starts from a DEFAULT holder.
 * updateProperties binds every option to its style property key through
 * CoroutineUtils.bindProperty, on one of the two scopes inherited from BaseSource, and then
 * registers itself to restart. setSource pushes new data to style only when that data differs.
 * equals, hashCode and toString read the current state values together with sourceId, so their
 * results change whenever a state is written.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Objects;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class GeoJsonSourceState extends BaseSource {
    /**
     * Each of the sixteen option states starts from a shared DEFAULT object of its value kind. Its
     * style key name appears only in updateProperties, and equals, hashCode and toString each list
     * all sixteen, so a new option must be added in all four places.
     */
    public final MutableState maxZoom = androidx.compose.runtime.e.e(FilterNone.DEFAULT);
    public final MutableState minZoom = androidx.compose.runtime.e.e(FilterNone.DEFAULT);
    public final MutableState attribution = androidx.compose.runtime.e.e(UrlSource.DEFAULT);
    public final MutableState buffer = androidx.compose.runtime.e.e(FilterNone.DEFAULT);
    public final MutableState tolerance = androidx.compose.runtime.e.e(NumberValue.DEFAULT);
    public final MutableState cluster = androidx.compose.runtime.e.e(BooleanValueHolder.DEFAULT);
    public final MutableState clusterRadius = androidx.compose.runtime.e.e(FilterNone.DEFAULT);
    public final MutableState clusterMaxZoom = androidx.compose.runtime.e.e(FilterNone.DEFAULT);
    public final MutableState clusterMinPoints = androidx.compose.runtime.e.e(FilterNone.DEFAULT);
    public final MutableState clusterProperties = androidx.compose.runtime.e.e(ClusterProperties.DEFAULT);
    public final MutableState lineMetrics = androidx.compose.runtime.e.e(BooleanValueHolder.DEFAULT);
    public final MutableState generateId = androidx.compose.runtime.e.e(BooleanValueHolder.DEFAULT);
    public final MutableState promoteId = androidx.compose.runtime.e.e(PromoteIdValue.DEFAULT);
    public final MutableState autoMaxZoom = androidx.compose.runtime.e.e(BooleanValueHolder.DEFAULT);
    public final MutableState prefetchZoomDelta = androidx.compose.runtime.e.e(FilterNone.DEFAULT);
    public final MutableState tileCacheBudget = androidx.compose.runtime.e.e(TileCacheBudgetValue.DEFAULT);

    /**
     * Ids take the form COMPOSE_SOURCE_ID_geojson_ followed by a random UUID. Because equals
     * compares sourceId, two instances built separately with identical settings are never equal.
     */
    public GeoJsonSourceState() {
        // Each instance gets a unique source id from a random UUID suffix
        super("COMPOSE_SOURCE_ID_".concat("geojson") + '_' + UUID.randomUUID(), "geojson", DefaultSourceId.INSTANCE, GeoJsonData.DEFAULT);
    }

    /**
     * startRestartGroup opens a group that endRestartGroup closes below. Both the skip branch and
     * the binding branch reach that close, so any early return added between them would leave the
     * group open.
     */
    @Override
    public final void updateProperties(Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1387984662);

        // When the changed bits and the composer both report that nothing needs redoing, this pass
        // does no binding work and jumps to the group end.
        if ((changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Each call ties one state to a literal style key, with the same flag value for every
            // call. These calls receive the composer, so they must run in the same order on every
            // pass and must not become conditional.
            CoroutineUtils.bindProperty(scope, maxZoom, "maxzoom", $composer, 384);
            CoroutineUtils.bindProperty(scope, minZoom, "minzoom", $composer, 384);
            CoroutineUtils.bindProperty(scope, attribution, "attribution", $composer, 384);
            CoroutineUtils.bindProperty(scope, buffer, "buffer", $composer, 384);
            CoroutineUtils.bindProperty(scope, tolerance, "tolerance", $composer, 384);
            CoroutineUtils.bindProperty(scope, cluster, "cluster", $composer, 384);
            CoroutineUtils.bindProperty(scope, clusterRadius, "clusterRadius", $composer, 384);
            CoroutineUtils.bindProperty(scope, clusterMaxZoom, "clusterMaxZoom", $composer, 384);
            CoroutineUtils.bindProperty(scope, clusterMinPoints, "clusterMinPoints", $composer, 384);
            CoroutineUtils.bindProperty(scope, clusterProperties, "clusterProperties", $composer, 384);
            CoroutineUtils.bindProperty(scope, lineMetrics, "lineMetrics", $composer, 384);
            CoroutineUtils.bindProperty(scope, generateId, "generateId", $composer, 384);
            CoroutineUtils.bindProperty(scope, promoteId, "promoteId", $composer, 384);
            CoroutineUtils.bindProperty(scope, autoMaxZoom, "autoMaxZoom", $composer, 384);
            // These two keys are bound through the second property scope
            CoroutineUtils.bindProperty(volatileScope, prefetchZoomDelta, "prefetch-zoom-delta", $composer, 384);
            CoroutineUtils.bindProperty(volatileScope, tileCacheBudget, "tile-cache-budget", $composer, 384);
        }

        // A null result means nothing read in the group can restart it. Otherwise a
        // StateUpdateLambda holding this instance and the same changed bits is registered as the
        // restart callback.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope(new StateUpdateLambda(this, changed));
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns early, before any state value is read.
        if (this == other) {
            return true;
        }
        // A null other yields a null class and fails the check. The classes must match exactly,
        // not just by assignability.
        Class otherClass = other != null ? other.getClass() : null;
        if (!GeoJsonSourceState.class.equals(otherClass)) {
            return false;
        }
        other.getClass();
        GeoJsonSourceState that = (GeoJsonSourceState) other;
        // Compares sourceId, source and the current value of every state, so equality is a
        // snapshot. Two instances equal now may differ after any state write, and hashCode moves
        // with it, which matters while an instance sits in a hashed collection.
        return EqualityUtil.areEqual(sourceId, that.sourceId)
                && EqualityUtil.areEqual(source, that.source)
                && EqualityUtil.areEqual(((ObservableState) maxZoom).getValue(), ((ObservableState) that.maxZoom).getValue())
                && EqualityUtil.areEqual(((ObservableState) minZoom).getValue(), ((ObservableState) that.minZoom).getValue())
                && EqualityUtil.areEqual(((ObservableState) attribution).getValue(), ((ObservableState) that.attribution).getValue())
                && EqualityUtil.areEqual(((ObservableState) buffer).getValue(), ((ObservableState) that.buffer).getValue())
                && EqualityUtil.areEqual(((ObservableState) tolerance).getValue(), ((ObservableState) that.tolerance).getValue())
                && EqualityUtil.areEqual(((ObservableState) cluster).getValue(), ((ObservableState) that.cluster).getValue())
                && EqualityUtil.areEqual(((ObservableState) clusterRadius).getValue(), ((ObservableState) that.clusterRadius).getValue())
                && EqualityUtil.areEqual(((ObservableState) clusterMaxZoom).getValue(), ((ObservableState) that.clusterMaxZoom).getValue())
                && EqualityUtil.areEqual(((ObservableState) clusterMinPoints).getValue(), ((ObservableState) that.clusterMinPoints).getValue())
                && EqualityUtil.areEqual(((ObservableState) clusterProperties).getValue(), ((ObservableState) that.clusterProperties).getValue())
                && EqualityUtil.areEqual(((ObservableState) lineMetrics).getValue(), ((ObservableState) that.lineMetrics).getValue())
                && EqualityUtil.areEqual(((ObservableState) generateId).getValue(), ((ObservableState) that.generateId).getValue())
                && EqualityUtil.areEqual(((ObservableState) promoteId).getValue(), ((ObservableState) that.promoteId).getValue())
                && EqualityUtil.areEqual(((ObservableState) autoMaxZoom).getValue(), ((ObservableState) that.autoMaxZoom).getValue())
                && EqualityUtil.areEqual(((ObservableState) prefetchZoomDelta).getValue(), ((ObservableState) that.prefetchZoomDelta).getValue())
                && EqualityUtil.areEqual(((ObservableState) tileCacheBudget).getValue(), ((ObservableState) that.tileCacheBudget).getValue());
    }

    /**
     * A null source throws on getClass before anything changes. style.update runs only when the
     * new data differs by EqualityUtil.areEqual, so setting equal data again does nothing.
     */
    public final void setSource(GeoJsonData source) {
        source.getClass();
        if (!EqualityUtil.areEqual(this.source, source)) {
            this.source = source;
            style.update(source);
        }
    }

    @Override
    public final int hashCode() {
        // The eighteen slots hold sourceId, source and the sixteen state values in the same order
        // as equals. Any value hashed here must also be compared in equals, or equal instances
        // could hash differently.
        Object[] data = new Object[18];
        GeoJsonData source = this.source;
        data[0] = sourceId;
        data[1] = source;
        data[2] = ((ObservableState) maxZoom).getValue();
        data[3] = ((ObservableState) minZoom).getValue();
        data[4] = ((ObservableState) attribution).getValue();
        data[5] = ((ObservableState) buffer).getValue();
        data[6] = ((ObservableState) tolerance).getValue();
        data[7] = ((ObservableState) cluster).getValue();
        data[8] = ((ObservableState) clusterRadius).getValue();
        data[9] = ((ObservableState) clusterMaxZoom).getValue();
        data[10] = ((ObservableState) clusterMinPoints).getValue();
        data[11] = ((ObservableState) clusterProperties).getValue();
        data[12] = ((ObservableState) lineMetrics).getValue();
        data[13] = ((ObservableState) generateId).getValue();
        data[14] = ((ObservableState) promoteId).getValue();
        data[15] = ((ObservableState) autoMaxZoom).getValue();
        data[16] = ((ObservableState) prefetchZoomDelta).getValue();
        data[17] = ((ObservableState) tileCacheBudget).getValue();

        // Objects.hash hashes the array element by element and gives null elements 0, so a state
        // holding null still hashes.
        return Objects.hash(data);
    }

    @Override
    public final String toString() {
        // Prints sourceId and all sixteen state values in field order, but not source.
        StringBuilder builder = new StringBuilder();
        builder.append("GeoJsonSourceState(sourceId=");
        builder.append(sourceId);
        builder.append(", maxZoom=");
        builder.append(((ObservableState) maxZoom).getValue());
        builder.append(", minZoom=");
        builder.append(((ObservableState) minZoom).getValue());
        builder.append(", attribution=");
        builder.append(((ObservableState) attribution).getValue());
        builder.append(", buffer=");
        builder.append(((ObservableState) buffer).getValue());
        builder.append(", tolerance=");
        builder.append(((ObservableState) tolerance).getValue());
        builder.append(", cluster=");
        builder.append(((ObservableState) cluster).getValue());
        builder.append(", clusterRadius=");
        builder.append(((ObservableState) clusterRadius).getValue());
        builder.append(", clusterMaxZoom=");
        builder.append(((ObservableState) clusterMaxZoom).getValue());
        builder.append(", clusterMinPoints=");
        builder.append(((ObservableState) clusterMinPoints).getValue());
        builder.append(", clusterProperties=");
        builder.append(((ObservableState) clusterProperties).getValue());
        builder.append(", lineMetrics=");
        builder.append(((ObservableState) lineMetrics).getValue());
        builder.append(", generateId=");
        builder.append(((ObservableState) generateId).getValue());
        builder.append(", promoteId=");
        builder.append(((ObservableState) promoteId).getValue());
        builder.append(", autoMaxZoom=");
        builder.append(((ObservableState) autoMaxZoom).getValue());
        builder.append(", prefetchZoomDelta=");
        builder.append(((ObservableState) prefetchZoomDelta).getValue());
        builder.append(", tileCacheBudget=");
        builder.append(((ObservableState) tileCacheBudget).getValue());
        builder.append(')');
        return builder.toString();
    }
}
