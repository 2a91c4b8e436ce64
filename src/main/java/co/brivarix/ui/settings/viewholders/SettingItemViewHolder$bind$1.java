/*
 * A click listener that ignores the clicked view and invokes the action captured when the row was
 * bound.
 */
package co.brivarix.ui.settings.viewholders;

final class SettingItemViewHolder$bind$1 implements android.view.View.OnClickListener {
    final j.x.c.a_2 action;
 
    SettingItemViewHolder$bind$1(j.x.c.a_2 action) {
        super();
        this.action	= action;
    }
 
    public final void onClick(android.view.View v) {
        this.action.invoke();
    }
}
