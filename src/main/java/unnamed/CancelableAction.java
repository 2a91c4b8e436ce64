/*
 * A Cancelable whose cancel action is chosen by kind. Kind 0 removes an AnimationTask from an
 * AnimatedMarker and then calls refreshTasks. Kinds 1 and 2 pass target and argument to static
 * helpers on MapboxMap and NativeMapImpl. Any other kind removes the task from a TaskRegistry with
 * no refresh.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.NativeMapImpl;

import kotlin.jvm.functions.Function0;

public final class CancelableAction implements Cancelable {
    /**
     * kind decides how cancel casts target and argument; a pair that doesn't match the kind fails
     * with ClassCastException only when cancel runs.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CancelableAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void cancel() {
        switch (kind) {
            case 0: {
                AnimatedMarker animatedMarker = (AnimatedMarker) target;
                AnimationTask removeAnimation = (AnimationTask) argument;
                animatedMarker.tasks.remove(removeAnimation);
                animatedMarker.refreshTasks();
                break;
            }
            case 1: {
                MapboxMap.p((MapboxMap) target, (Cancelable) argument);
                break;
            }
            case 2: {
                NativeMapImpl.b((NativeMapImpl) target, (Function0) argument);
                break;
            }
            default: {
                TaskRegistry registry = (TaskRegistry) target;
                AnimationTask sourceRemoval = (AnimationTask) argument;
                registry.tasks.remove(sourceRemoval);
                break;
            }
        }
    }
}
