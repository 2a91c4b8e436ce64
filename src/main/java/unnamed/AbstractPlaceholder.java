/*
 * Abstract ResultEvent subtype that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractPlaceholder extends ResultEvent {
}
