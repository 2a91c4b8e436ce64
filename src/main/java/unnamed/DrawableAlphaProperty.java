/*
 * Exposes a Drawable's alpha as an Integer Property named "drawableAlphaCompat", so property-based
 * animators can read and write it through the shared DRAWABLE_ALPHA instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty DRAWABLE_ALPHA;

    static {
        DrawableAlphaProperty property = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
        DRAWABLE_ALPHA = property;
    }

    public DrawableAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object object) {
        return ((Drawable) object).getAlpha();
    }

    /**
     * The value is unboxed to an int, so a null value throws NullPointerException.
     */
    @Override
    public final void set(Object object, Object value) {
        ((Drawable) object).setAlpha((Integer) value);
    }
}
