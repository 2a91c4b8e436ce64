/*
 * Builds a corner arc whose size scales with the interpolation factor.
 */
package unnamed;

public final class RoundedCornerShape extends CardUtils {

    @Override
    public final void getCornerPath(CornerPath path, float interpolation, float radius) {
        path.reset(0.0f, interpolation * radius, 180.0f, 90.0f);
        // The arc box side is the scaled diameter, so radius 8 with interpolation 0.5 gives 8.
        path.addArc(0.0f, 0.0f, radius * 2.0f * interpolation, radius * 2.0f * interpolation, 180.0f, 90.0f);
    }
}
