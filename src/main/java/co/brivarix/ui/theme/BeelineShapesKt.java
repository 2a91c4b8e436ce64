/*
 * Owns the composition local for BeelineShapes. defaultShapes builds a new BeelineShapes from four
 * nulls, the int 15 and null on every call. getLocalShapes returns the single local that
 * BeelineTheme reads and BeelineThemeKt provides.
 */
package co.brivarix.ui.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import unnamed.ConfigHolder;
import unnamed.SerializerFactory;

public final class BeelineShapesKt {
    private static final ProvidableCompositionLocal LocalShapes = new ConfigHolder(1, new SerializerFactory(21));

    private static final BeelineShapes LocalShapes$lambda$0() {
        return new BeelineShapes(null, null, null, null, 15, null);
    }

    // Default value factory of LocalShapes.
    public static BeelineShapes defaultShapes() {
        return LocalShapes$lambda$0();
    }

    public static final ProvidableCompositionLocal getLocalShapes() {
        return LocalShapes;
    }
}
