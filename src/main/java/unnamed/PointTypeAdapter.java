/*
 * Gson adapter that reads and writes a Mapbox Point as a JSON array of coordinates, so [13.4,
 * 52.5] reads as longitude 13.4 and latitude 52.5.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.mapbox.geojson.Point;

import java.io.IOException;

public final class PointTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        jsonReader.getClass();
        jsonReader.beginArray();
        // The first number read is the longitude and the second the latitude; any extra element
        // makes endArray throw.
        Point pointFromLngLat = Point.fromLngLat(jsonReader.nextDouble(), jsonReader.nextDouble());
        jsonReader.endArray();
        return pointFromLngLat;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Point point = (Point) obj;
        jsonWriter.getClass();
        if (point != null) {
            IndexedConsumer writeCoordinates = new IndexedConsumer(point, 22);
            jsonWriter.beginArray();
            writeCoordinates.invoke(jsonWriter);
            jsonWriter.endArray();
            return;
        }
        // A null point goes to the illegal-state helper instead of being written as JSON null.
        Logger3.throwIllegalState("Required value was null.");
    }
}
