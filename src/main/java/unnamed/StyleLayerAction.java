/*
 * Applies a StyleNode's placement to the layers of a StyleConfig through a MapboxStyleManager, as
 * a one-argument Kotlin function. The constructor's argument order picks the mode. (node, config)
 * sets kind 0: for a SlotStyleNode it first writes the slot property on every layer id, then it
 * repositions the layers and marks the config initialized. (config, node) sets kind 1, which only
 * repositions.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxStyleManager;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StyleLayerAction extends Lambda implements Function1 {

    public final int kind;
    public final StyleNode source;
    public final StyleConfig config;

    public StyleLayerAction(StyleNode source, StyleConfig config) {
        super(1);
        this.kind = 0;

        this.source = source;
        this.config = config;
    }

    @Override
    public final Object invoke(Object value) {
        int switchingField = this.kind;
        Unit unit = Unit.INSTANCE;

        StyleNode node = this.source;
        StyleConfig container = this.config;

        switch (switchingField) {
            case 0:
                MapboxStyleManager mapboxStyleManager2 = (MapboxStyleManager) value;
                // A null manager throws here, before any style call.
                mapboxStyleManager2.getClass();
                // Set slot property if specified
                if (node instanceof SlotStyleNode) {
                    for (String id : (List<String>) container.getLayerIds()) {
                        SlotErrorHandler errorHandler =
                                new SlotErrorHandler(id, 0);
                        MapboxStyleManager mapboxStyleManager = mapboxStyleManager2;
                        Value slotValue =
                                new Value(((SlotStyleNode) node).slot);
                        // Failures come back in the Expected result, not as exceptions, and go to
                        // a handler built with this layer's id, so the loop moves on to the
                        // remaining ids.
                        Expected<String, None> propertyResult = mapboxStyleManager.setStyleLayerProperty(
                                id,
                                "slot",
                                slotValue);
                        propertyResult.onError(errorHandler);
                    }
                }
                // Position layers
                StyleLayerUtils.repositionLayers(
                        container, mapboxStyleManager2, node);
                // initialized is set only on this path and only after repositioning, so kind 1
                // never sets it.
                container.initialized = true;
                return unit;
            default:
                MapboxStyleManager mapboxStyleManager = (MapboxStyleManager) value;
                mapboxStyleManager.getClass();
                StyleLayerUtils.repositionLayers(container, mapboxStyleManager, node);
                return unit;
        }
    }

    public StyleLayerAction(StyleConfig config, StyleNode source) {
        super(1);
        this.kind = 1;

        this.config = config;
        this.source = source;
    }
}
