/*
 * Node holding a progress value, a sliderRange and an onChange state. Drawing is delegated to a
 * DrawCacheNode that is built in the constructor and kept in mediator. Semantics are reported by
 * passing onChange to SemanticsHelpers.applyState, and isPlayable and isInteractive both return
 * false.
 */
package unnamed;

public final class ProgressTrack extends CompositeNode implements SemanticsProvider {
    public ProgressAnimation animator;
    public final DrawCacheNode mediator;
    public float progress;
    public RouteDetailsState onChange;
    public ValueRange sliderRange;

    @Override
    public final void paintContent(SemanticsReceiver receiver) {
        SemanticsHelpers.applyState(receiver, this.onChange);
    }

    @Override
    public final boolean isPlayable() {
        return false;
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    public ProgressTrack(float f, ValueRange range, RouteDetailsState routeDetailsState) {
        this.progress = f;
        this.sliderRange = range;
        this.onChange = routeDetailsState;
        // IndexedFunction receives this node and the selector 19, and the draw node built from it
        // becomes a delegate of this node.
        IndexedFunction block = new IndexedFunction(this, 19);
        DrawCacheNode drawNode = new DrawCacheNode(new DrawCacheScope(), block);
        delegate(drawNode);
        this.mediator = drawNode;
    }
}
