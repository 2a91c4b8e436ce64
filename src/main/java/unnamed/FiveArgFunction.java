/*
 * Function type that takes five untyped arguments and extends SerializerFactory2.
 */
package unnamed;

public interface FiveArgFunction extends SerializerFactory2 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
