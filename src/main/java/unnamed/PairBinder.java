package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairBinder extends AbstractRenderer {
    public static final PairBinder DEFAULT = new PairBinder(0, 2, 1);

    @Override
    public final void bind(BondHolder bondHolder, Binding binding, BindContext bindContext,
                     Scope scope, Callback callback) {
        // Element 1 of the holder must be a Function2; element 0 is passed unchanged.
        binding.attach(bondHolder.get(0), (Function2) bondHolder.get(1));
    }

    public PairBinder(int first, int second, int third) {
        super(first, second, third);
    }
}
