package unnamed;

import java.util.Map;

public final class MeasuredLayout implements MapLayer {
    public final int width;
    public final int height;
    public final Map alignments;
    public final UnaryFunction content;
    public final UnaryFunction onPlaced;
    public final LayoutNodeScope owner;

    public MeasuredLayout(int width,
            int height,
            Map alignments,
            UnaryFunction content,
            UnaryFunction onPlaced,
            LayoutNodeScope owner) {
        this.width = width;
        this.height = height;
        this.alignments = alignments;
        this.content = content;
        this.onPlaced = onPlaced;
        this.owner = owner;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getExtras() {
        return alignments;
    }

    @Override
    public UnaryFunction getRulers() {
        return content;
    }

    /**
     * Runs the placement block against the owner's current placement context; width, height and
     * the maps are passed through unchanged.
     */
    @Override
    public void recycle() {
        UnaryFunction block = onPlaced;
        PlacementContext placementScope = owner.placementContext;
        block.invoke(placementScope);
    }
}
