/*
 * Contract for objects that supply a text description through describe().
 */
package unnamed;

public interface Describable {
    String describe();
}
