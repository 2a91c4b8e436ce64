/*
 * Presents a boolean setting as a settings entry. getTitle resolves a fixed title resource.
 * getValueText passes each value from preference.a() through a function that picks one of two
 * string resources. showEditPreferenceDialog opens an alert whose two buttons write true or false
 * into that same preference. The constructor supplies two separate resource pairs: one labels the
 * current value, the other labels the dialog's buttons.
 */
package co.brivarix.ui.settings.preferences;

public final class EnableDisablePreference implements co.brivarix.ui.settings.preferences.PreferenceViewModel {
    private final android.content.Context context;
    private final int falseActionResId;
    private final int titleResId;
    private final int messageResId;
    private final co.brivarix.r.r.a_2<java.lang.Boolean> preference;
    /**
     * trueTitleResId and falseTitleResId describe the stored value; trueActionResId and
     * falseActionResId are only used as the dialog's button labels.
     */
    private final int trueTitleResId;
    private final int falseTitleResId;
    private final int trueActionResId;
 
    public EnableDisablePreference(android.content.Context context, int titleResId, int messageResId, co.brivarix.r.r.a_2<java.lang.Boolean> preference, int trueTitleResId, int falseTitleResId, int trueActionResId, int falseActionResId) {
        super();
        this.context = context;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.preference = preference;
        this.trueTitleResId = trueTitleResId;
        this.falseTitleResId = falseTitleResId;
        this.trueActionResId = trueActionResId;
        this.falseActionResId = falseActionResId;
    }
 
    public java.lang.String getTitle() {
        java.lang.String string = this.context.getString(this.titleResId);
        j.x.d.j_2.a(string, "context.getString(titleResId)");
        return string;
    }
 
    public p.e_2<java.lang.String> getValueText() {
        p.e_2 map = this.preference.a().e(new p.o.p_2() {
            public java.lang.Object call(java.lang.Object o) {
                return call((java.lang.Boolean) o);
            }

            public final java.lang.String call(java.lang.Boolean enabled) {
                // true selects trueTitleResId and false selects falseTitleResId; a null Boolean
                // would throw a NullPointerException when it is unboxed here.
                return EnableDisablePreference.this.context.getString(enabled.booleanValue() ? EnableDisablePreference.this.trueTitleResId : EnableDisablePreference.this.falseTitleResId);
            }
        });
        j.x.d.j_2.a(map, "preference.asObservable(\u2026alseTitleResId)\n        }");
        return map;
    }
 
    public void showEditPreferenceDialog() {
        // The builder uses the DialogAlert style and receives the title and message resource ids
        // in that order.
        androidx.appcompat.app.c_2.a_2 builder = new androidx.appcompat.app.c_2.a_2(this.context, (int) co.brivarix.R.style.DialogAlert).b(this.titleResId).a(this.messageResId);
        // The listener ignores which button and dialog fired it and always stores true; the
        // listener below always stores false.
        builder.c(this.trueActionResId, new android.content.DialogInterface.OnClickListener() {
            public final void onClick(android.content.DialogInterface dialog, int which) {
                EnableDisablePreference.this.preference.setValue(true);
            }
        });
        builder.a(this.falseActionResId, new android.content.DialogInterface.OnClickListener() {
            public final void onClick(android.content.DialogInterface dialog, int which) {
                EnableDisablePreference.this.preference.setValue(false);
            }
        });
        builder.c();
    }
}
