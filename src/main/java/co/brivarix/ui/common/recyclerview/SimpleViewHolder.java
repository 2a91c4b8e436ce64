/*
 * A plain ViewHolder for rows that need no extra fields or lifecycle handling.
 */
package co.brivarix.ui.common.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
