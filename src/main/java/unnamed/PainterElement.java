/*
 * Modifier element that describes how a Painter is drawn and turns that description into a
 * PainterNode. create builds a node from the five settings. update copies new settings into an
 * existing node, invalidating measurement only when the intrinsic size may have changed and
 * invalidating draw every time. equals and hashCode cover all five fields, so two elements with
 * the same settings count as equal. sizeToIntrinsics is not a setting here and is always true.
 */
package unnamed;

final class PainterElement extends NodeElement {
    public final Painter painter;
    public final BiasAlignment alignment;
    public final LongCombiner contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public PainterElement(Painter painter, BiasAlignment alignment, LongCombiner contentScale, float alpha, ColorFilter colorFilter)

    {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public NodeBase create() {
        PainterNode node = new PainterNode();
        node.painter = this.painter;
        // sizeToIntrinsics is fixed; every node created or updated here gets true.
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PainterElement)) {
            return false;
        } else {
            PainterElement other = (PainterElement)o;
            // Fields compare in declaration order; alpha uses Float.compare, so NaN equals NaN
            // while 0.0 and -0.0 differ.
            if (!EqualityUtil.equal(this.painter, other.painter)) {
                return false;
            } else if (!EqualityUtil.equal(this.alignment, other.alignment)) {
                return false;
            } else if (!EqualityUtil.equal(this.contentScale, other.contentScale)) {
                return false;
            } else if (Float.compare(this.alpha, other.alpha) != 0) {
                return false;
            } else {
                return EqualityUtil.equal(this.colorFilter, other.colorFilter);
            }
        }
    }

    @Override
    public void update(NodeBase node)

    {
        PainterNode painterNode = (PainterNode)node;
        boolean sizeToIntrinsics = painterNode.sizeToIntrinsics;
        // sizeChanged must be computed before the painter is overwritten below. It is cleared only
        // when the node already sized to intrinsics and both painters report equal sizes; e.g.
        // swapping one 24x24 painter for another skips remeasuring but still redraws.
        int sizeChanged = 1;
        if (sizeToIntrinsics && SizeValue.areEqual(painterNode.painter.getSize(), this.painter.getSize())) {
            sizeChanged = 0;
        }

        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        if (sizeChanged != 0) {
            WorkResults.invalidateMeasurement(painterNode);
        }

        // Draw is invalidated on every update, because painter, alpha or filter may differ even
        // when size did not.
        ByteBoolean.invalidateDraw(painterNode);
    }

    @Override
    public int hashCode() {
        // The painter hash times 31 is combined with the constant true, then alignment,
        // contentScale and alpha are folded in with multiplier 31; colorFilter is the only
        // nullable field, and null adds 0.
        int painterHash = HashCombiner.combine(this.painter.hashCode() * 31, 31, true);
        int alignmentHash = (this.alignment.hashCode() + painterHash) * 31;
        int result = BuilderHelper.hashFloat((this.contentScale.hashCode() + alignmentHash) * 31, this.alpha, 31);
        ColorFilter colorFilter = this.colorFilter;
        int filterHash;
        if (colorFilter == null) {
            filterHash = 0;
        } else {
            filterHash = colorFilter.hashCode();
        }

        return result + filterHash;
    }

    @Override
    public String toString() {
        // sizeToIntrinsics=true is printed as fixed text because it is not a field.
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment
                + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
