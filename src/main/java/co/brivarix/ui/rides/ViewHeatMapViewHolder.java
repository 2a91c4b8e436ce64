/*
 * Holder for a list row that has no bindings of its own. It only checks the view and passes it to
 * the base holder.
 */
package co.brivarix.ui.rides;

import android.view.View;

import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import j.x.d.j_2;

public final class ViewHeatMapViewHolder extends RecyclableViewHolder
{
    public ViewHeatMapViewHolder(View view)
    {
        super(view);
        j_2.b(view, "view");
    }
}
