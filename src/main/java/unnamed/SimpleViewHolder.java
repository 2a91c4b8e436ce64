/*
 * Wraps a View as a RecyclerView holder with no added state.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends androidx.recyclerview.widget.r {
    public static final int VIEW_TYPE = 0;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
