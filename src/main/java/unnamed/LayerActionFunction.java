/*
 * Composable lambda that renders its content through its ContentHost. Both mode branches make the
 * same call, so mode does not change behaviour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayerActionFunction implements Function2 {
    public final int mode;
    public final ContentHost host;
    public final Function0 content;

    /**
     * The third constructor argument is not stored.
     */
    public LayerActionFunction(ContentHost host, Function0 content, int i, int mode) {
        this.mode = mode;
        this.host = host;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // The changed flags come from the constant 7, not from the caller; the second
                // invoke argument is ignored.
                this.host.RenderContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                this.host.RenderContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
