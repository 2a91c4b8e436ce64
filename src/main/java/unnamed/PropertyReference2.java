/*
 * Property reference that reads a value, or its delegate, from a given receiver.
 */
package unnamed;

public interface PropertyReference2 extends p95, p44 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    n95 getGetter();
}
