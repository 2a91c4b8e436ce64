/*
 * Holds one shared constant, the default set of four feature options.
 */
package unnamed;

import java.util.Set;

public abstract class DefaultFeatureSets {
  public static final Set DEFAULT_SET = ArrayUtils2.asSet(new FeatureOption[]{FeatureOption.SECOND, FeatureOption.FIFTH, FeatureOption.SIXTH, FeatureOption.SEVENTH});
}
