/*
 * One map style source backed by GeoJSON. Its source options and style properties are copied from
 * a SourceSpec at construction. attachTo then adds the source to a MapboxStyleManager, applies
 * each style property and replays any GeoJSON data set earlier. setGeoJsonData converts the data
 * to GeoJSONSourceData and remembers it. Once attached, it also discards queued handler posts and
 * posts a new update, so stale pending updates are dropped. A HandlerThread is started once, when
 * the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.GeoJson;
import com.mapbox.geojson.Geometry;
import com.mapbox.maps.GeoJSONSourceData;
import com.mapbox.maps.MapboxStyleException;
import com.mapbox.maps.MapboxStyleManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class GeoJsonSource {
    /**
     * Started in the static block on first class load and not quit anywhere in this class.
     */
    public static final HandlerThread parserThread;

    static {
        HandlerThread handlerThread = new HandlerThread("GEOJSON_PARSER", 0);
        handlerThread.start();
        parserThread = handlerThread;
    }

    public final String sourceId;

    /**
     * Created on first use; setGeoJsonData clears its queue and then posts to it.
     */
    public final Lazy handler;

    public final Lazy updateHandler;

    /**
     * Its values, keyed by property name, form the source definition passed when the source is
     * added.
     */
    public final Lazy sourceOptions;

    /**
     * Applied one at a time after the source is added; the first failure aborts with an exception.
     */
    public final Lazy styleProperties;

    public MapboxStyleManager styleManager;

    /**
     * The last data given to setGeoJsonData, kept so that attachTo can replay it onto a newly
     * attached style.
     */
    public GeoJson geoJson;

    public String geoJsonId;

    public GeoJsonSource(SourceSpec sourceSpec) {
        this.sourceId = sourceSpec.sourceId;
        SourceInitializer initializer = new SourceInitializer(this);
        this.sourceOptions = new Lazy(initializer);
        SourceInitializer propertiesInitializer = SourceInitializer.PROPERTIES;
        this.styleProperties = new Lazy(propertiesInitializer);

        ((HashMap) this.sourceOptions.getValue()).putAll(sourceSpec.sourceOptions);
        ((HashMap) this.styleProperties.getValue()).putAll(sourceSpec.styleProperties);

        this.geoJson = null;
        // Stays empty until data is set.
        this.geoJsonId = "";
        SourceInitializer handlerInit = SourceInitializer.HANDLER;
        this.handler = new Lazy(handlerInit);

        SourceInitializer updateInit = SourceInitializer.UPDATE_HANDLER;
        this.updateHandler = new Lazy(updateInit);
    }

    public final void attachTo(MapboxStyleManager styleManager2) {
        // Stored before adding, so a failed add still leaves this manager recorded.
        this.styleManager = styleManager2;
        String error = (String) styleManager2.addStyleSource(this.sourceId, buildSourceValue()).getError();
        if (error != null) {
            Log.e("Mbgl-Source", buildSourceValue().toString());
            // The value is rebuilt only for the log line, and the method throws before any
            // property is applied.
            throw new MapboxStyleException("Add source failed: " + error);
        } else {
            Map<String, PropertyValue> map = (Map<String, PropertyValue>) this.styleProperties.getValue();
            for (Map.Entry<String, PropertyValue> map2Entry : map.entrySet()) {
                PropertyValue styleProperty = map2Entry.getValue();
                MapboxStyleManager styleManager3 = this.styleManager;
                if (styleManager3 != null) {
                    String error2 = (String) styleManager3.setStyleSourceProperty(this.sourceId, styleProperty.name, styleProperty.value).getError();
                    if (error2 != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Set source property \"");
                        sb.append(styleProperty.name);
                        sb.append("\" failed:\nError: ");
                        sb.append(error2);
                        sb.append("\nValue set: ");
                        sb.append(styleProperty.value);
                        // Stops at the first failing property, so properties after it are not
                        // applied.
                        throw new MapboxStyleException(sb.toString());
                    }
                }
            }
            GeoJson geoJson2 = this.geoJson;
            if (geoJson2 != null) {
                // Replays data that was set before attaching, so it reaches the source that has
                // just been added.
                setGeoJsonData(geoJson2, this.geoJsonId);
            }
        }
    }

    public final Value buildSourceValue() {
        HashMap<String, Value> hashMap = new HashMap<>();
        // Keyed by each option's name, so two options with the same name collapse into whichever
        // is iterated last.
        for (PropertyValue sourceProperty : (Collection<PropertyValue>) ((HashMap) this.sourceOptions.getValue()).values()) {
            hashMap.put(sourceProperty.name, sourceProperty.value);
        }
        return new Value(hashMap);
    }

    public final void setGeoJsonData(GeoJson geoJsonData, String layerID) {
        GeoJSONSourceData geoJsonSourceData;
        // Accepts Feature, Geometry and FeatureCollection; a collection is passed on as its list
        // of features.
        if (geoJsonData instanceof Feature) {
            geoJsonSourceData = GeoJSONSourceData.valueOf((Feature) geoJsonData);
        } else if (geoJsonData instanceof Geometry) {
            geoJsonSourceData = GeoJSONSourceData.valueOf((Geometry) geoJsonData);
        } else if (geoJsonData instanceof FeatureCollection) {
            geoJsonSourceData = GeoJSONSourceData.valueOf(((FeatureCollection) geoJsonData).features());
        } else {
            // If the helper returns, the method exits without storing the data.
            ThrowHelper.throwRuntime("Incorrect GeoJson data format");
            return;
        }

        MapboxStyleManager styleManagerRef = this.styleManager;
        if (styleManagerRef != null) {
            Lazy handler = this.handler;
            ((Handler) handler.getValue()).removeCallbacksAndMessages((Object) null);
            Handler handlerRef = (Handler) handler.getValue();
            DeferredTask updateTask = new DeferredTask(styleManagerRef, this, layerID, geoJsonSourceData, 2);
            handlerRef.post(updateTask);
        }

        // Stored even when no manager is attached, so that attachTo can apply it later.
        this.geoJson = geoJsonData;
        this.geoJsonId = layerID;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[sourceId = ");
        sb.append(this.sourceId);
        sb.append(", ");
        Collection values = ((HashMap) this.sourceOptions.getValue()).values();
        // Appends each source option's string form after the sourceId.
        sb.append(CollectionsKt.join((Iterable) values, null, null, null, ActionFunction2.TO_STRING, 31));
        sb.append("}]");
        return sb.toString();
    }
}
