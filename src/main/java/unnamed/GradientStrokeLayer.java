/*
 * Draws a stroke painted with a linear or radial gradient whose start point, end point and color
 * stops are keyframe animations added to the owning layer. On each draw, an integer key is derived
 * from the progress of those three animations. The code looks up a cached Shader for that key and
 * builds one only on a miss, then hands the shader to the base stroke drawing through the paint.
 * An optional GRADIENT_COLORS value callback can replace the animated colors whenever a shader is
 * built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeLayer extends StrokeContentBase {
   public final String name;
   public final GradientKind gradientType;
   public final ProgressAnimation startPoint;
   public final ProgressAnimation endPoint;
   public final ProgressAnimation colorStops;
   public final int sampleCount;
   public ValueCallbackAnimation valueCallback;
   public final LongObjectSparseArray radialCache;
   public final LongObjectSparseArray linearCache;
   public final boolean hidden;
   public final RectF bounds;

   public GradientStrokeLayer(SessionHolder lottieDrawable, LayerBase baseLayer, GradientStrokeData strokeData) {
      super(lottieDrawable, baseLayer, strokeData.capType.toPaintCap(), strokeData.joinType.toPaintJoin(), strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.dashPattern, strokeData.dashOffset);
      this.linearCache = new LongObjectSparseArray(null);
      this.radialCache = new LongObjectSparseArray(null);
      this.bounds = new RectF();
      this.name = strokeData.name;
      this.gradientType = strokeData.gradientType;
      this.hidden = strokeData.hidden;
      // sampleCount is the number of quantization steps per unit of progress used by
      // computeCacheKey; a composition duration of 3200 gives 100 steps.
      this.sampleCount = (int)(lottieDrawable.composition.duration() / 32.0F);
      // Each of the three animations gets this object as a listener and is added to baseLayer; the
      // casts require createAnimation to return a ProgressAnimation, otherwise a
      // ClassCastException is thrown.
      KeyframeAnimation animation = strokeData.colors.createAnimation();
      this.colorStops = (ProgressAnimation)animation;
      animation.addListener(this);
      baseLayer.addAnimation(animation);
      animation = strokeData.start.createAnimation();
      this.startPoint = (ProgressAnimation)animation;
      animation.addListener(this);
      baseLayer.addAnimation(animation);
      animation = strokeData.end.createAnimation();
      this.endPoint = (ProgressAnimation)animation;
      animation.addListener(this);
      baseLayer.addAnimation(animation);
   }

   @Override
   public final void setValueCallback(IndexableDataProvidersRegistry callback, Object property) {
      super.setValueCallback(callback, property);
      // Only the gradient-colors property is handled here; the old callback animation is removed
      // from the layer first, so at most one is attached, and a null callback just clears it.
      if (property == PropertyKeys.GRADIENT_COLORS) {
         if (this.valueCallback != null) {
            this.layer.removeAnimation(this.valueCallback);
         }

         if (callback == null) {
            this.valueCallback = null;
         } else {
            this.valueCallback = new ValueCallbackAnimation(callback, null);
            this.valueCallback.addListener(this);
            this.layer.addAnimation(this.valueCallback);
         }
      }

   }

   /**
    * With no value callback, the array comes back untouched. Otherwise the callback's Integer
    * colors are unboxed into the given array in place when the lengths match, or into a fresh
    * array of the callback's length; for example, 3 gradient colors with a 5-color callback yield
    * a new 5-element array. The in-place path writes into the GradientColors array passed in by
    * drawLayer.
    */
   public final int[] resolveColors(int[] mutableColors) {
      if (this.valueCallback != null) {
         Integer[] tintRampColors = (Integer[])this.valueCallback.getValue();
         if (mutableColors.length == tintRampColors.length) {
            for(int index = 0; index < mutableColors.length; ++index) {
               mutableColors[index] = tintRampColors[index];
            }
         } else {
            mutableColors = new int[tintRampColors.length];

            for(int index = 0; index < tintRampColors.length; ++index) {
               mutableColors[index] = tintRampColors[index];
            }
         }
      }

      return mutableColors;
   }

   /**
    * Quantizes each progress into sampleCount steps and combines them 17/31-hash style, skipping
    * any factor that is zero. Example: with sampleCount 100 and progress 0.5, 0.25 and 0, start 50
    * gives 527*50 = 26350, end 25 gives 26350*31*25 = 20421250, and color 0 leaves that value.
    * With sampleCount 0, from a duration under 32, every key is 17, so the first shader built is
    * reused for every frame.
    */
   public final int computeCacheKey() {
      int startHash = Math.round(this.startPoint.progress * (float)this.sampleCount);
      int endHash = Math.round(this.endPoint.progress * (float)this.sampleCount);
      int colorHash = Math.round(this.colorStops.progress * (float)this.sampleCount);
      int hash;
      if (startHash != 0) {
         hash = 527 * startHash;
      } else {
         hash = 17;
      }

      if (endHash != 0) {
         hash = hash * 31 * endHash;
      }

      return colorHash != 0 ? hash * 31 * colorHash : hash;
   }

   @Override
   public final void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha, ShadowStyle shadow) {
      // Hidden strokes draw nothing and build no shader.
      if (!this.hidden) {
         this.getBounds(this.bounds, parentMatrix, false);
         Shader shader;
         PointF start;
         PointF end;
         GradientColors gradient;
         int[] colors;
         float[] positions;
         if (this.gradientType == GradientKind.LINEAR) {
            long key = this.computeCacheKey();
            shader = (LinearGradient)this.linearCache.get(key);
            // On a miss, the shader is built from the current animated values and cached under the
            // key, so frames whose progress maps to the same key reuse it.
            if (shader == null) {
               start = (PointF)this.startPoint.getValue();
               end = (PointF)this.endPoint.getValue();
               gradient = (GradientColors)this.colorStops.getValue();
               colors = this.resolveColors(gradient.colors);
               positions = gradient.positions;
               // CLAMP repeats the first and last colors beyond the gradient's endpoints.
               shader = new LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
               this.linearCache.put(key, shader);
            }
         } else {
            long key = this.computeCacheKey();
            shader = (RadialGradient)this.radialCache.get(key);
            if (shader == null) {
               start = (PointF)this.startPoint.getValue();
               end = (PointF)this.endPoint.getValue();
               gradient = (GradientColors)this.colorStops.getValue();
               colors = this.resolveColors(gradient.colors);
               positions = gradient.positions;
               // The radius is the start-to-end distance; a start of (0,0) and an end of (3,4)
               // give 5.
               float radius = (float)Math.hypot(end.x - start.x, end.y - start.y);
               shader = new RadialGradient(start.x, start.y, radius, colors, positions, Shader.TileMode.CLAMP);
               this.radialCache.put(key, shader);
            }
         }

         // The shader is placed on this.paint before the base drawLayer call, so it is in place
         // for that call.
         this.paint.setShader(shader);
         super.drawLayer(canvas, parentMatrix, alpha, shadow);
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
