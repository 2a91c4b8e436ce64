package unnamed;

import android.graphics.Typeface;

public abstract class WeightedTypefaces {
    /**
     * weight is the weight and italic selects italic; the platform overload needs API 28.
     */
    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        Typeface create;
        create = Typeface.create(typeface, weight, italic);
        return create;
    }
}
