/*
 * Composable lambda with two modes set by the constructor. Mode 0 comes from the two-int
 * constructor and shows the string resource named by sizeFlags in upper case. Mode 1 comes from
 * the one-int constructor and calls the shared content lambda with bits taken from sizeFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class UppercaseTextComposable extends Lambda implements Function3 {
    public final int mode;
    public final int sizeFlags;

    public UppercaseTextComposable(int i) {
        super(3);
        this.mode = 1;
        ComposableLambda content = SharedComposables.content;
        this.sizeFlags = i;
    }

    public UppercaseTextComposable(int i, int i2) {
        super(3);
        this.mode = 0;
        this.sizeFlags = i;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int sizeFlags = this.sizeFlags;
        switch (mode) {
            case 0: {
                ScopeHolder2 navHostScope = (ScopeHolder2) var1;
                Composer composer = (Composer) var2;
                int changed = ((Number) var3).intValue();
                // When the changed bits masked with 0x51 equal 16 and the composer is skipping,
                // the group is skipped and nothing is emitted.
                if ((changed & 0x51) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }

                // Locale.ROOT keeps the upper-casing the same on every device, whatever locale is
                // set.
                String text = FocusStateChecks.stringResource(composer, sizeFlags).toUpperCase(Locale.ROOT);
                SurfaceRenderer.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, null, null, composer, 0, 65534);
                return unit;
            }
            default: {
                AnimatedScope animatedContent = (AnimatedScope) var1;
                Composer composer = (Composer) var2;
                ((Number) var3).intValue();
                // The argument keeps bits 1 to 3 of sizeFlags shifted right by 15; for example,
                // 0x30000 >> 15 is 6, and 6 & 0xe is 6.
                SharedComposables.content.invoke(composer, Integer.valueOf(sizeFlags >> 15 & 0xe));
                return unit;
            }
        }
    }
}
