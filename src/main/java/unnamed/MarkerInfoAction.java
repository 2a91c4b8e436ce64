/*
 * A placement callback that places the stored layout at offset (0, 0). Kinds 0, 1 and 2 use
 * placeAt; any other kind uses placeRelativeAt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MarkerInfoAction extends Lambda implements Function1 {
    public final int kind;
    public final AbstractSizedLayout target;

    public MarkerInfoAction(AbstractSizedLayout abstractSizedLayout, int kind) {
        super(1);
        this.kind = kind;
        this.target = abstractSizedLayout;
    }

    @Override
    public final Object invoke(Object value) {
        LayoutPlacer params = (LayoutPlacer) value;
        // The first three cases behave the same; only the default differs, in the placement call
        // it makes.
        switch (this.kind) {
            case 0:
                LayoutPlacer.placeAt(params, this.target, 0, 0);
                break;
            case 1:
                LayoutPlacer.placeAt(params, this.target, 0, 0);
                break;
            case 2:
                LayoutPlacer.placeAt(params, this.target, 0, 0);
                break;
            default:
                LayoutPlacer.placeRelativeAt(params, this.target, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
