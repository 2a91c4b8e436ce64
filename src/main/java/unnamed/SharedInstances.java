/*
 * Holds a singleton instance and one shared EmptyResult, both created at class load.
 */
package unnamed;

public final class SharedInstances {

  public static final SharedInstances INSTANCE = new SharedInstances();

  public static final EmptyResult defaultHelper = new EmptyResult();
}
