/*
 * Declares a three-argument invoke over plain Objects, extending SerializerFactory2.
 */
package unnamed;

public interface TripleArgFunction extends SerializerFactory2 {
   Object invoke(Object first, Object second, Object third);
}
