/*
 * Two-argument Object callback that is also a SerializerFactory2.
 */
package unnamed;

public interface Function2 extends SerializerFactory2 {
    Object invoke(Object p1, Object p2);
}
