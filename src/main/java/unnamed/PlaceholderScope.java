/*
 * A subclass of ExceptionMapper that declares no members of its own.
 */
package unnamed;

public final class PlaceholderScope extends ExceptionMapper {
}
