/*
 * Presents a float setting that is edited with a SeekBar. getValueText formats each value from
 * preference.a() with the Float formatter. showEditPreferenceDialog inflates the slider layout and
 * seeds the SeekBar from the current value. It links the SeekBar's values, through the Integer
 * formatter, to a value_text view for as long as the dialog is open. The final progress is written
 * back to the preference only when the dialog is dismissed.
 */
package co.brivarix.ui.settings.preferences;

public final class SliderPreferenceViewModel implements co.brivarix.ui.settings.preferences.PreferenceViewModel {
    private final android.content.Context context;
    private final co.brivarix.r.r.a_2<java.lang.Float> preference;
    private final int titleResId;
 
    public SliderPreferenceViewModel(android.content.Context context, int titleResId, co.brivarix.r.r.a_2<java.lang.Float> preference) {
        super();
        this.context = context;
        this.titleResId = titleResId;
        this.preference = preference;
    }
 
    public java.lang.String getTitle() {
        java.lang.String string = this.context.getString(this.titleResId);
        j.x.d.j_2.a(string, "context.getString(titleResId)");
        return string;
    }
 
    public p.e_2<java.lang.String> getValueText() {
        p.e_2 map = this.preference.a().e(co.brivarix.ui.settings.preferences.SliderPreferenceViewModel$valueText$1.INSTANCE);
        j.x.d.j_2.a(map, "preference.asObservable().map { \"${it.toInt()}m\" }");
        return map;
    }
 
    public void showEditPreferenceDialog() {
        android.view.View view = android.view.LayoutInflater.from(this.context).inflate((int) co.brivarix.R.layout.dialog_slider, null);
        // This holder is passed along with the slider binding below and released by c() in the
        // dismiss listener.
        final p.w.b_2 subscriptions = new p.w.b_2();
        j.x.d.j_2.a(view, "view");
        final android.widget.SeekBar seekbar = (android.widget.SeekBar) view.findViewById(co.brivarix.b_2.seekbar);
        j.x.d.j_2.a(seekbar, "seekbar");
        // The stored float is truncated for the SeekBar, so 12.7 becomes progress 12.
        seekbar.setProgress((int)this.preference.getValue().floatValue());
        // The SeekBar's values go through the Integer formatter, so progress 30 shows as "30m",
        // before they reach the value_text view; the result is tied to subscriptions.
        p.q.a.b_2.a(co.brivarix.r.q.b_2.a(e.d.a.c.a_2.a((android.widget.SeekBar)seekbar).e(co.brivarix.ui.settings.preferences.SliderPreferenceViewModel$showEditPreferenceDialog$1.INSTANCE), e.d.a.c.b_2.b((android.widget.TextView) view.findViewById(co.brivarix.b_2.value_text))), subscriptions);
        new androidx.appcompat.app.c_2.a_2(this.context, (int) co.brivarix.R.style.DialogAlert).b(view).b(this.titleResId).a(new android.content.DialogInterface.OnDismissListener() {
            public final void onDismiss(android.content.DialogInterface dialog) {
                // The dismiss listener runs on any dismissal, so closing the dialog in any way
                // still saves the slider position. For example, progress 40 is stored as 40.0f.
                SliderPreferenceViewModel.this.preference.setValue((float) seekbar.getProgress());
                subscriptions.c();
            }
        }).c();
    }
}
