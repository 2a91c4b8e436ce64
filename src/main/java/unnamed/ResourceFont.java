/*
 * A font identified by a resource id, a weight and a style, with equality over all three.
 */
package unnamed;

public final class ResourceFont {
    public final int resId;
    public final FontStyleArgs weight;
    public final FontStyleKind style;

    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ResourceFont
                && this.resId == ((ResourceFont) o).resId
                && EqualityUtil.areEqual(this.weight, ((ResourceFont) o).weight)
                && this.style.equals(((ResourceFont) o).style)
                ;
    }

    public int hashCode() {
        int result = resId;
        // Folds resId and weight.value together, then applies two hashInts steps with zero;
        // style's value hash is added last.
        result = (result * 31 + weight.value) * 31;
        result = MiscUtils2.hashInts(0, result, 31);
        result = MiscUtils2.hashInts(0, result, 31);
        return style.value.hashCode() + result;
    }

    public String toString() {
        // The text Normal is printed for the style and Blocking for the loading strategy;
        // this.style is not read here.
        return TextUtil.appendAndBuild(new StringBuilder("ResourceFont(resId=").append(this.resId).append(", weight=").append(this.weight).append(", style="),
                "Normal", ", loadingStrategy=Blocking)");
    }

    public ResourceFont(int resId, FontStyleArgs weight, FontStyleKind style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }


}
