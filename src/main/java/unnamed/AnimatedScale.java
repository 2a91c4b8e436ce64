/*
 * Applies a scale by casting the instance to EngineSecondary and calling setValues(scale, 0).
 */
package unnamed;

public interface AnimatedScale {
    static void setScale(AnimatedScale animatedScale, float scale) {
        ((EngineSecondary) animatedScale).setValues(scale, 0.0f);
    }
}
