/*
 * Routes model creation by class: classes that modelClasses contains go to an IndexedFactory built
 * from the pending response, and all other classes go to the fallback factory.
 */
package unnamed;

public final class DelegatingFactory implements ModelFactory {
    public static final SpecFunction DEFAULT_SPEC = new SpecFunction(15);
    public final IndexedFactory delegateFactory;
    public final ModelFactory fallbackFactory;
    public final ViewModelFactoryProvider modelClasses;

    public DelegatingFactory(ViewModelFactoryProvider viewModelFactoryProvider, ModelFactory modelFactory, PendingResponse pendingResponse) {
        this.modelClasses = viewModelFactoryProvider;
        this.fallbackFactory = modelFactory;
        // The delegate is built once here and shared by both create overloads.
        this.delegateFactory = new IndexedFactory(pendingResponse, 1);
    }

    @Override
    public final Binding create(Class cls) {
        if (this.modelClasses.containsKey(cls)) {
            this.delegateFactory.create(cls);
            throw null;
        }
        return this.fallbackFactory.create(cls);
    }

    @Override
    public final Binding create(Class cls, ExtrasBundle extras) {
        // For known classes the delegate's result is returned directly. Otherwise the class and
        // the extras go unchanged to the fallback.
        if (this.modelClasses.containsKey(cls)) {
            return this.delegateFactory.create(cls, extras);
        }
        return this.fallbackFactory.create(cls, extras);
    }
}
