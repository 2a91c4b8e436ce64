/*
 * No-argument callback over a coroutine scope and a bottom sheet state, where classId selects the
 * query: 0 computes the sheet value, 1 reports whether the sheet is expanded, any other value
 * whether it is collapsed, each delegated to MapSheetLayoutKt.
 */
package unnamed;

import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutState;
import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MapSheetAction implements Function0 {
    public final int classId;
    public final CoroutineScope val$sheetValue;
    public final BottomSheetLayoutState val$sheetState;

    public MapSheetAction(CoroutineScope sheetValue, BottomSheetLayoutState sheetState, int i) {
        this.classId = i;
        this.val$sheetValue = sheetValue;
        this.val$sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        BottomSheetLayoutState bottomSheetLayoutState = this.val$sheetState;
        CoroutineScope componentProvider4 = this.val$sheetValue;
        switch (i) {
            case 0:
                return MapSheetLayoutKt.computeSheetValue(componentProvider4, bottomSheetLayoutState);
            case 1:
                // Boolean results are boxed because Function0.invoke returns Object.
                return Boolean.valueOf(MapSheetLayoutKt.isExpanded(componentProvider4, bottomSheetLayoutState));
            default:
                return Boolean.valueOf(MapSheetLayoutKt.isCollapsed(componentProvider4, bottomSheetLayoutState));
        }
    }
}
