/*
 * Supplies an offscreen bitmap and canvas pair for a drawing layer. Each pair is cached in the
 * draw state's layer cache under a key, the extra keys and the current draw size. On a hit, the
 * cached canvas is painted over its full size with a paint set to mode 0 and returned. On a miss,
 * a bitmap of the draw size is created with a canvas over it, stored and returned. Because the
 * size is part of the cache key, a new size gets its own layer.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import java.util.ArrayList;

public abstract class LayerCache {
    public static final Paint2 cache = PaintFactory.create();
    public static final Paint2 initialisedCache;

    static {
        Paint2 paint = PaintFactory.create();
        paint.setMode(0);
        initialisedCache = paint;
    }

    public static final ValuePair resolveCachedLayer(DrawContext drawContext, MiscHelper2 key, Object... extraKeys) {
        DrawState state = drawContext.state;
        LayerCacheMap cacheMap = state.getLayerCache();
        ArgsBuilder builder = new ArgsBuilder(2);
        builder.addSpread(extraKeys);
        // The size is packed into one long: width float bits in the high 32 bits, height in the
        // low 32, later split with shift and mask.
        long size = state.getSize();
        builder.add(new SizeValue(size));
        ArrayList items = builder.items;
        ValuePair pair = (ValuePair) cacheMap.get(key, items.toArray(new Object[items.size()]));
        if (pair != null) {
            long currentSize = state.getSize();
            // clears the reused layer over its whole size
            ((DrawingCanvas) pair.second)
                    .drawRect(0.0f, 0.0f, Float.intBitsToFloat((int) (currentSize >> 32)),
                    Float.intBitsToFloat((int) (currentSize & 4294967295L)), LayerCache.initialisedCache);
            return pair;
        }
        // The float dimensions are truncated to ints, so a width of 100.7 gives a bitmap 100
        // pixels wide.
        Path2 bitmap = ImageBitmaps.create((int) Float.intBitsToFloat((int) (state.getSize() >> 32)),
                (int) Float.intBitsToFloat((int) (4294967295L & state.getSize())), 0, 28);
        PlatformCanvas canvas = CanvasFactory.createCanvas(bitmap);
        ValuePair pair2 = new ValuePair(bitmap, canvas);
        LayerCacheMap cacheMap2 = state.getLayerCache();
        // The key arguments are rebuilt the same way as for the lookup, so the stored entry
        // matches later lookups at this size.
        ArgsBuilder builder2 = new ArgsBuilder(2);
        builder2.addSpread(extraKeys);
        long size2 = state.getSize();
        builder2.add(new SizeValue(size2));
        ArrayList items2 = builder2.items;
        cacheMap2.put(key, items2.toArray(new Object[items2.size()]), pair2);
        return pair2;
    }
}
