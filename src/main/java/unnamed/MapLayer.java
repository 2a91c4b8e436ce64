/*
 * Contract for a map layer. Implementors must supply size, extras and disposal. The tap, drag and
 * long-press handlers return null unless overridden.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MapLayer {
    default Function1 getTapHandler() {
        return null;
    }

    default Function2 getDragHandler() {
        return null;
    }

    default Function1 getLongPressHandler() {
        return null;
    }

    void dispose();

    Map getExtras();

    int getHeight();

    int getWidth();
}
