/*
 * Declares a single lookup that maps a name string to a ResolvedName.
 */
package unnamed;

public interface NameResolver {
    ResolvedName resolve(String name);
}
