/*
 * Marker type that extends StateHolder and declares no members of its own.
 */
package unnamed;

public interface ExtensionSpec extends StateHolder {
}
