/*
 * Converts an integer pixel count to a Dp value by consuming localDensity from the composition
 * locals and calling its toDp.
 */
package co.brivarix.ui.common.views;

import androidx.compose.runtime.Composer;
import unnamed.CompositionLocals;
import unnamed.ToolbarParams;

public final class ComposeUtilsKt {
    public static final float pixelsToDp(int $this$pixelsToDp, Composer $composer, int $changed) {
        return ((ToolbarParams) ((Composer) $composer).consume(CompositionLocals.localDensity))
                .toDp($this$pixelsToDp);
    }
}
