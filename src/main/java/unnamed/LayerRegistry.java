/*
 * Holds layers and pending entries in insertion-ordered maps, a function reference for creating
 * core layers, and a dispatcher. All registries share one static single-thread executor, so work
 * given to it runs one task at a time in submission order.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LayerRegistry {
    public static final LayerFactory layerFactory = new LayerFactory();
    public static final ExecutorService executor;

    public final Function2 coreLayerCallback;
    public final Executor dispatcher;
    public final LinkedHashMap layers = new LinkedHashMap();
    public final LinkedHashMap pending = new LinkedHashMap();

    public LayerRegistry() {
        // Reference to layerFactory's createCoreLayer, which takes a String and an int.
        MethodReferenceFunction methodReferenceFunction = new MethodReferenceFunction(2, layerFactory, LayerFactory.class, "createCoreLayer", "createCoreLayer(Ljava/lang/String;I)Lcom/mapbox/search/internal/bindgen/UserRecordsLayer;", 0, 5);
        this.dispatcher = executor;
        this.coreLayerCallback = methodReferenceFunction;
    }

    static {
        executor = Executors.newSingleThreadExecutor(new CoreThreadFactory(0));
    }
}
