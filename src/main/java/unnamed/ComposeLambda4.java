/*
 * A two-argument function object whose behaviour is picked by the type code given at construction,
 * with every branch sharing one ValueSettable state. Type 0 is a composable body that remembers an
 * action lambda in the composer's slot table and renders a dialog whose content function is the
 * state's value. Type 1 takes two PixelRects and stores in the state where the centre of their
 * overlap falls within the second rect, as fractions. Type 2 and every other code hand the state,
 * composer and change flags to a rendering function and return that function's result.
 */
package unnamed;

import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    /**
     * 0, 1 and 2 select their own branches; any other value falls through to the managed-store
     * warning.
     */
    public final int type;
    public final ValueSettable state;

    public ComposeLambda4(ValueSettable valueSettable, int i) {
        this.type = i;
        this.state = valueSettable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float horizontalFraction;
        float verticalFraction = 1.0f;
        Object newValue;
        long packedOffset;
        int i = this.type;
        Object unit = UnitValue.INSTANCE;
        ValueSettable valueSettable = this.state;
        switch (i) {
            case 0:
                int changed = (Integer) obj2;
                Composer composerImpl = (Composer) ((Composer) obj);
                // The low bits of the change flags in obj2 decide whether this body must run; when
                // it need not, the rest of the group is skipped.
                if (composerImpl.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The empty sentinel marks the first composition; the lambda is created then
                    // and written to the slot, so later recompositions reuse the same instance.
                    Object remembered = composerImpl.readSlot();
                    if (remembered == Composer.Companion.getEmpty()) {
                        ActionLambda lambda = new ActionLambda(16);
                        composerImpl.writeSlot(lambda);
                        remembered = lambda;
                    }
                    DialogComposable.render(ModifierExtensions.withProperties(IdentityModifier.INSTANCE, false, (Function1) remembered), (Function2) valueSettable.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipRest();
                }
                return unit;
            case 1:
                PixelRect bounds = (PixelRect) obj;
                PixelRect target = (PixelRect) obj2;
                int targetLeft = target.left;
                int targetBottom = target.bottom;
                int targetRight = target.right;
                int targetTop = target.top;
                int boundsRight = bounds.right;
                int boundsTop = bounds.top;
                int boundsBottom = bounds.bottom;
                int boundsLeft = bounds.left;
                // The result is 0 when the target starts at or past the bounds' right edge, 1 when
                // it ends at or before their left edge, and otherwise the overlap midpoint
                // measured from the target's left over its width; e.g. bounds 0..100 and target
                // 50..150 give a midpoint of 75 and (75-50)/100 = 0.25.
                if (targetLeft < boundsRight) {
                    if (targetRight <= boundsLeft) {
                        horizontalFraction = 1.0f;
                    } else if (target.width() != 0) {
                        horizontalFraction = (float) (((Math.min(bounds.right, targetRight) + Math.max(boundsLeft, targetLeft)) / 2) - targetLeft) / target.width();
                    } else {
                        horizontalFraction = 0.0f;
                    }
                } else {
                    horizontalFraction = 0.0f;
                }
                // The vertical fraction follows the same scheme, except that a target lying wholly
                // above the bounds keeps the initial 1.0.
                if (targetTop < boundsBottom) {
                    if (targetBottom > boundsTop) {
                        if (target.height() != 0) {
                            verticalFraction = (float) (((Math.min(boundsBottom, targetBottom) + Math.max(boundsTop, targetTop)) / 2) - targetTop) / target.height();
                        } else {
                            verticalFraction = 0.0f;
                        }
                    }
                } else {
                    verticalFraction = 0.0f;
                }
                // Both fractions are packed into a single long and wrapped, then written to the
                // state after the switch; branches 0, 2 and the default never reach that write.
                packedOffset = OffsetPacking.pack(horizontalFraction, verticalFraction);
                newValue = new OffsetValue(packedOffset);
                break;
            case 2:
                return EditTextDialogKt.renderClearButton(valueSettable, (Composer) obj, (Integer) obj2);
            default:
                return PlusSignUpScreenKt.renderManagedStoreWarning(valueSettable, (Composer) obj, (Integer) obj2);
        }
        valueSettable.setValue(newValue);
        return unit;
    }
}
