/*
 * Turns the builder's optional icon settings into a JsonObject of symbol properties and wraps it
 * with the geometry in an IconPointAnnotation; only non-null settings become properties.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxAnnotationException;

import java.util.List;
import java.util.Objects;

public final class SymbolOptionsBuilder {
    public boolean draggable;
    public JsonElement customData;
    public Point geometry;
    public Bitmap iconBitmap;
    public IconAnchor iconAnchor;
    public String iconImage;
    public List iconOffset;
    public Double iconRotate;

    /**
     * Throws NullPointerException for null options and MapboxAnnotationException when geometry is
     * unset, before any JSON is built.
     */
    public final IconPointAnnotation build(String id, AnnotationOptions options) {
        Objects.requireNonNull(options);

        if (geometry == null) {
            throw new MapboxAnnotationException("geometry field is required");
        }
        JsonObject symbolProperties = new JsonObject();
        if (iconAnchor != null) {
            symbolProperties.addProperty("icon-anchor", iconAnchor.value);
        }
        if (iconImage != null) {
            symbolProperties.addProperty("icon-image", iconImage);
        }
        if (iconOffset != null) {
            JsonArray jsonArray = new JsonArray();
            // Each element is turned to text and parsed, so an offset of [1, "2.5"] becomes [1.0,
            // 2.5], while a non-numeric element throws NumberFormatException.
            for (Object o : this.iconOffset) {
                jsonArray.add(Double.parseDouble(o.toString()));
            }
            symbolProperties.add("icon-offset", jsonArray);
        }
        if (iconRotate != null) {
            symbolProperties.addProperty("icon-rotate", iconRotate);
        }

        IconPointAnnotation iconSymbolAnnotation = new IconPointAnnotation(id, options, symbolProperties, Objects.requireNonNull(geometry));
        if (iconBitmap != null) {
            iconSymbolAnnotation.setIcon(iconBitmap);
        }
        iconSymbolAnnotation.draggable = draggable;
        // custom_data is written on every build, and Gson stores a null customData as JsonNull.
        symbolProperties.add("custom_data", customData);

        return iconSymbolAnnotation;
    }
}
