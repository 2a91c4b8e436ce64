/*
 * Owns the composition local that carries a BeelineDimensions to composables, and builds its
 * default. Each defaultDimensions call creates a new BeelineDimensions from seven zero floats, the
 * int 127 and null. getLocalDimensions returns the single local that BeelineTheme reads and
 * BeelineThemeKt provides.
 */
package co.brivarix.ui.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import unnamed.ConfigHolder;
import unnamed.SerializerFactory;

public final class BeelineDimensionsKt {
    private static final ProvidableCompositionLocal LocalDimensions = new ConfigHolder(1, new SerializerFactory(12));

    private static final BeelineDimensions LocalDimensions$lambda$0() {
        return new BeelineDimensions(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127, null);
    }

    // Default value factory of LocalDimensions.
    public static BeelineDimensions defaultDimensions() {
        return LocalDimensions$lambda$0();
    }

    public static final ProvidableCompositionLocal getLocalDimensions() {
        return LocalDimensions;
    }
}
