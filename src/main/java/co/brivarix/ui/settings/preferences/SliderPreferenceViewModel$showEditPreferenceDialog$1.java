/*
 * A stateless formatter, shared as the single INSTANCE, that turns an Integer into text by
 * appending "m", so 25 becomes "25m". The Object overload casts its argument and delegates to the
 * typed call.
 */
package co.brivarix.ui.settings.preferences;

final class SliderPreferenceViewModel$showEditPreferenceDialog$1<T, R> implements p.o.p_2 {
    public static final co.brivarix.ui.settings.preferences.SliderPreferenceViewModel$showEditPreferenceDialog$1 INSTANCE;
 
    static {
        INSTANCE	= new co.brivarix.ui.settings.preferences.SliderPreferenceViewModel$showEditPreferenceDialog$1();
    }
    SliderPreferenceViewModel$showEditPreferenceDialog$1() {
        super();
    }
 
    public final java.lang.String call(java.lang.Integer it) {
        return new StringBuilder().append(it).append("m").toString();
    }
 
    public java.lang.Object call(java.lang.Object p1) {
        return this.call((java.lang.Integer)p1);
    }
}
