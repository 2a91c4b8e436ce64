/*
 * Abstract base type that adds no members of its own to CollectionUtils2.
 */
package unnamed;

public abstract class AbstractBaseSession extends CollectionUtils2 {

}
