/*
 * Adapts a ValueMapper to RequestTransform by passing each input straight to it and returning its
 * result.
 */
package unnamed;

public final class FunctionAdapter implements RequestTransform {
    public final ValueMapper function;

    public FunctionAdapter(ValueMapper function) {
        this.function = function;
    }

    @Override
    public final Object apply(TransformInput input) {
        return this.function.invoke(input);
    }
}
