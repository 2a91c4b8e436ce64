/*
 * Three resolution outcomes: no resolution, success or error.
 */
package unnamed;

public enum ResolutionResult2 {
  NO_RESOLUTION,
  SUCCESS,
  ERROR,
}
