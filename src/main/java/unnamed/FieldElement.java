/*
 * Holds three coordinate arrays (the first, second and third of a SearchDataRegistry) plus a
 * fourth array t. Elements are combined with FieldMath.multiply. Mode 1 allocates new storage. Any
 * other mode starts from the shared ExpressionFactory.base, using SearchDataRegistry's copy-taking
 * constructor for the coordinates and an array copy of t.
 */
package unnamed;

import java.util.Arrays;

public final class FieldElement {
    public final SearchDataRegistry coords;
    public final long[] t;

    public FieldElement(int i2) {
        if (i2 == 1) {
            this.coords = new SearchDataRegistry(15);
            this.t = new long[10];
        } else {
            // copy of the shared base element
            FieldElement base = ExpressionFactory.base;
            this.coords = new SearchDataRegistry(base.coords);
            this.t = Arrays.copyOf(base.t, 10);
        }
    }

    /**
     * Pairs each of the first element's four arrays with two of the second element's arrays for
     * FieldMath.multiply. The pairs are first with (first, t), second with (second, third), third
     * with (third, t), and t with (first, second).
     */
    public static void multiply(FieldElement fieldElement, FieldElement fieldElement2) {
        SearchDataRegistry targetCoords = fieldElement.coords;
        long[] targetFirst = (long[]) targetCoords.first;
        SearchDataRegistry sourceCoords = fieldElement2.coords;
        long[] sourceFirst = (long[]) sourceCoords.first;
        long[] sourceT = fieldElement2.t;
        FieldMath.multiply(targetFirst, sourceFirst, sourceT);
        long[] targetSecond = (long[]) targetCoords.second;
        long[] sourceSecond = (long[]) sourceCoords.second;
        long[] sourceThird = (long[]) sourceCoords.third;
        FieldMath.multiply(targetSecond, sourceSecond, sourceThird);
        FieldMath.multiply((long[]) targetCoords.third, sourceThird, sourceT);
        FieldMath.multiply(fieldElement.t, (long[]) sourceCoords.first, sourceSecond);
    }

    /**
     * Builds fresh storage through mode 1, then fills it from other through multiply.
     */
    public FieldElement(FieldElement other) {
        this(1);
        multiply(this, other);
    }

    /**
     * Keeps the given registry and array exactly as passed.
     */
    public FieldElement(SearchDataRegistry r1, long[] r2) {
        super();
        this.coords = r1;
        this.t = r2;
    }
}
