/*
 * Holds two paths from PathFactory and a PathSegmenter over a fresh PathMeasure, all created once
 * when the instance is built.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasurer {
    public final Path2 path;
    public final PathSegmenter measurer;
    public final Path2 segment;

    public PathMeasurer() {
        Path2 firstPath = PathFactory.create();
        PathSegmenter segmenter = new PathSegmenter(new PathMeasure());
        Path2 secondPath = PathFactory.create();
        this.path = firstPath;
        this.measurer = segmenter;
        this.segment = secondPath;
    }
}
