/*
 * Paints text through a shader with a fixed alpha: each appearance update applies the alpha to the
 * TextPaint and installs a shader that the lazy delegate builds on first use and then reuses.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.Lazy;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final ValueSettable colorState$delegate = androidx.compose.runtime.e.e(new SizeValue(9205357640488583168L));
    public final Lazy shaderLazy$delegate;
    public final ShaderSpec shaderSpec;

    public GradientSpan(ShaderSpec shaderSpec, float f) {
        this.shaderSpec = shaderSpec;
        this.alpha = f;
        // Because the shader comes from a task bound to this span, it is first computed inside the
        // first updateDrawState call.
        this.shaderLazy$delegate = LazyFactory.create(new TaskRunner4(this, 5));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        FocusUtils.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shaderLazy$delegate.getValue());
    }
}
