/*
 * Base for an oscillating value. computeValue asks source to fill values with an amplitude, a rate
 * and an offset at fLin, advances the phase by elapsed nanoseconds times the rate, and returns
 * amplitude·sin(2π·phase)+offset. The phase is seeded from the ViewStateMap on first use. After
 * each step it is written back to cache.viewValues under target and label, so the cycle carries
 * over between uses of the same cache. lastTime must hold the previous call's timestamp, and
 * active reports whether the output is still moving.
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public abstract class PhaseOscillator {
    public Analytics source;
    public String label;
    public float phase;
    public long lastTime;
    public final float[] values = new float[3];
    public boolean active = false; // the oscillator is active

    public PhaseOscillator() {
        float[][] buff = new float[10][3];
        // NaN means the phase has not yet been read from the cache.
        this.phase = Float.NaN;
    }

    public abstract boolean evaluate(float fLin, long now, ViewStateMap cache, View target);

    public final float computeValue(float fLin, long now, ViewStateMap cache, View target) {
        this.source.fillValues(fLin, this.values);
        float p = this.values[1];
        // With a zero rate the output is just the offset, and phase and lastTime are left as they
        // were.
        if (p == 0.0) {
            this.active = false;
            return this.values[2];
        } else {
            if (Float.isNaN(this.phase)) {
                this.phase = cache.getFloat(target, this.label);
                if (Float.isNaN(this.phase)) {
                    this.phase = 0.0f;
                }
            }
            // Example: with phase 0.25, rate 2 and 500,000,000 ns elapsed, 0.5·2+0.25 = 1.25,
            // which % 1.0 wraps to 0.25. A negative elapsed time can yield a negative phase,
            // because % keeps the sign.
            this.phase = (float) (((now - this.lastTime) * 1.0E-9 * p + this.phase) % 1.0);
            // store the phase for this view and attribute
            HashMap viewValues = cache.viewValues;
            if (!viewValues.containsKey(target)) {
                HashMap map = new HashMap<>();
                map.put(this.label, new float[]{this.phase});
                viewValues.put(target, map);
            } else {
                HashMap map = (HashMap) viewValues.get(target);
                // A key mapped to null gets a fresh map, which is stored when the label is then
                // added.
                if (map == null) {
                    map = new HashMap<>();
                }
                if (!map.containsKey(this.label)) {
                    map.put(this.label, new float[]{this.phase});
                    viewValues.put(target, map);
                } else {
                    float[] stored = (float[]) map.get(this.label);
                    if (stored == null) {
                        stored = new float[0];
                    }
                    // An empty stored array is grown to one slot so that index 0 can be written.
                    if (stored.length <= 0) {
                        stored = Arrays.copyOf(stored, 1);
                    }
                    stored[0] = this.phase;
                    map.put(this.label, stored);
                }
            }
            // Updated only after the phase step, so the next call measures just the new interval.
            this.lastTime = now;
            float value = this.values[0] * (float) Math.sin(this.phase * 6.2831855F) + this.values[2];
            this.active = this.values[0] != 0.0F || p != 0.0f;

            return value;
        }
    }

    public void reportEmptyPoints(int i) {
        System.err.println("Error no points added to " + this.label);
    }

    @Override
    public final String toString() {
        DecimalFormat time = new DecimalFormat("##.##");
        return this.label;
    }
}
