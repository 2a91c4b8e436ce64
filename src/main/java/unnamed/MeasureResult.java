/*
 * Immutable record of a layout node, its measure policy handle and a depth value.
 */
package unnamed;

public final class MeasureResult {
    public final Object layoutNode;
    public final PolicyHandle measurePolicy;
    public final int depth;

    public MeasureResult(NodeHandle layoutNode, PolicyHandle measurePolicy, int depth) {
        this.layoutNode = layoutNode;
        this.measurePolicy = measurePolicy;
        this.depth = depth;
    }
}
