/*
 * Draws a LoadingButton from seven arguments. Before the call it fills in, for each argument, a
 * three-bit changed slot in the flags. Then it either draws the button or tells the composer to
 * skip.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ExpandableCardContent implements SevenArgCallback {
    @Override
    public final Object combine(Object textArg, Boolean expandedArg, Object colorsArg, Object iconArg, Object onClickArg, Composer composer, Integer flagsArg) {
        String text = (String) textArg;
        boolean isExpanded = expandedArg;
        ButtonColors colors = (ButtonColors) colorsArg;
        Function3 icon = (Function3) iconArg;
        Function0 onClick = (Function0) onClickArg;
        int i = flagsArg;
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        // Each slot is filled only when it is still zero: 4 is ORed in if the composer reports a
        // change and 2 if not; slots above are at 48, 384, 3072, 24576 and 196608.
        if ((i & 6) == 0) {
            i |= composer.changedObject(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changedObject(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.changed(isExpanded) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.changedObject(colors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        // Example: starting from flags 0 with nothing changed, i becomes 2|16|128|1024|8192|65536
        // = 74898.
        if ((196608 & i) == 0) {
            i |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        int i2 = i;
        if (composer.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            // The slots are reordered to match the argument order of LoadingButton. Shifting right
            // by 3 moves text, expanded and colors down one slot; shifting left by 9 moves the
            // modifier slot up to bits 10 to 12; icon and onClick keep their bits.
            ButtonStyles.LoadingButton(text, isExpanded, colors, modifier, icon, onClick, composer, (i2 & 0x70000) | ((i2 >> 3) & 0x3fe) | ((i2 << 9) & 0x1c00) | (0xe000 & i2));
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
