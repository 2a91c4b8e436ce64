/*
 * Spaces items in a horizontal run. Every item gets the full vertical spacing above and below.
 * Neighbours each take half the horizontal spacing, so the gap between them equals the full
 * spacing at the outer edges.
 */
package co.brivarix.ui.common.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMargin extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public ItemMargin(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The layout position, not the adapter position, is used, so this matches where the item
        // sits in the current layout.
        int position = parent.getChildLayoutPosition(view);
        outRect.bottom = this.verticalSpacing;
        outRect.top = this.verticalSpacing;
        // Example with horizontal spacing 16 and 3 items: position 0 gets left 16, right 8;
        // position 1 gets 8 and 8; position 2 gets 8 and 16. A single item gets 16 on both sides.
        // An odd value loses one pixel per gap to the halving.
        outRect.left = position == 0 ? this.horizontalSpacing : this.horizontalSpacing / 2;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            Intrinsics.checkExpressionValueIsNotNull(adapter, "parent.adapter!!");
            outRect.right = position != adapter.getItemCount() + -1 ? this.horizontalSpacing / 2 : this.horizontalSpacing;
            return;
        }
        // With no adapter attached the last position is unknown, so this throws a
        // NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }
}
