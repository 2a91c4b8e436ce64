/*
 * Wraps a map library's GeoJSONSourceData built from a geometry, a string, a feature or a feature
 * list, and gives it value equality. getValue, equals, hashCode and toString all branch on the
 * wrapped data's type through GeoJsonTypeMap.typeIndexMap. Depending on the type they return, or
 * print, the feature, geometry, list or string payload.
 */
package unnamed;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.maps.GeoJSONSourceData;

import java.util.List;
import java.util.Objects;

public final class GeoJsonData {
    public final GeoJSONSourceData data;
    public static final GeoJsonData EMPTY = new GeoJsonData("");

    public GeoJsonData(Geometry value) {
        GeoJSONSourceData geoJsonData = GeoJSONSourceData.valueOf(value);
        // getClass throws NullPointerException if valueOf returned null, so data is never null
        // once construction succeeds.
        geoJsonData.getClass();
        this.data = geoJsonData;
    }

    public GeoJsonData(String value) {
        GeoJSONSourceData geoJsonData = GeoJSONSourceData.valueOf(value);
        geoJsonData.getClass();
        this.data = geoJsonData;
    }

    public GeoJsonData(Feature value) {
        GeoJSONSourceData geoJsonData = GeoJSONSourceData.valueOf(value);
        geoJsonData.getClass();
        this.data = geoJsonData;
    }

    public GeoJsonData(List features) {
        // A null feature list fails here, before valueOf is called.
        features.getClass();
        GeoJSONSourceData geoJsonData = GeoJSONSourceData.valueOf(features);
        geoJsonData.getClass();
        this.data = geoJsonData;
    }

    public final Object getValue() {
        GeoJSONSourceData.Type typeInfo = data.getTypeInfo();
        // typeIndexMap turns the type's ordinal into these case numbers, so the map and the cases
        // must stay in step. A null type becomes -1 and returns null.
        switch (typeInfo == null ? -1 : GeoJsonTypeMap.typeIndexMap[typeInfo.ordinal()]) {
            case 1:
                return data.getFeature();
            case 2:
                return data.getGeometry();
            case 3:
                return data.getList();
            case 4:
                return data.getString();
            default:
                return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when both their types and their payloads match. For two
        // types with no case, both payloads are null, so the type comparison alone decides.
        return (other instanceof GeoJsonData) && data.getTypeInfo() == ((GeoJsonData) other).data.getTypeInfo() && EqualityUtil.areEqual(getValue(), ((GeoJsonData) other).getValue());
    }

    @Override
    public final int hashCode() {
        // Hashes the same type and payload that equals compares, which keeps equal instances at
        // equal hashes.
        return Objects.hash(data.getTypeInfo(), getValue());
    }

    @Override
    public final String toString() {
        String json;
        GeoJSONSourceData.Type typeInfo = data.getTypeInfo();
        switch (typeInfo == null ? -1 : GeoJsonTypeMap.typeIndexMap[typeInfo.ordinal()]) {
            case 1:
                Feature feature = data.getFeature();
                json = feature.toJson();
                json.getClass();
                break;
            case 2:
                Geometry geometry = data.getGeometry();
                json = geometry.toJson();
                json.getClass();
                break;
            case 3:
                List list = data.getList();
                // The list case uses the list's toString rather than a toJson call.
                json = list.toString();
                break;
            case 4:
                String string = data.getString();
                string.getClass();
                return string;
            default:
                // Types with no case print "unknown" instead of a payload.
                return "unknown";
        }
        return json;
    }
}
