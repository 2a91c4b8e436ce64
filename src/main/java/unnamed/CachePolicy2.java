/*
 * Two-value enum whose constants are MEMORY and QUALITY.
 */
package unnamed;

public enum CachePolicy2 {
    MEMORY,
    QUALITY
}
