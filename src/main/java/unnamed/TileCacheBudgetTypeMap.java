/*
 * Table from TileCacheBudget.Type ordinals to small case numbers, filled once when the class
 * loads. Megabytes maps to 1, tiles to 2, and any other constant stays 0.
 */
package unnamed;

import com.mapbox.maps.TileCacheBudget;

public abstract class TileCacheBudgetTypeMap {
    // Ordinal lookup table for switches over TileCacheBudget.Type.
    public static final int[] $SwitchMap$com$mapbox$maps$TileCacheBudget$Type;

    static {
        int[] map = new int[TileCacheBudget.Type.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // rather than failing class loading.
        try {
            map[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_MEGABYTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_TILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$maps$TileCacheBudget$Type = map;
    }
}
