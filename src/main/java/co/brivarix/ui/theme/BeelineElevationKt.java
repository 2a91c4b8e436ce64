/*
 * Owns the composition local that carries a BeelineElevation, and builds its default. Each
 * defaultElevation call creates a new BeelineElevation from three zero floats, the int 7 and null.
 * getLocalElevation returns the single local that BeelineTheme reads and BeelineThemeKt provides.
 */
package co.brivarix.ui.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import unnamed.ConfigHolder;
import unnamed.SerializerFactory;

public final class BeelineElevationKt {
    private static final ProvidableCompositionLocal LocalElevation = new ConfigHolder(1, new SerializerFactory(13));

    private static final BeelineElevation LocalElevation$lambda$0() {
        return new BeelineElevation(0.0F, 0.0F, 0.0F, 7, null);
    }

    // Default value factory of LocalElevation.
    public static BeelineElevation defaultElevation() {
        return LocalElevation$lambda$0();
    }

    public static final ProvidableCompositionLocal getLocalElevation() {
        return LocalElevation;
    }
}
