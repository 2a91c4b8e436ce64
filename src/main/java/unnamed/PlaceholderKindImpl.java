/*
 * Empty Kind implementation without state; instances differ only by identity.
 */
package unnamed;

public final class PlaceholderKindImpl implements Kind {}
