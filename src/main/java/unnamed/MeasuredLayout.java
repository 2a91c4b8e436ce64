/*
 * A fixed measure result holding a size, an alignment map and a rulers function. recycle runs the
 * placement block against the owner's placement context.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasuredLayout implements MapLayer {
    public final int width;
    public final int height;
    public final Map alignments;
    public final Function1 content;
    public final Function1 onPlaced;
    public final LayoutNodeScope owner;

    public MeasuredLayout(int width,
            int height,
            Map alignments,
            Function1 content,
            Function1 onPlaced,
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
    public Function1 getRulers() {
        return content;
    }

    @Override
    public void recycle() {
        Function1 block = onPlaced;
        // The context is read when recycle runs, not when the object is built, so it reflects the
        // owner's state at that moment.
        PlacementContext placementScope = owner.placementContext;
        block.invoke(placementScope);
    }
}
