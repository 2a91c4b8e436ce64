/*
 * Three-argument function reference whose behaviour depends on kind. Kind 0 starts a drag on the
 * receiver view, kinds 1 and 2 forward an undelivered element to the receiver's onUndelivered
 * handler, and any other kind combines two lists. Each branch casts the receiver to a different
 * type, so a kind must be paired with a matching receiver. Kinds 1 and 2 return Unit, and kind 0
 * returns the drag result.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.res.Resources;
import android.view.View;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class FunctionReferenceAdapter2 extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged; the last one selects the
     * branch in invoke.
     */
    public FunctionReferenceAdapter2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitObject = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Boolean started = null;
                // The drag runs only when the first argument is null. Any other value is handed to
                // Errors.throwUnsupported, and no drag starts.
                if (obj == null) {
                    long jG = ((SizeValue) obj2).packedValue;
                    Function1 function12 = (Function1) obj3;
                    View view = (NodeOwner) this.receiver;
                    Resources resources = view.getContext().getResources();
                    // Density and font scale are read from the view's current resources on each
                    // call, so a configuration change applies to the next drag.
                    float density = resources.getDisplayMetrics().density;
                    float fontScale = resources.getConfiguration().fontScale;
                    DensityScale densityScale = new DensityScale(density, fontScale);
                    DragShadowPainter shadowPainter = new DragShadowPainter(densityScale, jG, function12);
                    started = DragStarter.INSTANCE.startDrag(view, null, shadowPainter);
                } else {
                    Errors.throwUnsupported();
                }
                return started;
            case 1:
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                // A null onUndelivered handler fails at the next line, before anything is
                // delivered.
                Function1 function122 = ((CallbackChannel) this.receiver).onUndelivered;
                function122.getClass();
                PaintFactory.invokeHandler(function122, obj2, coroutineContext2);
                return unitObject;
            case 2:
                Throwable th2 = (Throwable) obj;
                // Unlike kind 1, this element arrives wrapped, so its holder is unwrapped through
                // valueOrNull first.
                Object objB = ((ResultWrapper) obj2).holder;
                CoroutineContext coroutineContext22 = (CoroutineContext) obj3;
                Function1 function123 = ((CallbackChannel) this.receiver).onUndelivered;
                function123.getClass();
                Object value = ResultWrapper.valueOrNull(objB);
                // If valueOrNull yields null, this throws NullPointerException, so the handler
                // never receives null.
                value.getClass();
                PaintFactory.invokeHandler(function123, value, coroutineContext22);
                return unitObject;
            default:
                // The third argument must be a Number. Its int value and both lists go to
                // ListOps.combine, and null lists are rejected first.
                List list = (List) obj;
                List list2 = (List) obj2;
                int iIntValue = ((Number) obj3).intValue();
                list.getClass();
                list2.getClass();
                ((ListOwner) this.receiver).getClass();
                return ListOps.combine(iIntValue, list, list2);
        }
    }
}
