/*
 * A single Function1 that carries a captured value, an index and a kind; invoke uses the kind to
 * pick one of five actions that combine the captured value and index with the argument. The
 * actions cover focusing, a layout event, two tab callbacks and, for any other kind, inserting a
 * collection into a list.
 */
package unnamed;

import androidx.compose.foundation.FocusableNode;
import kotlin.jvm.functions.Function1;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;

import java.util.Collection;
import java.util.List;

public final class DispatchAction2 implements Function1 {

    public final Object value;
    public final int index;
    public final int kind;

    public DispatchAction2(Object value, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    /**
     * Sets the same fields as the other constructor with the index first, so either argument order
     * builds an instance that behaves the same.
     */
    public DispatchAction2(int index, Object value, int kind) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object instance = this.value;
        int index = this.index;
        switch (kind) {
            case 0: {
                ValueHolder composableState = (ValueHolder) instance;
                FocusableNode elem = (FocusableNode) value;
                // The focus result is both written into the holder and returned.
                boolean key = elem.focusAt(index);
                composableState.value = key;
                return key;
            }
            case 1: {
                TextLayoutHolder key = (TextLayoutHolder) instance;
                PriorityTarget layoutCoordinates = (PriorityTarget) value;
                TextLayoutCallbacks node = key.layout;
                ThreadScope thisRefKey = ExceptionMapper.current();
                Function1 prevEquality = thisRefKey != null ? thisRefKey.getCallback() : null;
                // The current scope, its snapshot and its callback go to restore before the layout
                // event is forwarded; with no current scope, null is passed as both the scope and
                // the callback.
                ExceptionMapper.restore(thisRefKey, ExceptionMapper.snapshotOf(thisRefKey), prevEquality);
                node.onLayoutEvent(layoutCoordinates, index);
                return UnitObject.INSTANCE;
            }
            case 2: {
                TopBarParams uiState = (TopBarParams) instance;
                Integer pageCount = (Integer) value;
                return RouteSelectionTabRowKt.selectPreviewTab(index, uiState, pageCount);
            }
            case 3: {
                Function1 currentPage = (Function1) instance;
                Integer pageCount = (Integer) value;
                return RouteSelectionTabRowKt.invokeTabClick(currentPage, index, pageCount);
            }
            default: {
                Collection collection = (Collection) instance;
                List value2 = (List) value;
                // Inserts the captured collection at index and returns addAll's boolean; for list
                // [a, b], index 1 and collection [x] the list becomes [a, x, b], and an index
                // above the list size throws IndexOutOfBoundsException.
                return value2.addAll(index, collection);
            }
        }
    }
}
