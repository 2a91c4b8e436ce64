/*
 * Abstract unit of work whose subclasses define a single no-argument, no-result execute step.
 */
package unnamed;

public abstract class Action {
    public abstract void execute();
}
