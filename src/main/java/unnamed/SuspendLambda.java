package unnamed;

/**
 * Arity is the lambda's parameter count; a lambda with no completion prints through Mapper instead
 * of the continuation form.
 */
public abstract class SuspendLambda extends ContinuationBase implements FunctionBase, SuspendFunction2 {
    public SuspendLambda(final int arity, final Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    private final int arity;

    @Override
    public String toString() {
        if (this.getCompletion() == null) {
            return Mapper.render(this);
        } else {
            return super.toString();
        }
    }
}
