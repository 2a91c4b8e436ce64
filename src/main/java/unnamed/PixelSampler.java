/*
 * Samples the colour under each chart data point from a bitmap and records it by the point's
 * value. invoke skips points more than a pixel left or right of the frame bounds and clamps the
 * position into the frame. It then reads one pixel from the source image and appends a CanvasPoint
 * to the last SampleGroup stored under the value in the worker's samplesByKey map. If the value is
 * new, a list with one group is created first.
 */
package unnamed;
import kotlin.jvm.functions.Function5;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.Unit;

public final class PixelSampler implements Function5 {

   public final SuspendWorker cache;
   public final ChartFrame frame;
   public final Object key;
   public final Path2 source;

   public PixelSampler(SuspendWorker cache, ChartFrame frame, Object key, Path2 source) {
      this.cache = cache;
      this.frame = frame;
      this.key = key;
      this.source = source;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
      DataPoint point = (DataPoint)arg1;
      float x = (Float)arg2;
      float y = (Float)arg3;
      Float fourthArg = (Float)arg4;
      Float fifthArg = (Float)arg5;
      point.getClass();
      double value = point.value;
      ChartFrame frame = this.frame;
      frame.getClass();
      this.key.getClass();
      Path2 source = this.source;
      source.getClass();
      BoundingBox2 bounds = frame.bounds;
      float left = bounds.left;
      float right = bounds.right;
      // Only sample points that lie horizontally inside the bounds
      if (!(x <= left - 1.0F) && !(x >= 1.0F + right)) {
         // Clamping y to the frame's top and bottom keeps the sampled row inside the frame.
         float clampedY = ContentRenderer.clampFloat(y, bounds.top, bounds.bottom);
         LinkedHashMap samples = this.cache.samplesByKey;
         Double mapKey = value;
         Object groups = samples.get(mapKey);
         if (groups == null) {
            groups = EqualityUtil.listOf(new SampleGroup(value, x));
            samples.put(mapKey, groups);
         }

         Collection points = ((SampleGroup)CollectionsKt.last((List)groups)).points;
         int column = AngleUtils.roundToInt(x);
         // The column is clamped to the range from ceil(left) to (int)right minus 1. For example,
         // with left 10.4, right 200.0 and x 199.6, x rounds to 200 and is clamped to 199.
         int minColumn = (int)(float)Math.ceil((double)bounds.left);
         boolean copied = true;
         int clampedColumn = ContentRenderer.clampInt(column, minColumn, (int)right - 1);
         int row = AngleUtils.roundToInt(clampedY);
         int[] pixels = new int[1];
         Bitmap bitmap = EnumEntriesKt.asAndroidBitmap(source);
         // Hardware bitmaps cannot be read directly, so read from a software copy
         if (bitmap.getConfig() != Bitmap.Config.HARDWARE) {
            copied = false;
         } else {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
         }

         // The row is capped at the last bitmap row, and exactly one pixel is read into pixels[0].
         bitmap.getPixels(pixels, 0, 1, clampedColumn, Math.min(row, bitmap.getHeight() - 1), 1, 1);
         if (copied) {
            // Only the temporary software copy is recycled, never the source bitmap.
            bitmap.recycle();
         }

         long color = ColorConverter.toColor(pixels[0]);
         points.add(new CanvasPoint(point, clampedY, color));
      }

      return Unit.INSTANCE;
   }
}
