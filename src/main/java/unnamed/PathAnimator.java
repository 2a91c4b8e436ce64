/*
 * Wraps ObjectAnimator.ofObject so a target's property is animated along a Path, with no
 * TypeConverter given.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimator {

    public static <T, V> ObjectAnimator animateAlongPath(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
