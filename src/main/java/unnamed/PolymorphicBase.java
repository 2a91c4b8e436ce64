/*
 * Abstract subclass of v92 annotated with g82, with one shared n92 companion instance.
 */
package unnamed;

@k39(with = g82.class)
public abstract class PolymorphicBase extends v92 {
    public static final n92 Companion = new n92();
}
