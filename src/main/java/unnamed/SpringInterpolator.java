/*
 * Time-stepped damped spring used as an interpolator. Each getInterpolation call advances position
 * and velocity from the last input time to the new one and returns the position. isDone checks
 * whether the remaining amplitude is within threshold. State carries over between calls, so each
 * call integrates only the time elapsed since the previous one.
 */
package unnamed;

public final class SpringInterpolator implements Progressable {
    public double stiffness;

    public double target;
    public double damping;

    public float lastInputTime;
    public float position;
    public float velocity;
    public int bounceFlags;

    public float mass;
    public float threshold;

    @Override
    public final boolean isDone() {
        double offset = position - target;
        double stiffness = this.stiffness;
        double v = velocity;
        // Amplitude is sqrt((k*x^2 + m*v^2)/k). For example, k 100, offset 0.1, velocity 0 and
        // mass 1 give sqrt(1/100) = 0.1, which counts as done once threshold is at least 0.1.
        return Math.sqrt((stiffness * offset * offset + v * v * mass) / stiffness) <= threshold;
    }

    @Override
    public final float getProgress() {
        return 0.0F;
    }

    @Override
    public final float getInterpolation(float input) {
        double time = input - lastInputTime;
        double stiffness = this.stiffness;
        double damping = this.damping;
        // For example, stiffness 100, mass 1 and time 0.5 give 9/(10*0.5*4) + 1 = 1.45, truncated
        // to 1 step.
        int steps = (int) (9.0 / (Math.sqrt(stiffness / mass) * time * 4.0) + 1.0);
        double dt = time / steps;
        for (int i = 0; i < steps; i++) {
            double y = position;
            double target = this.target;
            double v = velocity;
            double m = mass;
            // midpoint integration of the spring equation
            double halfV = (-stiffness * (y - target) - damping * v) / m * dt / 2.0 + v;
            double dv = (-(dt * halfV / 2.0 + y - target) * stiffness - halfV * damping) / m * dt;
            float newV = (float) (v + dv);
            velocity = newV;
            float newY = (float) ((dv / 2.0 + v) * dt + y);
            position = newY;
            int flags = bounceFlags;
            // Bit 1 of bounceFlags reflects the position off 0 and bit 2 reflects it off 1, each
            // reversing velocity. For example, y 1.1 with bit 2 set becomes 0.9.
            if (flags > 0) {
                if (newY < 0.0F && (flags & 1) == 1) {
                    newY = -newY;
                    position = newY;
                    newV = -newV;
                    velocity = newV;
                }
                if (newY > 1.0F && (flags & 2) == 2) {
                    position = 2.0F - newY;
                    velocity = -newV;
                }
            }
        }
        // Storing the input means the next call integrates only from this time onward.
        lastInputTime = input;
        return position;
    }
}
