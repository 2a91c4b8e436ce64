package unnamed;

import android.graphics.Typeface;

public abstract class WeightedTypefaces {
    /**
     * i is the weight and z selects italic; the platform overload needs API 28.
     */
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        Typeface create;
        create = Typeface.create(typeface, i, z);
        return create;
    }
}
