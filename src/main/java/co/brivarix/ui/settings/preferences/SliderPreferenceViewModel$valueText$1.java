/*
 * A stateless formatter, shared as INSTANCE, that writes a Float as an int followed by "m". The
 * cast truncates toward zero, so 12.9f gives "12m" and -0.5f gives "0m". The Object overload casts
 * and delegates.
 */
package co.brivarix.ui.settings.preferences;

final class SliderPreferenceViewModel$valueText$1<T, R> implements p.o.p_2 {
    public static final co.brivarix.ui.settings.preferences.SliderPreferenceViewModel$valueText$1 INSTANCE;
 
    static {
        INSTANCE	= new co.brivarix.ui.settings.preferences.SliderPreferenceViewModel$valueText$1();
    }
    SliderPreferenceViewModel$valueText$1() {
        super();
    }
 
    public final java.lang.String call(java.lang.Float it) {
        return new StringBuilder().append(((int)it.floatValue())).append("m").toString();
    }
 
    public java.lang.Object call(java.lang.Object p1) {
        return this.call((java.lang.Float)p1);
    }
}
