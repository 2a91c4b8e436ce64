/*
 * Kotlin two-argument lambda that renders a MapboxMap through its owner when invoked with a
 * Composer: kind 0 calls renderMapLayer and any other kind calls renderMapOverlay, each with the
 * stored flags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import com.mapbox.maps.MapboxMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MapOverlayContent extends Lambda implements Function2 {
    public final int kind;
    public final MapboxOwner owner;
    public final int changedFlags;
    public final MapboxMap map;

    public MapOverlayContent(MapboxOwner mapboxOwner, MapboxMap mapboxMap, int i, int kind) {
        super(2);
        this.kind = kind;
        this.owner = mapboxOwner;
        this.map = mapboxMap;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.kind;
        Unit unitObject = Unit.INSTANCE;
        int i2 = this.changedFlags;
        MapboxMap mapboxMap = this.map;
        MapboxOwner mapboxOwner = this.owner;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (i) {
            case 0:
                // Bit 0 is ORed into the stored flags, so 4 becomes 5; the changed argument of
                // invoke is only unboxed, which throws if it is null or not a Number.
                mapboxOwner.renderMapLayer(mapboxMap, composer, i2 | 1);
                return unitObject;
            default:
                mapboxOwner.renderMapOverlay(mapboxMap, composer, i2 | 1);
                return unitObject;
        }
    }
}
