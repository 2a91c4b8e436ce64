/*
 * Brush base that builds one Shader through createShader for the current size and reuses it until
 * the size changes. It then sets the paint's base color, shader and alpha, changing each only when
 * it differs from the paint's current value.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends BrushBase {
    
    public ValueHolder cachedShader;
    /**
     * Reset value, also restored when the size is empty or unspecified, meaning no shader is
     * cached for any size.
     */
    public long lastSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

	@Override // unnamed.BrushBase
	public final void applyTo(float alpha, long size, PaintHolder paint) {
        ValueHolder holder = this.cachedShader;
        // The shader is rebuilt only on the first use or after a size change. The holder object
        // itself is reused.
        if (holder == null || !SizeValue.areEqual(this.lastSize, size)) {
            // An empty or unspecified size drops the cache, so the paint's shader is set to null
            // below.
            if (SizeValue.isEmptyOrUnspecified(size)) {
                holder = null;
                this.cachedShader = null;
                this.lastSize = 9205357640488583168L;
            } else {
                holder = this.cachedShader;
                if (holder == null) {
                    holder = new ValueHolder();
                    this.cachedShader = holder;
                }
                holder.value = createShader(size);
                this.cachedShader = holder;
                this.lastSize = size;
            }
        }
        long color = paint.getColor();
        if (!ColorEquality.equal(color, ColorConstants.baseColor)) {
            paint.setColor(ColorConstants.baseColor);
        }
        if (!EqualityUtil.areEqual((Shader) paint.shader, holder != null ? (Shader) holder.value : null)) {
            paint.setShader(holder != null ? (Shader) holder.value : null);
        }
        // Paint alpha runs from 0 to 255, so dividing by 255 gives the 0–1 scale of the alpha
        // argument. For example, 128 gives about 0.502, so a requested 0.5 still calls setAlpha.
        float currentAlpha = ((Paint) paint.paint).getAlpha() / 255.0f;
        if (currentAlpha != alpha) {
            paint.setAlpha(alpha);
        }
	}
}
