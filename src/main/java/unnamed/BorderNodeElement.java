/*
 * Holds a border node's settings as a fixed element that can build a new BorderNode or push its
 * settings into an existing one. create builds a fresh node from these fields. update reuses a
 * node and tracks whether the color really changed, so that reconfigure can be told. equals and
 * hashCode cover the same six fields, so elements with equal settings compare and hash alike.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.DpSize;
public final class BorderNodeElement extends NodeElement {

    /**
     * Every create and reconfigure call passes this same size, whatever the element's settings.
     */
    public static final DpSize DEFAULT_DP = new DpSize(16);
    public final ColorValue color;
    public final boolean enabled;
    public final Function3 endOffset;
    public final boolean inverted;
    public final Function3 startOffset;
    public final BorderStyle borderStyle;

    public BorderNodeElement(ColorValue color, BorderStyle borderStyle, boolean enabled, boolean inverted, Function3 startOffset, Function3 endOffset) {
        this.color = color;
        this.borderStyle = borderStyle;
        this.enabled = enabled;
        this.inverted = inverted;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final NodeBase create() {
        // The constructor takes only size, enabled and style, so color, inversion and offsets must
        // be assigned afterwards, before the node is returned.
        BorderNode bar = new BorderNode(DEFAULT_DP, enabled, null, borderStyle);
        bar.color = this.color;
        bar.inverted = this.inverted;
        bar.startOffset = this.startOffset;
        bar.endOffset = this.endOffset;
        return bar;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null) {
            Class clz = obj.getClass();
            if (BorderNodeElement.class == clz) {
                BorderNodeElement other = (BorderNodeElement) obj;
                if (EqualityUtil.areEqual(this.color, other.color) && this.borderStyle == other.borderStyle && this.enabled == other.enabled && this.inverted == other.inverted && EqualityUtil.areEqual(this.startOffset, other.startOffset)) {
                    return EqualityUtil.areEqual(this.endOffset, other.endOffset);
                }
            }
        }

        return false;
    }

    @Override
    public final void update(NodeBase bar) {
        BorderNode node = (BorderNode) bar;
        // This is checked before the color is assigned so that reconfigure learns whether it
        // really differs; the offsets and inversion below are overwritten every time.
        boolean colorChanged = !EqualityUtil.areEqual(node.color, this.color);

        if (colorChanged) {
            node.color = this.color;
        }

        node.startOffset = this.startOffset;
        node.endOffset = this.endOffset;
        node.inverted = this.inverted;
        node.reconfigure(DEFAULT_DP, this.enabled, null, borderStyle, colorChanged);
    }

    @Override
    public final int hashCode() {
        int hash = this.color.hashCode() * 31;
        hash = HashCombiner.combine((hash + this.borderStyle.hashCode()) * 31, 961, this.enabled);
        hash = HashCombiner.combine(hash, 31, this.inverted);
        hash = (this.startOffset.hashCode() + hash) * 31;
        hash = (this.endOffset.hashCode() + hash) * 31;
        // Boolean.hashCode(false) is 1237, a constant added to every hash, so it shifts values
        // without telling elements apart.
        return Boolean.hashCode(false) + hash;
    }
}
