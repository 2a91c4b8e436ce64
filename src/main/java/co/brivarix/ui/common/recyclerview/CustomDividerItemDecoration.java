/*
 * Changes DividerItemDecoration's spacing so that, by default, the item at adapter position 0 gets
 * no divider offset. Every other item keeps the offsets the superclass computes.
 */
package co.brivarix.ui.common.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDividerItemDecoration extends DividerItemDecoration {
    /**
     * Defaults to true, so the first item is skipped unless a caller turns this off.
     */
    private boolean excludeFirst = true;

    public CustomDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public final boolean getExcludeFirst() {
        return this.excludeFirst;
    }

    public final void setExcludeFirst(boolean excludeFirst) {
        this.excludeFirst = excludeFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // getChildAdapterPosition returns -1 for a view no longer in the adapter, so such views
        // still get the normal divider offset. Only offsets change here; drawing is still done by
        // the superclass.
        if (!this.excludeFirst || parent.getChildAdapterPosition(view) != 0) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
