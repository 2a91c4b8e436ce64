/*
 * Read-only contract: an active flag, an animation bundle, a step list.
 */
package unnamed;

import java.util.List;

public interface Itinerary {
  boolean isActive();

  KeyframeAnimation getBundle();

  List getSteps();
}
