/*
 * Animator type evaluator that can also evaluate with serializable parameters and report a
 * boolean.
 */
package unnamed;

import android.animation.TypeEvaluator;

import java.io.Serializable;

public interface ParameterizedEvaluator extends TypeEvaluator {
    boolean evaluateWithParams(Serializable evaluationParams, Object startValue, Object[] values);
}
