/*
 * Composable lambda that draws the stored Drawable through the shared DrawableRenderers.renderer,
 * receiving a packed color, the composer and change flags. Both variants behave the same way: they
 * render when shouldUpdate allows it and otherwise skip to the end of the group.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DrawableContentRenderer implements Function3 {
    public final int variant;
    public final Drawable drawable;

    public DrawableContentRenderer(Drawable drawable, int i) {
        this.variant = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object color, Object composerArg, Object flags) {
        switch (this.variant) {
            case 0: {
                long value = ((PackedColor) color).value;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flags).intValue();
                Composer composerImpl = (Composer) composer;
                // Flags of 16 give 16 & 17 equal to 16, so the second argument is false. Flags of
                // 0 or 1 make it true.
                if (composerImpl.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    DrawableRenderers.renderer.render(this.drawable, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                long value = ((PackedColor) color).value;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flags).intValue();
                Composer composerImpl = (Composer) composer;
                // Same check as the first branch, so every variant takes the same path.
                if (composerImpl.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    DrawableRenderers.renderer.render(this.drawable, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
