/*
 * Single function object whose variant picks one of several layer or offset callbacks, all driven
 * by the same observed state. Variants 0, 1 and 3 pass the state and the argument to helper
 * functions elsewhere. Variants 2, 4, 5 and every other value copy the state's current number into
 * the layer scope as a float.
 */
package unnamed;

import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;
import kotlin.Unit;

public final class ComposeLambda implements ObjectFunction {
    public final int variant;
    public final ObservedState state;

    public ComposeLambda(ObservedState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unitObject = Unit.INSTANCE;
        ObservedState state = this.state;
        switch (i) {
            case 0:
                return AllRoutesScreenKt.applyRoutesLayer(state, (LayerScope) obj);
            case 1:
                return HomeContentListItemsKt.applyItemLayer(state, (LayerScope) obj);
            case 2:
                {
                    LayerScope it = (LayerScope) obj;
                    // The state's value must be a Number and the argument a LayerScopeImpl, or the
                    // casts throw; the result is always Unit.
                    float floatValue = ((Number) state.getValue()).floatValue();
                    ((LayerScopeImpl) it).setValue(floatValue);
                    return unitObject;
                }
            case 3:
                // Only this variant expects a ToolbarParams argument instead of a LayerScope.
                return RouteSelectionTabRowKt.indicatorOffsetValue(state, (ToolbarParams) obj);
            case 4:
                {
                    LayerScope it2 = (LayerScope) obj;
                    float floatValue = ((Number) state.getValue()).floatValue();
                    ((LayerScopeImpl) it2).setValue(floatValue);
                    return unitObject;
                }
            case 5:
                {
                    LayerScope it3 = (LayerScope) obj;
                    float floatValue = ((Number) state.getValue()).floatValue();
                    ((LayerScopeImpl) it3).setValue(floatValue);
                    return unitObject;
                }
            // Any variant above 5, or below 0, ends here and behaves the same as 2, 4 and 5.
            default:
                {
                    LayerScope it4 = (LayerScope) obj;
                    float floatValue = ((Number) state.getValue()).floatValue();
                    ((LayerScopeImpl) it4).setValue(floatValue);
                    return unitObject;
                }
        }
    }
}
