/*
 * Parses one shape from a JSON stream into a ShapePath. It reads the closed flag, the vertex list,
 * the in-tangent list and the out-tangent list. It then turns each consecutive vertex pair into a
 * cubic CurveSegment whose control points are the vertices offset by their tangents. Missing lists
 * yield null with a warning.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ShapePathParser implements JsonValueParser {

    public static final ShapePathParser INSTANCE = new ShapePathParser();
    /**
     * The order fixes the index selectName returns: c is the closed flag, v the vertices, i the
     * in-tangents and o the out-tangents.
     */
    public static final IndexableDataProvidersRegistry NAMES = IndexableDataProvidersRegistry.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonStreamReader reader, float scale) throws JsonParseException {
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean shapeClosed = false;

        // Sometimes the points data is split in an array.
        // Sometimes it isn't.
        if (reader.peek() == JsonTokenType.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();
        while (reader.hasNext()) {
            // Any key outside the table falls to the default branch, which skips the name and its
            // value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    shapeClosed = reader.nextBoolean();
                    break;
                case 1:
                    vertices = VectorListParser.parse(reader, scale);
                    break;
                case 2:
                    inTangents = VectorListParser.parse(reader, scale);
                    break;
                case 3:
                    outTangents = VectorListParser.parse(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (reader.peek() == JsonTokenType.END_ARRAY) {
            reader.endArray();
        }

        // All three lists must be present; a shape with only vertices still returns null here.
        if (vertices == null || inTangents == null || outTangents == null) {
            Logger3.warning("Shape data was missing information.");
            return null;
        }

        // An empty vertex list gives an open, empty path at the origin, even when the closed flag
        // was set.
        if (vertices.isEmpty()) {
            return new ShapePath(new PointF(), false, Collections.EMPTY_LIST);
        }

        int length = vertices.size();
        PointF initialPoint = vertices.get(0);
        List<CurveSegment> pointList = new ArrayList<>(length);

        // Segment i runs from vertex i-1 to vertex i; e.g. three open vertices give two segments,
        // and the closed step below adds a third. Tangent lists are indexed by vertex, so they
        // need at least as many entries as there are vertices.
        for (int i = 1; i < length; i++) {
            PointF vertex = vertices.get(i);
            PointF previousVertex = vertices.get(i - 1);

            PointF previousOutTangent = outTangents.get(i - 1);
            PointF inTangent = inTangents.get(i);

            PointF shapeCp1 = PointMath.add(previousVertex, previousOutTangent);
            PointF shapeCp2 = PointMath.add(vertex, inTangent);
            pointList.add(new CurveSegment(shapeCp1, shapeCp2, vertex));
        }

        // A closed shape gets one more segment from the last vertex back to the first.
        if (shapeClosed) {
            PointF vertex = vertices.get(0);
            PointF lastVertex = vertices.get(length - 1);

            PointF lastOutTangent = outTangents.get(length - 1);
            PointF firstInTangent = inTangents.get(0);

            PointF shapeCp1 = PointMath.add(lastVertex, lastOutTangent);
            PointF shapeCp2 = PointMath.add(vertex, firstInTangent);

            pointList.add(new CurveSegment(shapeCp1, shapeCp2, vertex));
        }

        return new ShapePath(initialPoint, shapeClosed, pointList);
    }
}
