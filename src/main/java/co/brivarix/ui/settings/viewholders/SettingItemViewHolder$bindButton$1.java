/*
 * A click listener for the row's button that discards the clicked view and invokes its stored
 * action on every click.
 */
package co.brivarix.ui.settings.viewholders;

final class SettingItemViewHolder$bindButton$1 implements android.view.View.OnClickListener {
    final j.x.c.a_2 action;
 
    SettingItemViewHolder$bindButton$1(j.x.c.a_2 action) {
        super();
        this.action	= action;
    }
 
    public final void onClick(android.view.View v) {
        this.action.invoke();
    }
}
