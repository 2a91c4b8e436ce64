/*
 * Declares an abstract subclass of FlowBuilder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseComponent extends FlowBuilder {
}
