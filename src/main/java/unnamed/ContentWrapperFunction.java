/*
 * Stores the arguments of one call to ContentComposables.wrappedContent so that the call can be
 * run again later with a Composer. The constructor sets every field once, and invoke reads them
 * all back and forwards them in declaration order. The second argument to invoke is unboxed but
 * its value is not used, and invoke always returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentWrapperFunction implements Function2 {

    /**
     * label through textStyle are passed unchanged as the first ten arguments of wrappedContent.
     */
    public final String label;
    public final Modifier modifier;
    public final SurfaceState colors;
    public final Function1 onAction;
    public final int flags;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final ClockSource2 shape;
    public final TextStyleSpec textStyle;
    /**
     * Both are Compose change bitmasks taken from the original call; only the first is adjusted
     * before it is passed on.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ContentWrapperFunction(final String label, final Modifier modifier, final SurfaceState colors, final Function1 onAction, final int flags, final boolean enabled, final int width, final int height, final ClockSource2 shape, final TextStyleSpec textStyle, final int changedFlags, final int changedFlags2) {
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.onAction = onAction;
        this.flags = flags;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        final int i = this.changedFlags;
        // Bit 0x1 is set in changedFlags before RecomposeScopeImplKt.updateFlags is applied; changedFlags2 is
        // passed through unchanged.
        ContentComposables.wrappedContent(this.label, this.modifier, this.colors, this.onAction, this.flags, this.enabled, this.width, this.height, this.shape, this.textStyle, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(i | 0x1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
