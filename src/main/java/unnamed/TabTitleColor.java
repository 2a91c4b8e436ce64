/*
 * Remembers a colour converter and animates a tab title's text colour towards targetColor. The
 * converter is rebuilt only when the colour's space changes, so recompositions with the same space
 * reuse it, and the chosen spec and label are passed to animateValue.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;

public abstract class TabTitleColor {
    public static final SpringSpec defaultAnimationSpec = AnimationSpecs.spring(0.0F, 0.0F, null, 7);

    public static final State rememberTabTitleColor(long targetColor, SpringSpec animationSpec, Composer composer, int changed, int defaults) {
        // Bit 2 of defaults selects the shared spring spec and bit 4 selects the label
        // "ColorAnimation"; with those bits clear the caller's spec and the tab title label are
        // used.
        SpringSpec spec = (defaults & 2) != 0 ? defaultAnimationSpec : animationSpec;
        String label = (defaults & 4) != 0 ? "ColorAnimation" : "TabTitle textColor selectionChange";
        ColorValue colorSpace = ColorWrapper.colorOf(targetColor);
        Composer composerImpl = (Composer) composer;
        boolean colorChanged = composerImpl.changed(colorSpace);
        Object rememberedValue = composerImpl.rememberedValue();
        // The converter is rebuilt when the colour space changed or nothing was remembered yet,
        // and the new one is stored before use.
        if (colorChanged || rememberedValue == Composer.Companion.getEmpty()) {
            ColorValue currentColorSpace = ColorWrapper.colorOf(targetColor);
            ColorConversion toVector = ColorConversion.TO_VECTOR;
            VectorToColorFunction fromVector = new VectorToColorFunction(currentColorSpace, 4);
            TwoWayConverter newConverter = new TwoWayConverter(toVector, fromVector);
            composerImpl.updateRememberedValue(newConverter);
            rememberedValue = newConverter;
        }
        TwoWayConverter converter = (TwoWayConverter) rememberedValue;
        // changed << 6 & 0xe000 moves three of the caller's flag bits into the slot animateValue
        // reads; e.g. changed 0x380 becomes 0xE000.
        return ValueAnimations.animateValue(new ColorWrapper(targetColor), converter, spec, null, label, composerImpl, changed << 6 & 0xe000, 8);
    }
}
