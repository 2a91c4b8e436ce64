/*
 * Fills a settings row that has a title, a detail line and an optional button. bind sets both
 * texts and makes the whole row clickable. bindButton shows and labels the button and gives it its
 * own action. bindWithButton sets the texts and calls bindButton but puts no listener on the row
 * itself. onRecycled clears the texts and both listeners and hides the button, so a reused holder
 * starts blank.
 */
package co.brivarix.ui.settings.viewholders;

public final class SettingItemViewHolder extends co.brivarix.ui.common.recyclerview.RecyclableViewHolder {
    private final android.widget.Button button;
    private final android.widget.TextView detailTextView;
    private final android.widget.TextView titleTextView;
 
    /**
     * The three views are looked up once here and exposed through the getters, while the bind
     * methods look them up again by id.
     */
    public SettingItemViewHolder(android.view.View view) {
        super(view);
        android.widget.TextView view2 = (android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_title);
        j.x.d.j_2.a(view2, "itemView.setting_title");
        this.titleTextView = view2;
        android.widget.TextView view3 = (android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_detail);
        j.x.d.j_2.a(view3, "itemView.setting_detail");
        this.detailTextView = view3;
        android.widget.Button button = (android.widget.Button) this.itemView.findViewById(co.brivarix.b_2.setting_button);
        j.x.d.j_2.a(button, "itemView.setting_button");
        this.button = button;
    }
 
    /**
     * title and detail are string resource ids; each call replaces any earlier row listener with
     * one that wraps action.
     */
    public final void bind(int title, int detail, j.x.c.a_2<j.r_2> action) {
        j.x.d.j_2.b(action, "action");
        ((android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_title)).setText(title);
        ((android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_detail)).setText(detail);
        this.itemView.setOnClickListener(new co.brivarix.ui.settings.viewholders.SettingItemViewHolder$bind$1(action));
    }
 
    public final void bindButton(int label, j.x.c.a_2<j.r_2> action) {
        j.x.d.j_2.b(action, "action");
        android.widget.Button settingButton = (android.widget.Button) this.itemView.findViewById(co.brivarix.b_2.setting_button);
        j.x.d.j_2.a(settingButton, "itemView.setting_button");
        // 0 is View.VISIBLE; the button stays shown until onRecycled sets it back to 8, View.GONE.
        settingButton.setVisibility((int)0);
        settingButton.setText(label);
        settingButton.setOnClickListener(new co.brivarix.ui.settings.viewholders.SettingItemViewHolder$bindButton$1(action));
    }
 
    /**
     * Unlike bind, this attaches action only to the button, so tapping elsewhere on the row does
     * nothing new.
     */
    public final void bindWithButton(int title, int detail, int buttonLabel, j.x.c.a_2<j.r_2> action) {
        j.x.d.j_2.b(action, "action");
        ((android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_title)).setText(title);
        ((android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_detail)).setText(detail);
        this.bindButton(buttonLabel, action);
    }
 
    public final android.widget.Button getButton() {
        return this.button;
    }
 
    public final android.widget.TextView getDetailTextView() {
        return this.detailTextView;
    }
 
    public final android.widget.TextView getTitleTextView() {
        return this.titleTextView;
    }
 
    /**
     * The superclass cleanup runs first. Then the row listener, both texts, and the button's text,
     * visibility and listener are reset.
     */
    public void onRecycled() {
        super.onRecycled();
        this.itemView.setOnClickListener((android.view.View.OnClickListener) null);
        android.widget.TextView view = (android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_title);
        j.x.d.j_2.a(view, "itemView.setting_title");
        view.setText(null);
        android.widget.TextView view2 = (android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_detail);
        j.x.d.j_2.a(view2, "itemView.setting_detail");
        view2.setText(null);
        android.widget.TextView view3 = (android.widget.TextView) this.itemView.findViewById(co.brivarix.b_2.setting_detail);
        j.x.d.j_2.a(view3, "itemView.setting_detail");
        // The detail view is set back to VISIBLE (0) and the button to GONE (8), so a row later
        // bound with bind alone shows its text and no button.
        view3.setVisibility((int)0);
        android.widget.Button button = (android.widget.Button) this.itemView.findViewById(co.brivarix.b_2.setting_button);
        j.x.d.j_2.a(button, "itemView.setting_button");
        button.setText(null);
        this.itemView.findViewById(co.brivarix.b_2.setting_button).setVisibility(8);
        this.itemView.findViewById(co.brivarix.b_2.setting_button).setOnClickListener((android.view.View.OnClickListener) null);
    }
}
