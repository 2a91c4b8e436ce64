/*
 * Exposes a zero flag; loading the class also fetches its class loader.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int FLAG;

    static {
        FLAG = 0;
        Defaults2.class.getClassLoader();
    }
}
