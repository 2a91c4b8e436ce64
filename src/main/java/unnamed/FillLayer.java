/*
 * A tile source of kind "fill" that holds a label and a source; applyTopSlot adds a slot=top query
 * parameter and returns the same object for chaining.
 */
package unnamed;

public final class FillLayer extends TileSource {
    public final String label;

    @Override
    public final String getKind() {
        return "fill";
    }

    public FillLayer(String label, String source) {
        this.label = label;
        this.source = source;
    }

    @Override
    public final TileSource applyTopSlot() {
        addProperty(new QueryParam("slot", "top"));
        return this;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
