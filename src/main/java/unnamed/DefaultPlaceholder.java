/*
 * A final subclass of TaskAwaiter that adds no members.
 */
package unnamed;

public final class DefaultPlaceholder extends TaskAwaiter {
}
