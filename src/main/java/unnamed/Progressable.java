/*
 * Contract reporting progress, completion and an interpolated input value.
 */
package unnamed;

public interface Progressable {
  float getInterpolation(float input);

  float getProgress();

  boolean isDone();
}
