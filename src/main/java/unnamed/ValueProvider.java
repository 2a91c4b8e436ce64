/*
 * A ReadableValue that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueProvider extends ReadableValue {

   Object getValue();
}
