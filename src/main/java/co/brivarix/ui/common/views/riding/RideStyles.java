/*
 * Supplies a ride background colour through a singleton: backgroundColor takes the theme's black,
 * applies 0.9 alpha, and returns the packed colour as a long.
 */
package co.brivarix.ui.common.views.riding;

import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.runtime.Composer;
import unnamed.BeelineColors2;

public final class RideStyles {
    public static final int $stable = 0;
    public static final RideStyles INSTANCE = new RideStyles();

    private RideStyles() {
    }

    public final long backgroundColor_WaAFU9c(Composer composer, int i) {
        return BeelineColors2.withAlpha(0.9F, BeelineTheme.INSTANCE.getColors(composer, 6).getBeelineBlack_0d7_KjU());
    }
}
