/*
 * A restartable composable body that keeps the arguments of one JobFactory.render call and replays
 * them whenever the composition runtime invokes it again with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final
class ContentLambda6 extends Lambda implements Lambda2 {
    public final Modifier config;
    public final long offset;
    public final int flags;
    public final long duration;
    public final int changed;

    public ContentLambda6(Modifier config, long offset, int flags, long duration, int changed) {
        super(2);
        this.config = config;
        this.offset = offset;
        this.flags = flags;
        this.duration = duration;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // The second argument is unboxed and then ignored. The lowest bit of the stored change
        // flags is set before rendering again.
        JobFactory.render(config, offset, flags, duration, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
