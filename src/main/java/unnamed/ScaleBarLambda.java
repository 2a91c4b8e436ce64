/*
 * Captures every argument of one ScaleBarContent call on a ScaleBarPlugin and replays that call
 * when invoked with a Composer and an int, returning Unit. The fields only carry the stored
 * values; nothing is computed from them here.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import com.mapbox.maps.plugin.DistanceUnits;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScaleBarLambda extends Lambda implements Function2 {

    public final ScaleBarPlugin owner;
    public final Modifier state;
    public final CameraState camera;
    public final ScaleCallback callback;
    /**
     * The time, scale, width, interval, units, limit, enabled and threshold values are stored
     * unchanged and passed to ScaleBarContent in this same order.
     */
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final float startScale;
    public final float endScale;
    public final float startWidth;
    public final float endWidth;
    public final long interval;
    public final DistanceUnits units;
    public final long limit;
    public final boolean enabled;
    public final float threshold;
    public final int mode;

    public ScaleBarLambda(ScaleBarPlugin owner, Modifier state, CameraState camera, ScaleCallback callback, long startTime, long endTime, long duration, float startScale, float endScale, float startWidth, float endWidth, long interval, DistanceUnits units, long limit, boolean enabled, float threshold, int extra, int mode) {
        // super(2) declares the lambda's arity, matching the two arguments that invoke takes.
        super(2);
        this.owner = owner;
        this.state = state;
        this.camera = camera;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.startScale = startScale;
        this.endScale = endScale;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.interval = interval;
        this.units = units;
        this.limit = limit;
        this.enabled = enabled;
        this.threshold = threshold;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer, or the cast throws ClassCastException; the second
        // must be a Number.
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The stored values go through in constructor order. The Composer follows threshold, the
        // constant 1 fills the next slot, and mode comes last.
        this.owner.ScaleBarContent(this.state, this.camera, this.callback, this.startTime, this.endTime, this.duration, this.startScale, this.endScale, this.startWidth, this.endWidth, this.interval, this.units, this.limit, this.enabled, this.threshold, composer, 1, this.mode);
        return Unit.INSTANCE;
    }
}
