/*
 * Base for steps that take a result factory, an input and a callback.
 */
package unnamed;

public abstract class AbstractStep {
    public abstract void execute(ResultFactory resultFactory, StepInput input, StepCallback callback);
}
