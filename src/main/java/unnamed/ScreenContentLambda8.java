/*
 * Compose restart lambda: when the Composer calls it, it runs screenContent again with the
 * captured state, flags, shape, timeout, elevation and modifier. The incoming int is read but not
 * used. Instead, the stored changed flags get bit 0 set and pass through updateChangedFlags before
 * the call, and the lambda returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda8 implements Function2 {
    public final ScreenState state;
    public final boolean enabled;
    public final ContentShape shape;
    public final boolean checked;
    public final long timeoutMillis;
    public final float elevation;
    public final Modifier modifier;
    public final int changedFlags;

    public ScreenContentLambda8(ScreenState screenState, boolean z, ContentShape shape, boolean z2, long timeoutMillis, float elevation, Modifier modifier, int changedFlags) {
        this.state = screenState;
        this.enabled = z;
        this.shape = shape;
        this.checked = z2;
        this.timeoutMillis = timeoutMillis;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: stored flags 6 become 7 before updateChangedFlags; bit 0 is set on every call,
        // whatever value was stored.
        ContinuationUtils.screenContent(this.state, this.enabled, this.shape, this.checked, this.timeoutMillis, this.elevation, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
