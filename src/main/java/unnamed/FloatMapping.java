/*
 * Declares a pair of float-to-float functions, forward and inverse.
 */
package unnamed;

public interface FloatMapping {
    float forward(float input);

    float inverse(float input);
}
