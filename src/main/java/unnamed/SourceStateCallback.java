/*
 * Callbacks for map source operations on one SourceState, chosen by variant. As an Action it logs
 * a failed source removal. As a Transformer, variant 0 handles a successful add, and any other
 * variant reports a failed property cache. All messages go to MapboxLogger under the SourceState
 * tag.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.maps.MapboxLogger;

public final class SourceStateCallback implements Expected.Transformer, Expected.Action {
    public final int variant;
    public final SourceState sourceState;

    public SourceStateCallback(SourceState sourceState, int variant) {
        this.variant = variant;
        this.sourceState = sourceState;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public void run(Object obj) {
        String error = (String) obj;
        SourceState sourceState = this.sourceState;
        StringBuilder sb = new StringBuilder("Failed to remove ");
        sb.append(sourceState.sourceType);
        sb.append(" Source ");
        sb.append(sourceState.id);
        sb.append(": ");
        sb.append(error);
        MapboxLogger.logW("SourceState", sb.toString());
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public Object invoke(Object obj) {
        int variant = this.variant;
        SourceState sourceState = this.sourceState;
        switch (variant) {
            case 0:
                None value = (None) obj;
                StringBuilder sb = new StringBuilder("Added source: ");
                sb.append(sourceState.sourceType);
                sb.append(" - ");
                sb.append(sourceState.id);
                MapboxLogger.logD("SourceState", sb.toString());
                // Data is pushed only when onTimeDataChanged is set and timeData differs from
                // GeoJsonData.EMPTY, so this path never pushes an empty payload into the source.
                if (sourceState.onTimeDataChanged && !ObjectChecks.areEqual(sourceState.timeData, GeoJsonData.EMPTY)) {
                    sourceState.source.setData(sourceState.timeData);
                }
                return Boolean.TRUE;
            default:
                // Any variant other than 0 treats the input as an error string and returns
                // DefaultSourceId.VALUE instead of TRUE.
                String error = (String) obj;
                StringBuilder sb2 = new StringBuilder("Unable to cache ");
                sb2.append(sourceState.id);
                sb2.append(" properties: ");
                sb2.append(error);
                MapboxLogger.logW("SourceState", sb2.toString());
                return DefaultSourceId.VALUE;
        }
    }
}
