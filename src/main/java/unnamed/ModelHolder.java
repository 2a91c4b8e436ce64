/*
 * ModelBase subclass that carries a single mutable Model reference.
 */
package unnamed;

public final class ModelHolder extends ModelBase {
    public Model model;
}
