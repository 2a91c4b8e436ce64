/*
 * Passes each animated value, converted from Number to double, to the optional update listener c
 * and then to the callback, but only while enabled is true.
 */
package unnamed;

public final class ValueAnimationListener extends AnimatorHolder {
    public final ValueCallback listener;
    public boolean enabled = true;

    public ValueAnimationListener(ValueCallback listener) {
        super(SharedStatics.d);
        this.listener = listener;
    }

    @Override
    public final void c(float f, Object obj) {
        // doubleValue runs before the enabled check, so a non-Number value throws
        // ClassCastException even when disabled.
        double doubleValue = ((Number) obj).doubleValue();
        if (this.enabled) {
            UpdateListener updateListener = this.c;
            if (updateListener != null) {
                updateListener.h(doubleValue);
            }
            this.listener.onValue(Double.valueOf(doubleValue));
        }
    }
}
