/*
 * The two gradient kinds, with ordinals 0 for LINEAR and 1 for RADIAL.
 */
package unnamed;

public enum GradientType {
   LINEAR,
   RADIAL
}
