/*
 * One-argument lambda that writes its fixed float into the given layer property scope and returns
 * Unit. The scope must be a FloatStateWriter, or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFloatAction extends Lambda implements Function1 {
    public final float value;

    public SetFloatAction(float f) {
        super(1);
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerPropertyScope scope = (LayerPropertyScope) obj;
        // Serves as a null check on the scope before the cast and the write.
        scope.getClass();
        float f = this.value;
        ((FloatStateWriter) scope).setValue(f);
        return Unit.INSTANCE;
    }
}
