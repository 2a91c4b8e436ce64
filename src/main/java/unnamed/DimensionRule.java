/*
 * Single-method contract that turns a RectF into a float score.
 */
package unnamed;

import android.graphics.RectF;

public interface DimensionRule {
  float score(RectF rect);
}
